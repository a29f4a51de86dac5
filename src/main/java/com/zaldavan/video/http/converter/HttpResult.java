package com.zaldavan.video.http.converter;

/**
 * The envelope of every backend response: code 1 is success, type "json" marks data as plain
 * JSON (any other type means data is encrypted text).
 */
public class HttpResult<T> {

    public int    code;
    public String msg;
    public String type;
    public T      data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    /**
     * Takes an Object because the converter puts the decrypted text back into a raw result.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
    }
}
