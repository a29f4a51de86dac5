/*
 * Stand-in for the banner library (com.easyandroid:banner 1.0.x, a port of youth-banner), not served here:
 * told which page (0-based) was clicked.
 */
package com.easyandroid.banner.listener;

public interface OnBannerListener {

    void onBannerClick(int position);
}
