/*
 * Captures Map<String, QosConfigFromDiamond> as a fastjson TypeReference subclass so the generic
 * type survives erasure.
 */
package com.taobao.hsf.cluster;

import com.alibaba.fastjson.TypeReference;

import java.util.Map;

final class QosConfigApplicationComponentTypeRef extends TypeReference<Map<String, QosConfigFromDiamond>> {
}
