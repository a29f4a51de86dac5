package app.http.converter;

/**
 * A response with code 2: the login token has expired. Unchecked for the same reason as
 * ApiException; getMessage() returns the server's message.
 */
public class TokenOverTimeException extends RuntimeException {

    public final int code;

    public TokenOverTimeException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
