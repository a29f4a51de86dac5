/*
 * Stores the advert attached to the news section of HomeEntity: image, link type, link value and
 * title. As a LitePalSupport subclass it maps to its own LitePal table, separate from the other
 * beans that have the same fields.
 */
package com.zaldavan.video.model.entity;

import org.litepal.crud.LitePalSupport;

public class HomeLatestAdvBean extends LitePalSupport {
    /**
     * image : string
     * link_type : 0
     * link_value : string
     * title : string
     */

    public String image;
    /**
     * 0 until set, and the codes are not defined here.
     */
    public int    link_type;
    public String link_value;
    public String title;

    public String getImage() {
        return image;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink_value() {
        return link_value;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public void setLink_value(String link_value) {
        this.link_value = link_value;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
