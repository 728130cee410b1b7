/*
 * Holds a response envelope whose data is one record with an amount, two long time values, a
 * status code and user identifiers. Nothing is computed or checked; each setter stores its
 * argument and each getter returns it unchanged.
 */
package com.zendelia.funlife.bean;

public class FirstOrderBagDataBean {

    private int code;
    private DataBean data;
    /**
     * Typed Object, so it can hold any value; code that needs text must test it with instanceof
     * before casting to String.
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

        /**
         * Also typed Object, so its runtime type depends on what was stored, for example a String
         * or a Number; check the type before doing arithmetic with it.
         */
        private Object amount;
        /**
         * expireTime and nowTime are both longs, so their difference is taken in the same unit
         * without int overflow, e.g. 5000 - 2000 = 3000.
         */
        private long expireTime;
        private int id;
        private long nowTime;
        /**
         * An int code with no constants defined here; it reads 0 until set.
         */
        private int status;
        private int userId;
        private int userLevel;

        public Object getAmount() {
            return amount;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public int getId() {
            return id;
        }

        public long getNowTime() {
            return nowTime;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNowTime(long nowTime) {
            this.nowTime = nowTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }
    }
}
