package com.taobao.hsf.remoting;

/**
 * An interceptor's response to a call's outcome: the answer, and whether the connection stays open.
 */
public class InterceptedResponse {

    private InterceptedAnswer answer;

    private boolean keepAlive;

    public InterceptedAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(InterceptedAnswer answer) {
        this.answer = answer;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }
}
