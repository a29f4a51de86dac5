/*
 * Stand-in for MagicIndicator 1.6.0 (com.github.hackware1993:MagicIndicator, net.lucode.hackware.magicindicator), not served here:
 * what a MagicIndicator shows: it takes the page events and can be rebuilt from its adapter.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
