/*
 * Holds one page of comments: count, page and page_count as paging numbers, and a list of ListBean
 * entries, each with its author in a nested UserBean. All accessors pass references through, so
 * list and user are null until set.
 */
package com.zaldavan.video.model.entity;

import java.util.List;

/**
 * 视屏评论列表
 */

public class CommentListEntity {

    /**
     * Three separate ints; nothing here relates them to each other or to the size of list.
     */
    public int            count;
    public int            page;
    public int            page_count;
    public List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    /**
     * One comment, whose comment_id, mid and vid are strings, unlike the int mid in
     * HistoryEntity.ListBean.
     */
    public static class ListBean {

        public String   comment_id;
        public String   content;
        public int      count;
        /**
         * Two time fields, create_at as text and create_time as a long; neither is derived from
         * the other here.
         */
        public String   create_at;
        public long     create_time;
        /**
         * The getter is named isIs_zan because it adds "is" to the field name as written.
         */
        public boolean  is_zan;
        public String   mid;
        /**
         * Null until set, so reading user.nickname without a check throws NullPointerException
         * when no user is present.
         */
        public UserBean user;
        public String   vid;

        public String getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public String getCreate_at() {
            return create_at;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getMid() {
            return mid;
        }

        public UserBean getUser() {
            return user;
        }

        public String getVid() {
            return vid;
        }

        public boolean isIs_zan() {
            return is_zan;
        }

        public void  setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setIs_zan(boolean is_zan) {
            this.is_zan = is_zan;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        /**
         * Carries only a head image and a nickname, which is a smaller view of a user than
         * MineEntity.UserBean.
         */
        public static class UserBean {
            /**
             * headimg : string
             * nickname : string
             */

            public String headimg;
            public String nickname;

            public String getHeadimg() {
                return headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
