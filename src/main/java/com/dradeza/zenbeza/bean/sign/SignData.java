/*
 * Carries the sign-in page state: points added, consecutive sign-in days, the current point total,
 * a points detail link, a timestamp and a list of point values. It also holds a list of point
 * tasks described by the nested JfTaskDtoBean. The outer object and each task are plain holders
 * with no logic, and every field can be read directly or through its getter.
 */
package com.dradeza.zenbeza.bean.sign;

import java.util.List;

public class SignData {

    /**
     * No rule here ties addNum to jfNum; the total is stored as received, not recomputed from the
     * increment.
     */
    public int addNum;
    public int cqdDay;//已连续签到天
    public String jfDetailUrl;
    public int jfNum;//当前总积分
    /**
     * A long, so values beyond the int range are kept intact.
     */
    public long todayTime;
    public List<JfTaskDtoBean> jfTaskDto;
    /**
     * Elements are boxed Integer values, so unboxing one into an int throws a NullPointerException
     * if the list holds a null.
     */
    public List<Integer> jfList;

    public int getAddNum() {
        return addNum;
    }

    public int getCqdDay() {
        return cqdDay;
    }

    public String getJfDetailUrl() {
        return jfDetailUrl;
    }

    public List<Integer> getJfList() {
        return jfList;
    }

    public int getJfNum() {
        return jfNum;
    }

    public List<JfTaskDtoBean> getJfTaskDto() {
        return jfTaskDto;
    }

    public long getTodayTime() {
        return todayTime;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setCqdDay(int cqdDay) {
        this.cqdDay = cqdDay;
    }

    public void setJfDetailUrl(String jfDetailUrl) {
        this.jfDetailUrl = jfDetailUrl;
    }

    public void setJfList(List<Integer> jfList) {
        this.jfList = jfList;
    }

    public void setJfNum(int jfNum) {
        this.jfNum = jfNum;
    }

    public void setJfTaskDto(List<JfTaskDtoBean> jfTaskDto) {
        this.jfTaskDto = jfTaskDto;
    }

    public void setTodayTime(long todayTime) {
        this.todayTime = todayTime;
    }

    /**
     * Static nested class, so a task can be created without an enclosing SignData; its jfNum is a
     * separate field from the outer total.
     */
    public static class JfTaskDtoBean {

        public String btDb;
        public String describe;
        /**
         * doNum and totalNum are independent ints, and nothing here keeps doNum at or below
         * totalNum.
         */
        public int doNum;
        public String h5Url;
        /**
         * An int flag rather than a boolean, so callers compare it against a number.
         */
        public int isEveryday;
        public int jfNum;
        public int openType;
        public String params;
        public String title;
        public int totalNum;

        public String getBtDb() {
            return btDb;
        }

        public String getDescribe() {
            return describe;
        }

        public int getDoNum() {
            return doNum;
        }

        public String getH5Url() {
            return h5Url;
        }

        public int getIsEveryday() {
            return isEveryday;
        }

        public int getJfNum() {
            return jfNum;
        }

        public int getOpenType() {
            return openType;
        }

        public String getParams() {
            return params;
        }

        public String getTitle() {
            return title;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setBtDb(String btDb) {
            this.btDb = btDb;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setDoNum(int doNum) {
            this.doNum = doNum;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setIsEveryday(int isEveryday) {
            this.isEveryday = isEveryday;
        }

        public void setJfNum(int jfNum) {
            this.jfNum = jfNum;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public void setParams(String params) {
            this.params = params;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
