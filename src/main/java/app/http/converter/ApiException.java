package app.http.converter;

/**
 * A response whose code is not 1 (and not 2). Unchecked, because it is thrown inside
 * Converter.convert, which declares only IOException.
 */
public class ApiException extends RuntimeException {

    public final String msg;
    public final int code;

    public ApiException(String msg, int code) {
        super(msg);
        this.msg = msg;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
