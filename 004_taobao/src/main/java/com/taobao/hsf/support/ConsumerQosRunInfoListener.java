/*
 * Callback through which a listener receives consumer-side RawResult records as one list.
 */
package com.taobao.hsf.support;

import com.taobao.hsf.result.RawResult;

import java.util.List;

public interface ConsumerQosRunInfoListener {
    void recieveConsumerResult(List<RawResult> results);
}
