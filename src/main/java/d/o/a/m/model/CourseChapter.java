/*
 * Plain serializable data holder for one chapter, read field by field, with no logic of its own.
 */
package d.o.a.m.model;

import java.io.Serializable;

public class CourseChapter implements Serializable {

    public int id;
    public String title;
    public int sortNum;
    public int needPay;
    public int falseNum;
    public String tryLongtime;
}
