package com.dradeza.zenbeza.bean.mywallet;

/**
 * Whether a withdrawal is allowed now; msg says why not.
 */
public class ConsumeCheckData {
    public boolean flag;
    public String msg;

    public boolean isFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
