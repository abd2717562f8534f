/*
 * Holds one favourite entry for the study record list: ids of the item, course and resource,
 * resource type, text, cover, link data and update time, all kept as strings. Two extra booleans,
 * isCheckBoxVisible and isChecked, keep list editing state next to the server data. Both default
 * to false and, as plain fields of a Serializable class, are serialized along with the record.
 */
package com.dradeza.zenbeza.bean.studyrecord;

import java.io.Serializable;

/**
 * 收藏记录bean
 */
public class CollectRecord implements Serializable {

    public String courseId;
    public String coverSmallImg;
    public String h5Url;
    /**
     * Every id here is a String, so matching records must use equals rather than ==.
     */
    public String id;
    public String openType;
    public String params;
    public String resId;
    public String resType;
    public String subTitle;
    public String title;
    /**
     * The update time is a string, so sorting by it compares characters, not time values, unless
     * it is parsed first.
     */
    public String updateTime;
    /**
     * Its setter is named setCheckBoxVisible, dropping the is prefix as the JavaBeans boolean
     * convention does, to pair with the isCheckBoxVisible getter.
     */
    public boolean isCheckBoxVisible;
    public String cateName;
    /**
     * Selection state for edit mode; it is independent of isCheckBoxVisible, so a hidden box can
     * still be checked.
     */
    public boolean isChecked;

    public String getCateName() {
        return cateName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCoverSmallImg() {
        return coverSmallImg;
    }

    public String getH5Url() {
        return h5Url;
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

    public String getResId() {
        return resId;
    }

    public String getResType() {
        return resType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isCheckBoxVisible() {
        return isCheckBoxVisible;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCheckBoxVisible(boolean checkBoxVisible) {
        isCheckBoxVisible = checkBoxVisible;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoverSmallImg(String coverSmallImg) {
        this.coverSmallImg = coverSmallImg;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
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

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
