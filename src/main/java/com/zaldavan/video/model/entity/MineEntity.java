/*
 * Holds the profile screen's data: an advert, a notice text and a user summary. Its nested types
 * repeat field sets found elsewhere, since AdvertBean matches ChargeEntity.AdvertBean and UserBean
 * matches LoginBean without authorization. They are separate classes, so values must be copied
 * field by field between them.
 */
package com.zaldavan.video.model.entity;

public class MineEntity {

    public AdvertBean advert;
    /**
     * Plain text with no structure defined here, and null until set.
     */
    public String     notice;
    public UserBean   user;

    public AdvertBean getAdvert() {
        return advert;
    }

    public String getNotice() {
        return notice;
    }

    public UserBean getUser() {
        return user;
    }

    public void setAdvert(AdvertBean advert) {
        this.advert = advert;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Not a LitePalSupport subclass, unlike the home advert beans that have the same four fields,
     * so it cannot be saved through LitePal as it is.
     */
    public static class AdvertBean {
        /**
         * image : string
         * link_type : 0
         * link_value : string
         * title : string
         */

        public String image;
        /**
         * 0 until set, and the meanings of the link codes are not defined in this class.
         */
        public int    link_type;
        public String link_value;
        public String title;

        public String getImage() {
            return image;
        }

        public int getLink_type() {
            return link_type;
        }

        public String getLink_value() {
            return link_value;
        }

        public String getTitle() {
            return title;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Has the same fields as LoginBean except authorization, and it is not a LitePalSupport
     * subclass.
     */
    public static class UserBean {

        /**
         * gold and mid are ints, while CommentListEntity.ListBean keeps mid as a string, so
         * comparing the two needs a conversion.
         */
        public int    gold;
        public String headimg;
        public String login_at;
        public int    mid;
        public String nickname;
        public String phone;
        public String username;
        /**
         * The VIP end is kept both as text and as an int, and nothing here keeps the two in step;
         * the int holds at most 2147483647.
         */
        public String vip_end_date;
        public int    vip_end_time;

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
}
