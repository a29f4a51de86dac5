package com.zaldavan.video.model.event;

/**
 * The server answered code 2: the login has expired.
 */
public class TokenOverTimeEvent {
}
