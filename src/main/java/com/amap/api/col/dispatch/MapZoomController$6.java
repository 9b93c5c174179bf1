/*
 * Click listener that forwards every tap on its view to the held controller's zoomOut.
 */
package com.amap.api.col.dispatch;

import android.view.View;

final class MapZoomController$6
  implements View.OnClickListener
{
  final MapZoomController controller;

  MapZoomController$6(MapZoomController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.controller.zoomOut();
  }
}
