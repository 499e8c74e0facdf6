package com.taobao.hsf.dpath;

/**
 * Maps the raw arguments of one call to a DPath tag; null means no tag.
 */
public interface Args2KeyCalculator {
    /**
     * get DPath tag from invocation arguments
     *
     * @param args invocation arguments
     * @return the key object or null
     */
    String calculate(Object[] args);
}
