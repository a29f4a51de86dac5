/*
 * Adds nothing to CommonVideoListBean; HomeEntity uses it as the element type of hots.
 */
package com.zaldavan.video.model.entity;

public class HomeHotsBean  extends CommonVideoListBean{
}
