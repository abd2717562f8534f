/*
 * Describes one advert for the splash or carousel: image, link and H5 address, title, category,
 * sort position, a start and end time window, and integer codes for activity, open and web type.
 * It is Serializable so an advert can be handed to another screen in a Bundle. It has no logic
 * beyond its getters and setters.
 */
package com.dradeza.zenbeza.bean.splash;

import java.io.Serializable;

/**
 * 广告的 轮播图 的bean
 */
public class AdvertData implements Serializable {

    public int activityType;
    public String adDesc;
    /**
     * The sort key is kept as received; ordering adverts by it is left to the code that builds the
     * list.
     */
    public int adSort;
    public String cateName;
    /**
     * startTime and endTime are stored independently, and nothing here checks that the start comes
     * before the end.
     */
    public long endTime;
    public String h5Url;
    public int id;
    /**
     * An int flag, not a boolean, so tests against it compare numbers.
     */
    public int ifOneTime;
    public String img;
    public String link;
    /**
     * Unlike the study-record beans, openType here is an int, so values taken from their strings
     * need parsing before comparison.
     */
    public int openType;
    public String params;
    public long startTime;
    public String title;
    public int webType;

    public int getActivityType() {
        return activityType;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public int getAdSort() {
        return adSort;
    }

    public String getCateName() {
        return cateName;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public int getId() {
        return id;
    }

    public int getIfOneTime() {
        return ifOneTime;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public int getOpenType() {
        return openType;
    }

    public String getParams() {
        return params;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getWebType() {
        return webType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public void setAdSort(int adSort) {
        this.adSort = adSort;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfOneTime(int ifOneTime) {
        this.ifOneTime = ifOneTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }
}
