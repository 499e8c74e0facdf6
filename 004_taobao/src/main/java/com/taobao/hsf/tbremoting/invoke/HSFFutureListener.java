package com.taobao.hsf.tbremoting.invoke;

/**
 * Future setter listener
 *
 */
public interface HSFFutureListener {
    /**
     * Takes no arguments, so an implementation must hold its own reference to the future it
     * watches.
     */
    public void onSetFuture();
}
