package com.zaldavan.video.model.entity;

/**
 * 版本更新: the download url and the new version.
 */
public class UpgradeEntity {

    public String url;
    public String version;

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
