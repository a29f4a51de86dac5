/*
 * Stores a user's profile and authorization as a LitePalSupport row, so it can be saved and
 * reloaded through LitePal. C.Constant declares cache keys with matching names, such as
 * SP_AUTHORIZATION and SP_USER_VIP_END_TIME.
 */
package com.zaldavan.video.model.entity;

import org.litepal.crud.LitePalSupport;

/**
 * 个人信息
 */

public class LoginBean extends LitePalSupport {

    /**
     * Unlike MineEntity.UserBean, this class has an authorization field; the other fields are the
     * same in both.
     */
    public String authorization;
    public int    gold;
    public String headimg;
    public String login_at;
    public int    mid;
    public String nickname;
    public String phone;
    public String username;
    /**
     * The VIP end is kept twice, as vip_end_date text and as the int vip_end_time, and nothing
     * here keeps the two consistent.
     */
    public String vip_end_date;
    /**
     * An int tops out at 2147483647, so an epoch time fits here in seconds but not in
     * milliseconds.
     */
    public int    vip_end_time;

    public String getAuthorization() {
        return authorization;
    }

    public int getGold() {
        return gold;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getLogin_at() {
        return login_at;
    }

    public int getMid() {
        return mid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getVip_end_date() {
        return vip_end_date;
    }

    public int getVip_end_time() {
        return vip_end_time;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setLogin_at(String login_at) {
        this.login_at = login_at;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip_end_date(String vip_end_date) {
        this.vip_end_date = vip_end_date;
    }

    public void setVip_end_time(int vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
}
