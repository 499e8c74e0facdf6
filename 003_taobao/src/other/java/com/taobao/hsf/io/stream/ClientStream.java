/*
 * Client-side Stream contract adding a protocol-type byte and get, add and clear operations on the
 * ContinuousHbTimes and ContinuousHbFailedTimes counters.
 */
package com.taobao.hsf.io.stream;

public interface ClientStream extends Stream {

    byte protocolType();

    void setProtocolType(byte protocolType);

    int getContinuousHbTimes();

    void clearContinuousHbTimes();

    void addContinuousHbTimes();


    int getContinuousHbFailedTimes();

    void addContinuousHbFailedTimes();

    void clearContinuousHbFailedTimes();

}
