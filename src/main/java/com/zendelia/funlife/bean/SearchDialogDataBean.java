/*
 * Has the same envelope shape as the goods-detail response and carries one GoodsDataBean as data,
 * but its message is typed Object rather than String.
 */
package com.zendelia.funlife.bean;

public class SearchDialogDataBean {

    private int code;
    private GoodsDataBean data;
    /**
     * Because it is Object, it accepts any value; code that needs text must check the type before
     * casting.
     */
    private Object message;
    private String result;
    private int totalCount;

    public int getCode() {
        return code;
    }

    public GoodsDataBean getData() {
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

    public void setData(GoodsDataBean data) {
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
