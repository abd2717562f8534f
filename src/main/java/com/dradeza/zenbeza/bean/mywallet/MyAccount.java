/*
 * Holds the wallet summary as three strings: total assets, the cumulative withdrawable amount and
 * the rule explanation text.
 */
package com.dradeza.zenbeza.bean.mywallet;

/**
 * 我的钱包
 */
public class MyAccount {

    /**
     * Amounts are kept as strings, so any arithmetic needs parsing first.
     */
    public String remainMoney;//总资产
    public String totalIncome;//累计可提现
    public String withDrawExplain;//规则说明

    public String getRemainMoney() {
        return remainMoney;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public String getWithDrawExplain() {
        return withDrawExplain;
    }

    public void setRemainMoney(String remainMoney) {
        this.remainMoney = remainMoney;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setWithDrawExplain(String withDrawExplain) {
        this.withDrawExplain = withDrawExplain;
    }
}
