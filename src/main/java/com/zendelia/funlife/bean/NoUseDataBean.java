package com.zendelia.funlife.bean;

/**
 * Envelope whose data is a plain string (a link, an id or "no"), used as a raw response type.
 */
public class NoUseDataBean {

    private int code;
    private String data;
    private String message;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
