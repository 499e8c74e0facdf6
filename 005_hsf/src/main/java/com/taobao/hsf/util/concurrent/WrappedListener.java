/*
 * Runs a listener between the wrapper's before and after hooks. A failure in either hook is
 * swallowed, after runs even when the listener throws, and the listener's own exception still
 * reaches the caller.
 */
package com.taobao.hsf.util.concurrent;

public class WrappedListener implements Runnable {

    private Runnable        listener;
    private ListenerWrapper wrapper;

    public WrappedListener(Runnable listener, ListenerWrapper wrapper) {
        this.listener = listener;
        this.wrapper = wrapper;
    }

    public void run() {
        try {
            wrapper.before();
        } catch (Throwable t) {
        }
        try {
            listener.run();
        } finally{
            try {
                wrapper.after();
            } catch (Throwable t) {
            }
        }
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void setWrapper(ListenerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public interface ListenerWrapper {
        void before();
    	void after();
    }
}
