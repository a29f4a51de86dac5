package com.zaldavan.video.model.event;

/**
 * A link of type 2: open the video square at the category link_value.
 */
public class LinkEvent {

    public String link_value;

    public LinkEvent(String link_value) {
        this.link_value = link_value;
    }

    public String getLink_value() {
        return link_value;
    }
}
