package com.dradeza.zenbeza.bean;

/**
 * The server's reply wrapper: code 200 means success, msg explains a failure, data is the payload.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
