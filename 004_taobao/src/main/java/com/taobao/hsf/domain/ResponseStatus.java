package com.taobao.hsf.domain;

/**
 * Status of a response, with the code sent on the wire. The codes that Dubbo's exchange Response
 * also names (OK, timeouts, bad response, not found, service error, exhausted thread pool) take
 * Dubbo's values.
 */
public enum ResponseStatus {
    OK((byte) 20, "OK"),
    CLIENT_TIMEOUT((byte) 30, "client timeout"),
    BAD_RESPONSE((byte) 50, "bad response"),
    SERVICE_NOT_FOUND((byte) 60, "service not found"),
    METHOD_NOT_FOUND((byte) 61, "method not found"),
    SERVICE_ERROR((byte) 70, "service error"),
    SERVER_SERIALIZE_ERROR((byte) 81, "serialize error on server side"),
    TOP_SERVICE_TRANSFORMER_NOT_FOUND((byte) 82, "top service transformer not found"),
    TOP_TRANSFORMER_ERROR((byte) 83, "top transformer error"),
    CLIENT_DESERIALIZE_ERROR((byte) 91, "deserialize error on client side"),
    CLIENT_WRITE_ERROR((byte) 92, "write error on client side"),
    THREADPOOL_BUSY((byte) 100, "thread pool is busy"),
    TPS_VERIFY_REJECT((byte) 101, "rejected by tps limit"),
    WHITELIST_VERIFY_REJECT((byte) 102, "rejected by white list"),
    PERMISSION_VERIFY_REJECT((byte) 103, "rejected by permission check"),
    UNKNOWN_ERROR((byte) 120, "unknown error");

    private final byte code;
    private final String message;

    ResponseStatus(byte code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A code that no status has gives UNKNOWN_ERROR.
     */
    public static ResponseStatus fromCode(byte code) {
        for (ResponseStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN_ERROR;
    }


    public String getMessage() {
        return message;
    }

    public byte getCode() {
        return code;
    }


}
