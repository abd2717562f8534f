/*
 * Plain data holder with two strings and an int, each reachable directly as a public field or
 * through its getter and setter.
 */
package com.dradeza.zenbeza.bean.teacher;

public class MineQrData {

    public String companyWx;
    public String companyWxUrl;
    /**
     * An int, so it reads 0 until set, never null.
     */
    public int partnerId;

    public String getCompanyWx() {
        return companyWx;
    }

    public String getCompanyWxUrl() {
        return companyWxUrl;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setCompanyWx(String companyWx) {
        this.companyWx = companyWx;
    }

    public void setCompanyWxUrl(String companyWxUrl) {
        this.companyWxUrl = companyWxUrl;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }
}
