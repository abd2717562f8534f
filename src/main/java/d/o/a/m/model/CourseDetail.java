/*
 * Abstract serializable holder for the course fields shared by the simple and full detail
 * variants. It has no logic, so the two subclasses differ only in type, which is how the view's
 * showSimpleDetail and showFullDetail receive distinct results from one field set.
 */
package d.o.a.m.model;

import java.io.Serializable;

public abstract class CourseDetail implements Serializable {
    public int id;
    public int openType;
    public String shareUrl;
    public int totalCourseNum;
    public int updateCourseNum;
    public boolean audioFlag;
    public String subTitle;
    public String title;
    public String shortDetail;
    public String coverImg;
    public String coverSmallImg;
    public String detail;
    public String price;
    public String marketPrice;
    public int needPay;
    public boolean payFlag;
    public String h5Url;
    public int courseType;
    public  int cantry;
    public String tryLongtime;
    public String videoLongtime;
    public int canseetime;
    public int falsePayNum;
    public int falseNum;
    public String tryUrl;
    public String videoUrl;
    public String buyTip;
}
