/*
 * Lists the session states, each pairing an int bits value with the encoder that writes messages
 * in that state. encoder() returns the single instance created with the constant and throws
 * IllegalStateException for SimpleRpc, which has none. The deprecated getEncoder builds a new
 * encoder on every call instead.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

public enum SessionStatus {

    /**
     * The bits values 0, 1, 3, 7 and 15 are 0, 1, 11, 111 and 1111 in binary, each adding one low
     * bit to the previous value.
     */
    SimpleRpc(0, null),

    HeaderHandshake(1, new SessionHeaderHandShakeEncoder()),
    HeaderHash(3, new SessionHeaderHashEncoder()),

    BodyHandShake(7, new SessionBodyHandShakeEncoder()),
    BodyHash(15, new SessionBodyHashEncoder());

    private static Logger log = LoggerInit.LOGGER;
    private int bits;
    private SessionEncoder encoder;

    private SessionStatus(int bits, SessionEncoder encoder) {
        this.bits = bits;
        this.encoder = encoder;
    }

    public int bits() {
        return bits;
    }

    public SessionEncoder encoder() {
        if (encoder == null) {
            String errorMsg = "Cannot get session encoder for this status : " + toString();
            log.error(errorMsg, "!");
            throw new IllegalStateException(errorMsg);
        }
        return encoder;
    }

    @Deprecated
    public static SessionEncoder getEncoder(SessionStatus status) {
        if (null == status) {
            String errorMsg = "Session 's status has not been set.";
            log.error(errorMsg, "!");
            throw new RuntimeException(errorMsg);
        }
        // SimpleRpc has no case, so it falls through to the error below just like an unmatched
        // status.
        switch (status) {
            case HeaderHandshake:
                return new SessionHeaderHandShakeEncoder();
            case HeaderHash:
                return new SessionHeaderHashEncoder();
            case BodyHandShake:
                return new SessionBodyHandShakeEncoder();
            case BodyHash:
                return new SessionBodyHashEncoder();
        }

        String errorMsg = "Cannot choose a session encoder to encode request.Maybe something in HSF process";
        log.error(errorMsg, "!");
        throw new RuntimeException(errorMsg);
    }
}
