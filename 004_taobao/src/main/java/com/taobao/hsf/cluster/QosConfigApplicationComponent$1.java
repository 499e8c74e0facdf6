/*
 * Captures Map<String, QosConfig> as a fastjson generic type token.
 */
package com.taobao.hsf.cluster;

import com.alibaba.fastjson.TypeReference;
import com.taobao.hsf.qos.QosConfig;

import java.util.Map;

final class QosConfigApplicationComponent$1 extends TypeReference<Map<String, QosConfig>> {
}
