/*
 * Holds one page of video records along with the paging numbers count, page and page_count. Each
 * ListBean mixes record fields with two local flags. The accessors pass values through unchanged,
 * so list is null until set.
 */
package com.zaldavan.video.model.entity;

import java.util.List;

/**
 * 历史记录/收藏/购买
 */

public class HistoryEntity {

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
     * One record, where id and mid are ints while video_id is a string, so the record id and the
     * video id are kept apart.
     */
    public static class ListBean {

        public int    count;
        public String create_at;
        public int    end_second;
        public int    id;
        public String image;
        public int    mid;
        /**
         * An int price here, unlike the float and double prices in ChargeEntity.
         */
        public int    price;
        public String title;
        /**
         * A bare int code whose meanings are not defined in this class.
         */
        public int    type;
        public String video_id;

        /**
         * isChecked and selected are separate flags that both start false. setChecked changes only
         * isChecked and setSelected changes only selected, so code must read the same flag it
         * writes.
         */
        public boolean isChecked = false;

        public boolean selected = false;

        public int getCount() {
            return count;
        }

        public String getCreate_at() {
            return create_at;
        }

        public int getEnd_second() {
            return end_second;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getMid() {
            return mid;
        }

        public int getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVideo_id() {
            return video_id;
        }

        /**
         * Because this getter is named isChecked, standard bean introspection sees the property as
         * checked, not isChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public void setEnd_second(int end_second) {
            this.end_second = end_second;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }
}
