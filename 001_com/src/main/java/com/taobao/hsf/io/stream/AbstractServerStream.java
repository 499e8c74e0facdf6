package com.taobao.hsf.io.stream;

/**
 * Base for server-side streams.
 */
public abstract class AbstractServerStream extends AbstractStream implements ServerStream, ServerAware {

    public AbstractServerStream() {
        super();
    }

    /**
     * A TCP connection stays open between requests.
     */
    public boolean isKeepAlive() {
        return true;
    }

}
