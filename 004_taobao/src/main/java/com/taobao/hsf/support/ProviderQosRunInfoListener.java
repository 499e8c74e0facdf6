/*
 * Callback through which a listener receives provider-side RawResult records as one list.
 */
package com.taobao.hsf.support;

import com.taobao.hsf.result.RawResult;

import java.util.List;

public interface ProviderQosRunInfoListener {
    void recieveProviderResult(List<RawResult> results);
}
