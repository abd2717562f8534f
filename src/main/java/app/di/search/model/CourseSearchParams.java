/*
 * Mutable, serializable parameter object for a course search. It carries a keyword, paging, sort,
 * label and type values, plus a list of MenuItem2 entries and a list of integer ids. Every scalar
 * field is typed Object, so callers may store numbers or strings, and nothing here checks or
 * converts them. The fields are public and are also reachable through getters and setters that
 * only read or assign.
 */
package app.di.search.model;

import java.io.Serializable;
import java.util.List;

public class CourseSearchParams implements Serializable {

    /**
     * 搜索搜素关键字
     */
    public Object key;
    public Object needPay;
    /**
     * Page number with no range check: zero, negative or non-numeric values pass through as given.
     */
    public Object pageNo;
    /**
     * 每页条数
     */
    public Object pageSize;
    public Object sort;
    public Object sortType;
    public Object title;
    public Object type;
    public Object courseAuto;
    public Object label1;
    public Object label2;
    public Object listNum;

    /**
     * Both lists start null. The getters return the stored reference itself, so a caller that
     * edits the returned list changes this object.
     */
    public List<MenuItem2> menuList;
    /**
     * Boxed Integers allow null elements, and unboxing one of those would throw
     * NullPointerException.
     */
    public List<Integer> moreId;

    public List<MenuItem2> getMenuList() {
        return menuList;
    }

    public List<Integer> getMoreId() {
        return moreId;
    }

    public Object getPageNo() {
        return pageNo;
    }

    public Object getSort() {
        return sort;
    }

    public Object getSortType() {
        return sortType;
    }

    public void setMenuList(List<MenuItem2> menuList) {
        this.menuList = menuList;
    }

    public void setMoreId(List<Integer> moreId) {
        this.moreId = moreId;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setCourseAuto(Object courseAuto) {
        this.courseAuto = courseAuto;
    }

    public void setKey(Object key) {
        this.key = key;
    }


    public void setLabel1(Object label1) {
        this.label1 = label1;
    }

    public void setLabel2(Object label2) {
        this.label2 = label2;
    }

    public void setListNum(Object listNum) {
        this.listNum = listNum;
    }

    public void setNeedPay(Object needPay) {
        this.needPay = needPay;
    }

    public void setPageNo(Object pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Object pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setSortType(Object sortType) {
        this.sortType = sortType;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public Object getCourseAuto() {
        return courseAuto;
    }

    public Object getKey() {
        return key;
    }

    public Object getLabel1() {
        return label1;
    }

    public Object getLabel2() {
        return label2;
    }

    public Object getListNum() {
        return listNum;
    }

    public Object getNeedPay() {
        return needPay;
    }

    public Object getPageSize() {
        return pageSize;
    }

    public Object getTitle() {
        return title;
    }

    public Object getType() {
        return type;
    }


    /**
     * Element type for menuList, with course id, hour id and type kept as untyped Objects. It must
     * be Serializable, or serializing a parent whose menuList holds entries fails with
     * NotSerializableException.
     */
    public static class MenuItem2 implements Serializable {
        public Object courseId;
        public Object hourId;
        public Object type;

        public Object getCourseId() {
            return courseId;
        }

        public Object getHourId() {
            return hourId;
        }

        public Object getType() {
            return type;
        }

        public void setCourseId(Object courseId) {
            this.courseId = courseId;
        }

        public void setHourId(Object hourId) {
            this.hourId = hourId;
        }

        public void setType(Object type) {
            this.type = type;
        }
    }
}
