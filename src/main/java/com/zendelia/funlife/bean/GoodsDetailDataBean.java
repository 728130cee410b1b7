/*
 * Holds a response envelope whose data is one GoodsDataBean; the class only stores and returns its
 * five values and performs no checks.
 */
package com.zendelia.funlife.bean;

public class GoodsDetailDataBean {

    private int code;
    /**
     * Null until setData runs, so callers must check it before reading nested fields; code and
     * totalCount read 0 until set.
     */
    private GoodsDataBean data;
    private String message;
    private String result;
    private int totalCount;

    public int getCode() {
        return code;
    }

    public GoodsDataBean getData() {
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

    public void setData(GoodsDataBean data) {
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

}
