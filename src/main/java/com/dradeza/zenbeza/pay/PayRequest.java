/*
 * Holds the parameters of one payment request as seven strings, each with a getter and a setter.
 * Because it is Serializable, it can pass through Java serialization as one object.
 */
package com.dradeza.zenbeza.pay;

import java.io.Serializable;

public class PayRequest implements Serializable {
    /**
     * The fields are public, so code can read or write them directly as well as through the
     * accessors. None are checked, and all start as null.
     */
    public String timestamp;
    public String mchid;
    public String payPackage;
    public String sign;
    public String prepayid;
    public String appId;
    public String noncestr;

    public void setPayPackage(String payPackage) {
        this.payPackage = payPackage;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getAppId() {
        return appId;
    }

    public String getMchid() {
        return mchid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPayPackage() {
        return payPackage;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMchid(String mchid) {
        this.mchid = mchid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }
}
