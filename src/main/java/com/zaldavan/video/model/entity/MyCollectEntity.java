package com.zaldavan.video.model.entity;

/**
 * 我的收藏: the same shape as HistoryEntity, whose ListBean is shared by history, favourites and
 * purchases, so MyCollectEntity.ListBean is HistoryEntity.ListBean.
 */
public class MyCollectEntity extends HistoryEntity {
}
