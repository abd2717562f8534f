/*
 * Describes one home-page module: a title and subtitle, a style, link fields, and three child
 * lists holding nested modules, DataBean entries and Course entries. It implements
 * MultiItemEntity, and getItemType returns style, so the style value is what a multi-type adapter
 * uses as the view type. subModuleData holds further ModuleData, so a module tree can nest to any
 * depth.
 */
package com.dradeza.zenbeza.bean.homepager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ModuleData implements MultiItemEntity , Serializable {

    public String title;
    /**
     * subTitle starts as an empty string rather than null, so reading it needs no null check
     * unless a setter or direct write stores null.
     */
    public String subTitle = "";
    public int style;
    /**
     * Typed as Object, so whatever value is assigned is kept as it is and callers must cast it to
     * use it.
     */
    public Object moduleCourseReq;

    public String cateName;
    public String h5Url;
    public String openType;
    public String params;
    /**
     * Each of the three lists is null until set, and to a reader an absent list and an empty one
     * are different states.
     */
    public List<ModuleData> subModuleData;
    public List<DataBean> data;
    public List<Course> courseList;

    public String getCateName() {
        return cateName;
    }

    public List<Course> getCourseList() {
        return courseList;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getH5Url() {
        return h5Url;
    }

    /**
     * Reports style as the item type. There is no separate itemType field, so changing style also
     * changes the view type, and setStyle is how to set it.
     */
    @Override
    public int getItemType() {
        return style;
    }

    public Object getModuleCourseReq() {
        return moduleCourseReq;
    }

    public String getOpenType() {
        return openType;
    }

    public String getParams() {
        return params;
    }

    public int getStyle() {
        return style;
    }

    public List<ModuleData> getSubModuleData() {
        return subModuleData;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setCourseList(List<Course> courseList) {
        this.courseList = courseList;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setModuleCourseReq(Object moduleCourseReq) {
        this.moduleCourseReq = moduleCourseReq;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSubModuleData(List<ModuleData> subModuleData) {
        this.subModuleData = subModuleData;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * DataBean is a static nested type, so it needs no ModuleData instance; its id and openType
     * are ints that default to 0, unlike the String openType on the outer class.
     */
    public static class DataBean {

        public String cateImg;
        public String cateName;
        public String clickImg;
        public String h5Url;
        public int id;
        public int openType;
        public String params;

        public String getCateImg() {
            return cateImg;
        }

        public String getCateName() {
            return cateName;
        }

        public String getClickImg() {
            return clickImg;
        }

        public String getH5Url() {
            return h5Url;
        }

        public int getId() {
            return id;
        }

        public int getOpenType() {
            return openType;
        }

        public String getParams() {
            return params;
        }

        public void setCateImg(String cateImg) {
            this.cateImg = cateImg;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public void setClickImg(String clickImg) {
            this.clickImg = clickImg;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public void setParams(String params) {
            this.params = params;
        }
    }

}
