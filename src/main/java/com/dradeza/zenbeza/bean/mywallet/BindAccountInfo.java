/*
 * Carries a rule text together with a list of accounts the user can bind, each account pairing a
 * display name with an integer payment type.
 */
package com.dradeza.zenbeza.bean.mywallet;

import java.util.List;

/**
 * 选择绑定的账号
 */
public class BindAccountInfo {

    public String rule;
    /**
     * May be null or empty when no account is supplied, and the setter stores the given list
     * reference as it is.
     */
    public List<InfoBean> info;


    public List<InfoBean> getInfo() {
        return info;
    }

    public String getRule() {
        return rule;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public static class InfoBean {
        public String accountName;
        public int payType;

        public String getAccountName() {
            return accountName;
        }

        public int getPayType() {
            return payType;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }
    }

}
