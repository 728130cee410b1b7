/*
 * Holds a response envelope whose data is one record with a title, a reward type code and an
 * amount. The class only stores these values and neither parses nor validates them.
 */
package com.zendelia.funlife.bean;

public class TaskRewardDataBean {

    private int code;
    private DataBean data;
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

        /**
         * Kept as a String, so numeric use needs parsing: Double.parseDouble("1.50") gives 1.5,
         * and a non-numeric value throws NumberFormatException at that call.
         */
        private String amount;
        /**
         * An int code with no constants defined here; 0 is also what an unset field reads.
         */
        private int rewardType;
        private String title;

        public String getAmount() {
            return amount;
        }

        public int getRewardType() {
            return rewardType;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setRewardType(int rewardType) {
            this.rewardType = rewardType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
