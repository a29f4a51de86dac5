/*
 * Groups the home screen sections: banners, navigation categories, and two video lists that each
 * have a single advert. HomeEntity itself does not extend LitePalSupport, while its banner,
 * navigation and advert beans do, so those pieces can be stored one by one but the whole object
 * cannot.
 */
package com.zaldavan.video.model.entity;

import java.util.List;

public class HomeEntity {

    public List<HomeBannerBean>   banner;
    public List<HomeHotsBean>     hots;
    public HomeHotsAdvBean     hots_advert;
    /**
     * Holds HomeClassifyBean elements, so the field name and the element type differ.
     */
    public List<HomeClassifyBean> navigations;
    public List<HomeLatestBean>   news;
    /**
     * Each advert is a single object, not a list, and stays null until set.
     */
    public HomeLatestAdvBean news_advert;



    public List<HomeBannerBean> getBanner() {
        return banner;
    }

    public List<HomeHotsBean> getHots() {
        return hots;
    }

    public HomeHotsAdvBean getHots_advert() {
        return hots_advert;
    }

    public List<HomeClassifyBean> getNavigations() {
        return navigations;
    }

    public List<HomeLatestBean> getNews() {
        return news;
    }

    public HomeLatestAdvBean getNews_advert() {
        return news_advert;
    }

    public void setBanner(List<HomeBannerBean> banner) {
        this.banner = banner;
    }

    public void setHots(List<HomeHotsBean> hots) {
        this.hots = hots;
    }

    public void setHots_advert(HomeHotsAdvBean hots_advert) {
        this.hots_advert = hots_advert;
    }

    public void setNavigations(List<HomeClassifyBean> navigations) {
        this.navigations = navigations;
    }

    public void setNews(List<HomeLatestBean> news) {
        this.news = news;
    }

    public void setNews_advert(HomeLatestAdvBean news_advert) {
        this.news_advert = news_advert;
    }





}
