/*
 * Generic response wrapper that pairs an integer status code and a message with a result of type
 * T; its setters return the same instance for chaining.
 */
package com.galvolia.onetap.gp.bean;

public class BaseResp<T> {
    /**
     * Only these two codes are named here; any other value of code passes through unchanged, since
     * nothing in this class checks it.
     */
    public static final int CODE_NETWORK_ERROR = 999;
    public static final int CODE_OTHER_ERROR = 1;

    int code;
    String msg;
    T result;

    @Override
    public String toString() {
        return "BaseResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", result=" + result +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public BaseResp<T> setCode(int code) {
        this.code = code;
        return this;
    }

    public BaseResp<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public BaseResp<T> setResult(T result) {
        this.result = result;
        return this;
    }
}
