package com.zaldavan.video.model.entity;

/**
 * 客服: an HTML text.
 */
public class ConsumerEntity {

    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
