package app.core.storage.exception;

/**
 * A reply whose code is not a success, or a success that carries no data, raised into the observer
 * chain by RxSchedulers.
 */
public class ApiException extends RuntimeException {
    public final int code;
    public final String msg;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
