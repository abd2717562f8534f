/*
 * Pairs an integer drawable id with a caption text for one share icon, and is Serializable so it
 * can be passed between screens.
 */
package com.dradeza.zenbeza.bean.poster;

import java.io.Serializable;

public class ShareIconData implements Serializable {

    public int drawableId;
    public String text;

    public int getDrawableId() {
        return drawableId;
    }

    public String getText() {
        return text;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setText(String text) {
        this.text = text;
    }

}
