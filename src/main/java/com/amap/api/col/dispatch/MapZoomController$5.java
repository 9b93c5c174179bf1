/*
 * Click listener that forwards every tap on its view to the held controller's zoomIn.
 */
package com.amap.api.col.dispatch;

import android.view.View;

final class MapZoomController$5
  implements View.OnClickListener
{
  final MapZoomController controller;

  MapZoomController$5(MapZoomController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.controller.zoomIn();
  }
}
