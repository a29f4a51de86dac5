/*
 * Stand-in for MagicIndicator 1.6.0 (com.github.hackware1993:MagicIndicator, net.lucode.hackware.magicindicator), not served here:
 * one title of a CommonNavigator. While the pages scroll, the title of the page being left gets onLeave and the
 * next one onEnter, with the share (0..1) of the way done; when a page is selected every title gets onSelected or
 * onDeselected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
