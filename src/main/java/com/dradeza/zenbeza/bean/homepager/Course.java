/*
 * Holds one course entry as sixteen public String fields, with getters and setters that copy
 * values in and out unchanged. Prices, counts and flags are all stored as text, so any arithmetic
 * or comparison has to parse them first, and an unset field reads as null. Instances are
 * Serializable and are what ModuleData.courseList holds.
 */
package com.dradeza.zenbeza.bean.homepager;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, changing the field list changes the derived one and breaks
 * reading instances serialized before the change.
 */
public class Course implements Serializable {

    public String cateName;
    public String courseType;
    public String coverImg;
    public String coverSmallImg;
    /**
     * falseNum is a String like the rest; nothing here converts or validates it.
     */
    public String falseNum;
    public String h5Url;
    public String id;
    /**
     * The three price fields are independent strings; no code here keeps iosPrice, marketPrice and
     * price consistent with each other or formats them.
     */
    public String iosPrice;
    public String marketPrice;
    /**
     * needPay is text rather than a boolean, so any check on it is a string comparison and has to
     * handle null.
     */
    public String needPay;
    public String openType;
    public String params;
    public String price;
    public String subTitle;
    public String title;
    /**
     * totalCourseNum is also text; a value such as "12" must be parsed before it can be used as a
     * number.
     */
    public String totalCourseNum;

    public String getCateName() {
        return cateName;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverSmallImg() {
        return coverSmallImg;
    }

    public String getFalseNum() {
        return falseNum;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getId() {
        return id;
    }

    public String getIosPrice() {
        return iosPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getNeedPay() {
        return needPay;
    }

    public String getOpenType() {
        return openType;
    }

    public String getParams() {
        return params;
    }

    public String getPrice() {
        return price;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCourseNum() {
        return totalCourseNum;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverSmallImg(String coverSmallImg) {
        this.coverSmallImg = coverSmallImg;
    }

    public void setFalseNum(String falseNum) {
        this.falseNum = falseNum;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosPrice(String iosPrice) {
        this.iosPrice = iosPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCourseNum(String totalCourseNum) {
        this.totalCourseNum = totalCourseNum;
    }
}
