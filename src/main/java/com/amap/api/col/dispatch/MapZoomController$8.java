/*
 * Dialog button handler that cancels the dialog, stops the controller's navigation, then posts
 * message 3 to its handler; any failure skips the remaining steps and is only printed.
 */
package com.amap.api.col.dispatch;

import android.content.DialogInterface;

final class MapZoomController$8
  implements DialogInterface.OnClickListener
{
  final MapZoomController controller;

  MapZoomController$8(MapZoomController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    try
    {
      dialog.cancel();
      this.controller.navi.stopNavi();
      this.controller.handler.sendEmptyMessage(3);
      return;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      return;
    }
  }
}
