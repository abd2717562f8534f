/*
 * Holds one poster record: an int id and the strings posterImg, qrContent, subDes, thumbImageUrl
 * and title, each behind a plain accessor pair with no checks.
 */
package com.dradeza.zenbeza.bean.main.login;

import java.io.Serializable;

public class PosterData implements Serializable {

    /**
     * id defaults to 0 and every String to null until set, so an unset id looks the same as a real
     * id of 0.
     */
    public int id;
    public String posterImg;
    public String qrContent;
    public String subDes;
    public String thumbImageUrl;
    public String title;

    public int getId() {
        return id;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public String getQrContent() {
        return qrContent;
    }

    public String getSubDes() {
        return subDes;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public void setQrContent(String qrContent) {
        this.qrContent = qrContent;
    }

    public void setSubDes(String subDes) {
        this.subDes = subDes;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
