package com.zaldavan.video.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Extends LitePalSupport, so the categories can be stored and shown before the network reply.
 */
public class SquareCategoryBean extends LitePalSupport {

    public String cate_id;
    public String title;

    public String getCate_id() {
        return cate_id;
    }

    public String getTitle() {
        return title;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
