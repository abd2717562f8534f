package com.dradeza.zenbeza.bean.faq;

/**
 * One question of the help page: shown by its title, opened as its h5Url or by its id.
 */
public class FaqData {
    public int id;
    public String title;
    public String h5Url;
    public String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getContent() {
        return content;
    }
}
