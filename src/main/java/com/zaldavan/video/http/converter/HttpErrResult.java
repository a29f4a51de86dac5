package com.zaldavan.video.http.converter;

/**
 * The part of a failed response the converter reads: the server's message.
 */
public class HttpErrResult {

    public String msg;

    public String getMsg() {
        return msg;
    }
}
