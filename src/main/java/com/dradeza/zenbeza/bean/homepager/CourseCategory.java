/*
 * Holds a course category with a numeric id, a template flag and a label, each behind a plain
 * accessor pair.
 */
package com.dradeza.zenbeza.bean.homepager;

import java.io.Serializable;

public class CourseCategory implements Serializable {

    public int id;
    public boolean ifTemplate;
    public String labelName;

    public int getId() {
        return id;
    }

    /**
     * Uses the get prefix rather than is for the boolean; ifTemplate is false and id is 0 until
     * set.
     */
    public boolean getIfTemplate() {
        return ifTemplate;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIfTemplate(boolean ifTemplate) {
        this.ifTemplate = ifTemplate;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
