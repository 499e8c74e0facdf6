/*
 * Single-method contract for passing a ReportDataDTO to some collector.
 */
package com.taobao.hsf.debug.services;

import com.taobao.hsf.debug.data.ReportDataDTO;

public interface CollectService {

    void collect(ReportDataDTO data);
}
