/*
 * Holds one list entry with text fields, an int id and an itemType. It implements MultiItemEntity
 * from BaseRecyclerViewAdapterHelper, so a multi-type adapter can pick the row layout from
 * getItemType. The item type is a stored field, written only through setItemType or a direct
 * write, and it defaults to 0.
 */
package com.dradeza.zenbeza.bean.homepager;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class KindData implements MultiItemEntity , Serializable {

    public String cateName;

    public String detail;
    public String h5Url;
    public String headimg;
    public int id;
    public String nickName;
    /**
     * openType is a String here, while ModuleData.DataBean keeps its openType as an int.
     */
    public String openType;
    public String params;
    public String shortDetail;
    /**
     * itemType is not derived from any other field; whoever builds the list must set it, otherwise
     * every entry reports type 0.
     */
    public int itemType;

    public String getCateName() {
        return cateName;
    }

    public String getDetail() {
        return detail;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenType() {
        return openType;
    }

    public String getParams() {
        return params;
    }

    public String getShortDetail() {
        return shortDetail;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setShortDetail(String shortDetail) {
        this.shortDetail = shortDetail;
    }
}
