/*
 * Adds nothing to CommonVideoListBean; HomeEntity uses it as the element type of news.
 */
package com.zaldavan.video.model.entity;

public class HomeLatestBean extends CommonVideoListBean{
}
