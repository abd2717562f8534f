/*
 * Serializable record of one item with course and hour ids, titles, cover images, a URL, time
 * strings and three untyped values. Every field is public and also has a plain getter and setter.
 */
package com.dradeza.zenbeza.bean.view;

import java.io.Serializable;

public class LastViewData implements Serializable {

    public int id;
    /**
     * A long, unlike the int ids, so values beyond the int range still fit.
     */
    public long updateTime;
    public int courseId;
    public int hourId;
    public String title;
    public String subTitle;
    /**
     * Typed as Object, so any value can be stored and callers must check and cast what the getter
     * returns; the same holds for openType and params.
     */
    public Object coverImg;
    public String coverSmallImg;
    public int ctype;
    public String browseUrl;
    /**
     * Both time fields are strings, so any arithmetic or comparison needs parsing first.
     */
    public String tryBrowseTime;
    public String browseTime;
    public Object openType;
    /**
     * Java serialization of this object only succeeds if the runtime values in coverImg, openType
     * and params are themselves Serializable; otherwise it throws NotSerializableException.
     */
    public Object params;

    public String getBrowseTime() {
        return browseTime;
    }

    public String getBrowseUrl() {
        return browseUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public Object getCoverImg() {
        return coverImg;
    }

    public String getCoverSmallImg() {
        return coverSmallImg;
    }

    public int getCtype() {
        return ctype;
    }

    public int getHourId() {
        return hourId;
    }

    public int getId() {
        return id;
    }

    public Object getOpenType() {
        return openType;
    }

    public Object getParams() {
        return params;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTryBrowseTime() {
        return tryBrowseTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBrowseTime(String browseTime) {
        this.browseTime = browseTime;
    }

    public void setBrowseUrl(String browseUrl) {
        this.browseUrl = browseUrl;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCoverImg(Object coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverSmallImg(String coverSmallImg) {
        this.coverSmallImg = coverSmallImg;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public void setHourId(int hourId) {
        this.hourId = hourId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpenType(Object openType) {
        this.openType = openType;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTryBrowseTime(String tryBrowseTime) {
        this.tryBrowseTime = tryBrowseTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
