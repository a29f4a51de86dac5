package com.zaldavan.video.model.entity;

/**
 * 启动页广告: image shown for second seconds; a click follows link_type / link_value.
 */
public class StartBean {

    public String image;
    public int    link_type;
    public String link_value;
    public int    second;

    public String getImage() {
        return image;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getLink_value() {
        return link_value;
    }

    public int getSecond() {
        return second;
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

    public void setSecond(int second) {
        this.second = second;
    }
}
