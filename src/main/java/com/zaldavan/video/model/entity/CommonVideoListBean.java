package com.zaldavan.video.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One video in a list (home, square, search, guess). Extends LitePalSupport, so the home lists
 * (HomeHotsBean, HomeLatestBean) can be stored.
 */
public class CommonVideoListBean extends LitePalSupport {

    public int    count;
    public String image;
    /**
     * A String, shown as it comes.
     */
    public String price;
    public String title;
    public String vid;

    public int getCount() {
        return count;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getVid() {
        return vid;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
