package com.dradeza.zenbeza.bean.search;

/**
 * A search word, from the server's hot list or from the local history.
 */
public class HotSearchData {
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
