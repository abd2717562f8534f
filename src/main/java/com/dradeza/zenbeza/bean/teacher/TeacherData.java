/*
 * Holds two strings, readable and writable directly as public fields or through the plain getters
 * and setters.
 */
package com.dradeza.zenbeza.bean.teacher;

public class TeacherData {

    public String wxId;
    public String wxUrl;

    public String getWxId() {
        return wxId;
    }

    public String getWxUrl() {
        return wxUrl;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public void setWxUrl(String wxUrl) {
        this.wxUrl = wxUrl;
    }
}
