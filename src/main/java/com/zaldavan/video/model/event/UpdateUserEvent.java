package com.zaldavan.video.model.event;

/**
 * The user's data changed (phone, gold, vip): the mine page reloads it.
 */
public class UpdateUserEvent {
}
