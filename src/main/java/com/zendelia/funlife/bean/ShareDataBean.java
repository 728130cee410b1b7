/*
 * Holds a response envelope whose data is one ShareBean, plus code, result, totalCount and an
 * Object-typed message. Setters store and getters return; nothing else happens.
 */
package com.zendelia.funlife.bean;

public class ShareDataBean {

    private int code;
    /**
     * Null until setData runs; code and totalCount read 0 before their setters are called.
     */
    private ShareBean data;
    private Object message;
    private String result;
    private int totalCount;

    public int getCode() {
        return code;
    }

    public ShareBean getData() {
        return data;
    }

    public Object getMessage() {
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

    public void setData(ShareBean data) {
        this.data = data;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

}
