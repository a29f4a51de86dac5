package com.zaldavan.video.model.entity;

import java.util.List;

/**
 * 视频详情: the video itself, an optional advert, whether the user has collected it, and related
 * videos ("guess").
 */
public class VideoDetailEntity {

    public AdvertBean                advert;
    public DetailBean                detail;
    public List<CommonVideoListBean> guess;
    public boolean                   is_collect;

    public AdvertBean getAdvert() {
        return advert;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public List<CommonVideoListBean> getGuess() {
        return guess;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setAdvert(AdvertBean advert) {
        this.advert = advert;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public void setGuess(List<CommonVideoListBean> guess) {
        this.guess = guess;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public static class AdvertBean {

        public String image;
        public int    link_type;
        public String link_value;

        public String getImage() {
            return image;
        }

        public int getLink_type() {
            return link_type;
        }

        public String getLink_value() {
            return link_value;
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
    }

    /**
     * An empty video means the user has not bought it yet. advert_video is played before the
     * video, advert_url is opened when that advert ends.
     */
    public static class DetailBean {

        public String         advert_url;
        public String         advert_video;
        public String         cate_id;
        public String         content;
        public int            count;
        public String         create_at_format;
        public String         desc;
        public String         image;
        public String         price;
        public List<TagsBean> tags;
        public String         title;
        public String         video;

        public String getAdvert_url() {
            return advert_url;
        }

        public String getAdvert_video() {
            return advert_video;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public String getCreate_at_format() {
            return create_at_format;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public void setAdvert_url(String advert_url) {
            this.advert_url = advert_url;
        }

        public void setAdvert_video(String advert_video) {
            this.advert_video = advert_video;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreate_at_format(String create_at_format) {
            this.create_at_format = create_at_format;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public static class TagsBean {

            public String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
