/*
 * Holds a response envelope whose data is a list of withdrawal options, each with an amount
 * string, an int money value, two long times, a deleted flag and a type. Each option also carries
 * two client-side flags, canCheck starting true and isChecked starting false. These flags change
 * only through their setters, and the class never ties the two flags together.
 */
package com.zendelia.funlife.bean;

import java.util.List;

public class WithdrawAmountDataBean {

    private int code;
    private String message;
    private String result;
    private int totalCount;
    /**
     * Declared as List, so any List implementation can be stored; it stays null until setData
     * runs.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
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

    public void setData(List<DataBean> data) {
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

    public static class DataBean {

        /**
         * amount (String) and money (int) are separate fields, and setting one leaves the other
         * unchanged, so nothing here keeps them in step.
         */
        private String amount;
        private long createTime;
        private int deleted;
        private int id;
        private int money;
        private long updateTime;
        private String withdrawType;

        /**
         * Starts true. Setting it to false does not clear isChecked, so a caller that disables an
         * option must also uncheck it if the two flags are meant to agree.
         */
        private boolean canCheck = true;
        /**
         * Starts false; because of isChecked() and setChecked(boolean), JavaBeans naming calls
         * this property checked.
         */
        private boolean isChecked = false;

        public String getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getId() {
            return id;
        }

        public int getMoney() {
            return money;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getWithdrawType() {
            return withdrawType;
        }

        public boolean isCanCheck() {
            return canCheck;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCanCheck(boolean canCheck) {
            this.canCheck = canCheck;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setWithdrawType(String withdrawType) {
            this.withdrawType = withdrawType;
        }
    }
}
