/*
 * Bundles the course details needed to place an order: the course and lesson ids, cover image,
 * title, price and payment type. It is Serializable, so it can be passed between components, for
 * example inside an Intent extra.
 */
package com.dradeza.zenbeza.bean.order;

import java.io.Serializable;

/**
 * 获取课程的基本信息请求类
 */
public class CourseOrder implements Serializable {

    public String courseId;
    public String coverSmallImg;
    public String title;
    public String hourId;
    /**
     * Price and payment type are both strings, and nothing here checks their format, so callers
     * parse them themselves.
     */
    public String money;
    public String payType;

    public String getCourseId() {
        return courseId;
    }

    public String getCoverSmallImg() {
        return coverSmallImg;
    }

    public String getHourId() {
        return hourId;
    }

    public String getMoney() {
        return money;
    }

    public String getPayType() {
        return payType;
    }

    public String getTitle() {
        return title;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoverSmallImg(String coverSmallImg) {
        this.coverSmallImg = coverSmallImg;
    }

    public void setHourId(String hourId) {
        this.hourId = hourId;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
