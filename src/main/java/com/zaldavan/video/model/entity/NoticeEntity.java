package com.zaldavan.video.model.entity;

/**
 * 公告: an HTML text.
 */
public class NoticeEntity {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
