// Stand-in for Banner 1.4.x (com.youth.banner), which is not served: told which image was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
