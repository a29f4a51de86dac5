package com.zaldavan.video.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A stored API host (https://host/api/), used when the default host fails.
 */
public class UrlEntity extends LitePalSupport {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
