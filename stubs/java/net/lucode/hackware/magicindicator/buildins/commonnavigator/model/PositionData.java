/*
 * Stand-in for MagicIndicator 1.6.0 (com.github.hackware1993:MagicIndicator, net.lucode.hackware.magicindicator), not served here:
 * where one title sits in the navigator (its bounds, and the bounds of its text).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
