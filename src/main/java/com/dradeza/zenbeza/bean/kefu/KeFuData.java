/*
 * Holds a time string and a list of WxInfoDtosBean entries, each carrying wxId, wxNickName and
 * wxUrl, all exposed as public fields with plain accessors.
 */
package com.dradeza.zenbeza.bean.kefu;

import java.util.List;

public class KeFuData {

    public String kefuTime;
    /**
     * The list is null until set; getWxInfoDtos hands back the same list object, so changes made
     * through it change this instance.
     */
    public List<WxInfoDtosBean> wxInfoDtos;

    public String getKefuTime() {
        return kefuTime;
    }

    public List<WxInfoDtosBean> getWxInfoDtos() {
        return wxInfoDtos;
    }

    public void setKefuTime(String kefuTime) {
        this.kefuTime = kefuTime;
    }

    public void setWxInfoDtos(List<WxInfoDtosBean> wxInfoDtos) {
        this.wxInfoDtos = wxInfoDtos;
    }

    public static class WxInfoDtosBean {

        public String wxId;
        public String wxNickName;
        public String wxUrl;

        public String getWxId() {
            return wxId;
        }

        public String getWxNickName() {
            return wxNickName;
        }

        public String getWxUrl() {
            return wxUrl;
        }

        public void setWxId(String wxId) {
            this.wxId = wxId;
        }

        public void setWxNickName(String wxNickName) {
            this.wxNickName = wxNickName;
        }

        public void setWxUrl(String wxUrl) {
            this.wxUrl = wxUrl;
        }
    }
}
