package com.zaldavan.video.model.entity;

import java.util.List;

/**
 * The categories of the video square.
 */
public class SquareCategoryList {

    public List<SquareCategoryBean> category;

    public List<SquareCategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<SquareCategoryBean> category) {
        this.category = category;
    }
}
