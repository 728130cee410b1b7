/*
 * Holds a response envelope whose data is one category node: the node itself as a OneselfBean and
 * a list of its children as ChildrenBean objects. Every class in the file implements Serializable,
 * and ArrayList is itself Serializable, so a whole response or any part of it can be written with
 * Java serialization. Each child also carries two client-side values, a logo resource number
 * starting at -1 and a checked flag starting false, which change only through their setters.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryDataBean implements Serializable {

    private int code;
    private String message;
    private String result;
    private int totalCount;
    /**
     * A single node object rather than a list, so getData() returns null, not an empty collection,
     * when nothing was set.
     */
    private DataBean data;


    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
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

    public static class DataBean implements Serializable {

        /**
         * Describes the parent node. Its level is an int while each child's level is a String, so
         * comparing a parent level with a child level needs a conversion such as Integer.parseInt.
         */
        private OneselfBean oneself;
        /**
         * Kept by reference and null until setChildren runs; getChildren() hands back the same
         * list, so edits through it change this node.
         */
        private ArrayList<ChildrenBean> children;

        public ArrayList<ChildrenBean> getChildren() {
            return children;
        }

        public OneselfBean getOneself() {
            return oneself;
        }

        public void setChildren(ArrayList<ChildrenBean> children) {
            this.children = children;
        }

        public void setOneself(OneselfBean oneself) {
            this.oneself = oneself;
        }

        public static class OneselfBean implements Serializable {

            private int id;
            private int level;
            private String logoUrl;
            private String title;


            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class ChildrenBean implements Serializable {

            private int categoryItemId;
            private int id;
            private String level;
            private String logoUrl;
            private String title;

            /**
             * Starts at -1 instead of Java's int default 0, so a reader can tell a never-assigned
             * value from an assigned 0.
             */
            private int logoResouce = -1;
            /**
             * Starts false. The accessors are isChecked() and setChecked(boolean), so under
             * JavaBeans naming the property is called checked.
             */
            private boolean isChecked = false;

            public int getCategoryItemId() {
                return categoryItemId;
            }

            public int getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public int getLogoResouce() {
                return logoResouce;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getTitle() {
                return title;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setCategoryItemId(int categoryItemId) {
                this.categoryItemId = categoryItemId;
            }

            /**
             * Writes only this child's flag; no other child is touched, so keeping a single child
             * checked, if that is wanted, is up to the caller.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLogoResouce(int logoResouce) {
                this.logoResouce = logoResouce;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
