/*
 * Dialog button handler that only dismisses the dialog; a null dialog is skipped, and any error
 * from cancel is printed rather than thrown.
 */
package com.amap.api.col.dispatch;

import android.content.DialogInterface;

final class MapZoomController$7
  implements DialogInterface.OnClickListener
{
  final MapZoomController controller;

  MapZoomController$7(MapZoomController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    if (dialog != null) {
      try
      {
        dialog.cancel();
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
  }
}
