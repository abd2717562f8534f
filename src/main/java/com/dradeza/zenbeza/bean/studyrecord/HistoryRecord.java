/*
 * Holds one play-history entry, all as strings. It stores the course id, record id and browse
 * record id, the category, covers in two sizes, title texts, links, browse and trial browse times,
 * content type and a client open type. It carries the same two UI booleans as CollectRecord for
 * multi-select editing, with matching accessor names.
 */
package com.dradeza.zenbeza.bean.studyrecord;

import java.io.Serializable;

/**
 * 历史播放记录的bean
 */
public class HistoryRecord implements Serializable {

    /**
     * browseTime and tryBrowseTime are strings whose unit and format are not fixed here, so
     * callers parse them before any arithmetic.
     */
    public String browseTime;
    public String browseUrl;
    public String courseId;
    public String coverImg;
    public String coverSmallImg;
    public String h5Url;
    public String params;
    public String subTitle;
    public String title;
    public String tryBrowseTime;
    public String updateTime;
    public String ctype;
    /**
     * Three ids sit side by side: id, courseId and courseBrowseId. They are separate fields, and
     * none is derived from another.
     */
    public String id;
    public String courseBrowseId;//浏览记录的id
    public String cateName;
    /**
     * A string here, while AdvertData keeps openType as an int, so comparing values across the two
     * needs a conversion.
     */
    public String openType;//客户端操作类型
    /**
     * Defaults to false and is not tied to any server field; it is UI state that is still
     * serialized with the record.
     */
    public boolean isCheckBoxVisible;
    /**
     * Stays as set even when the check box is hidden, so clearing a selection means resetting it
     * explicitly.
     */
    public boolean isChecked;

    public String getBrowseTime() {
        return browseTime;
    }

    public String getBrowseUrl() {
        return browseUrl;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCourseBrowseId() {
        return courseBrowseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverSmallImg() {
        return coverSmallImg;
    }

    public String getCtype() {
        return ctype;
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTryBrowseTime() {
        return tryBrowseTime;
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

    public void setBrowseTime(String browseTime) {
        this.browseTime = browseTime;
    }

    public void setBrowseUrl(String browseUrl) {
        this.browseUrl = browseUrl;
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

    public void setCourseBrowseId(String courseBrowseId) {
        this.courseBrowseId = courseBrowseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverSmallImg(String coverSmallImg) {
        this.coverSmallImg = coverSmallImg;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTryBrowseTime(String tryBrowseTime) {
        this.tryBrowseTime = tryBrowseTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
