/*
 * Plain data holder for a response: a numeric code, a result string, a message of unspecified
 * type, a total count and a nested DataBean with a description and a withdraw rate. The accessors
 * read and write fields directly with no checks, so unset fields stay null or zero.
 */
package com.zendelia.funlife.bean;

public class WithdrawParamDataBean {

    private int code;
    private DataBean data;
    /**
     * Typed as Object, so readers must check its runtime type before using it.
     */
    private Object message;
    private String result;
    private int totalCount;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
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

    public void setData(DataBean data) {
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

    public static class DataBean {

        private String desc;
        /**
         * Kept as text, so any arithmetic needs the caller to parse it first.
         */
        private String withdrawRate;

        public String getDesc() {
            return desc;
        }

        public String getWithdrawRate() {
            return withdrawRate;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setWithdrawRate(String withdrawRate) {
            this.withdrawRate = withdrawRate;
        }
    }
}
