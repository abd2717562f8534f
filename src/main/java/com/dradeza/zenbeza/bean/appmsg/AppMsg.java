/*
 * Holds one message record as fourteen public String fields, each with a getter and setter that
 * read or write the field with no checks or conversion. Because the fields are public, callers can
 * bypass the accessors. Every value, including ids and the creation time, is kept as text and
 * never parsed here. The class implements Serializable, so an instance can pass through Java
 * serialization as a whole.
 */
package com.dradeza.zenbeza.bean.appmsg;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field stops copies serialized earlier from being read back.
 */
public class AppMsg implements Serializable {

    /**
     * Every field starts as null and stays null until its setter or a direct write fills it, so
     * readers must allow for null on any of them.
     */
    public String cateName;
    public String courseId;
    public String courseSubType;
    public String courseType;
    public String coverSmallImg;
    public String createTime;
    public String h5Url;
    public String hourId;
    public String id;
    public String openType;
    public String params;
    public String sendContent;
    public String sendType;
    public String subTitle;

    public String getCateName() {
        return cateName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseSubType() {
        return courseSubType;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCoverSmallImg() {
        return coverSmallImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getHourId() {
        return hourId;
    }

    public String getId() {
        return id;
    }

    public String getOpenType() {
        return openType;
    }

    public String getParams() {
        return params;
    }

    public String getSendContent() {
        return sendContent;
    }

    public String getSendType() {
        return sendType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseSubType(String courseSubType) {
        this.courseSubType = courseSubType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCoverSmallImg(String coverSmallImg) {
        this.coverSmallImg = coverSmallImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHourId(String hourId) {
        this.hourId = hourId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
