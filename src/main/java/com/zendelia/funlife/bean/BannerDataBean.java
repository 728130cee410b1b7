/*
 * Holds one response envelope whose data is a list of entries, each a DataBean carrying display
 * text, image fields, link settings and several int flags. Callers fill it through the setters and
 * read it through the getters. No method computes, checks or copies anything, so a getter returns
 * exactly the reference or value last stored. Only the nested DataBean implements Serializable;
 * the outer class does not, so a single entry can go through Java serialization but the whole
 * envelope cannot.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Does not implement Serializable, unlike its nested entry type, so passing an instance to
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class BannerDataBean {

    /**
     * Reads 0 until setCode runs, so an unset code and an explicit 0 look the same.
     */
    private int code;
    private String message;
    private String result;
    private int totalCount;
    /**
     * Null until setData runs, so iterating getData() needs a null check first; a null list and an
     * empty list stay distinct here.
     */
    private ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's contents.
     */
    public ArrayList<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * An entry can be serialized without its envelope; every field is a String or an int, so the
     * default Java serialization covers all of them.
     */
    public static class DataBean implements Serializable {

        /**
         * activityId is a String while id is an int, so the two identifiers compare differently:
         * equals for the first, == for the second.
         */
        private String activityId;
        private String color;
        private String coverPic;
        private String description;
        /**
         * goodsSource, hotWord, linkType, needLocation, template and type are int codes with no
         * constants defined in this class; each reads 0 when never set.
         */
        private int goodsSource;
        private int hotWord;
        private int id;
        private String labelPic;
        private int linkType;
        private String linkUrl;
        private String name;
        private int needLocation;
        private String rightsTitle;
        /**
         * sort is only stored; nothing here orders the list by it, so any ordering has to be done
         * by whoever reads the entries.
         */
        private int sort;
        private String subTitle;
        private int template;
        private String title;
        private int type;
        private String userPermission;


        public String getActivityId() {
            return activityId;
        }

        public String getColor() {
            return color;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public String getDescription() {
            return description;
        }

        public int getGoodsSource() {
            return goodsSource;
        }

        public int getHotWord() {
            return hotWord;
        }

        public int getId() {
            return id;
        }

        public String getLabelPic() {
            return labelPic;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getName() {
            return name;
        }

        public int getNeedLocation() {
            return needLocation;
        }

        public String getRightsTitle() {
            return rightsTitle;
        }

        public int getSort() {
            return sort;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public int getTemplate() {
            return template;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUserPermission() {
            return userPermission;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }

        public void setHotWord(int hotWord) {
            this.hotWord = hotWord;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabelPic(String labelPic) {
            this.labelPic = labelPic;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedLocation(int needLocation) {
            this.needLocation = needLocation;
        }

        public void setRightsTitle(String rightsTitle) {
            this.rightsTitle = rightsTitle;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTemplate(int template) {
            this.template = template;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserPermission(String userPermission) {
            this.userPermission = userPermission;
        }
    }
}
