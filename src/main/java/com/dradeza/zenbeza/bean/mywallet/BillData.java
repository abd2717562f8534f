/*
 * Holds one row of a bill list that is either a date header or a money-change entry. The two kinds
 * are told apart by itemType, which getItemType hands to the multi-item adapter to choose a
 * layout. Header rows come from the two-argument constructor and carry only pinnedHeaderName. Data
 * rows come from the no-argument constructor and fill the other fields through the setters.
 */
package com.dradeza.zenbeza.bean.mywallet;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 账单记录的bean 类
 */
public class BillData implements MultiItemEntity, Serializable {

    public static final int TYPE_HEADER = 1;
    /**
     * TYPE_DATA is declared below but is a compile-time constant, so this forward use is legal and
     * every new instance starts as a data row.
     */
    public int itemType = TYPE_DATA;
    public static final int TYPE_DATA = 2;

    /**
     * Gson reads this field from either the pinnedHeaderName key or the createDay key, and always
     * writes it back under pinnedHeaderName.
     */
    @SerializedName(value = "pinnedHeaderName", alternate = {"createDay"})
    public String pinnedHeaderName;//头部标题时间

    public String money;//变动的金额
    public int id;
    public String title;//账单类型
    public int mtype;//账单类型
    public long createTime;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getMoney() {
        return money;
    }

    public int getMtype() {
        return mtype;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public void setPinnedHeaderName(String pinnedHeaderName) {
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gson uses a no-argument constructor when one exists, so parsed rows keep itemType equal to
     * TYPE_DATA unless the JSON sets itemType.
     */
    public BillData() {
        this(TYPE_DATA);
    }

    /**
     * Accepts any int without checking it, so a value other than TYPE_HEADER or TYPE_DATA reaches
     * the adapter unchanged.
     */
    public BillData(int type) {
        this.itemType = type;
    }

    public BillData(int type, String pinnedHeaderName) {
        this(type);
        this.pinnedHeaderName = pinnedHeaderName;
    }


}
