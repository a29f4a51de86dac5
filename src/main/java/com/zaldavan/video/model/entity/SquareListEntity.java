package com.zaldavan.video.model.entity;

import java.util.List;

/**
 * One page of the video list (square, search). An empty list ends paging.
 */
public class SquareListEntity {

    public List<CommonVideoListBean> list;

    public List<CommonVideoListBean> getList() {
        return list;
    }

    public void setList(List<CommonVideoListBean> list) {
        this.list = list;
    }
}
