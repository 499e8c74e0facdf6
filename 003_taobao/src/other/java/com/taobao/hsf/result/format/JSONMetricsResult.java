/*
 * Declares static helpers whose signatures turn consumer metrics, meters and timers into JSON
 * objects or plain maps, at consumer, target-service and method level. Every member, the
 * constructor included, throws a RuntimeException that embeds this class's loader and names the
 * container expected to load it. No JSON or map is produced.
 */
package com.taobao.hsf.result.format;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.metrics.Meter;
import com.alibaba.metrics.Timer;
import com.taobao.hsf.support.ConsumerMetrics;

import java.util.Map;

public class JSONMetricsResult {
    public JSONMetricsResult() {
        throw new RuntimeException("com.taobao.hsf.result.format.JSONMetricsResult was loaded by " + JSONMetricsResult.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static JSONObject getJsonConsumerMetricsResult(ConsumerMetrics consumerMetrics) {
        // Throws before reading consumerMetrics, so a null argument does not change the outcome.
        throw new RuntimeException("com.taobao.hsf.result.format.JSONMetricsResult was loaded by " + JSONMetricsResult.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static JSONObject getConsumerServiceMetrics(ConsumerMetrics consumerMetrics, String target) {
        // This overload and the next differ only in the method argument, yet both throw identical
        // text, so the message cannot tell a caller which one was reached.
        throw new RuntimeException("com.taobao.hsf.result.format.JSONMetricsResult was loaded by " + JSONMetricsResult.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static JSONObject getConsumerServiceMetrics(ConsumerMetrics consumerMetrics, String target, String method) {
        throw new RuntimeException("com.taobao.hsf.result.format.JSONMetricsResult was loaded by " + JSONMetricsResult.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Map<String, Object> getMeterMap(Meter httpMeter) {
        // Returns no map, not even an empty one; httpMeter is never read, so any Meter, or null,
        // leads to the same exception.
        throw new RuntimeException("com.taobao.hsf.result.format.JSONMetricsResult was loaded by " + JSONMetricsResult.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Map<String, Object> getTimerMap(Timer timer) {
        // Behaves like getMeterMap: timer is never read and the same exception is thrown.
        throw new RuntimeException("com.taobao.hsf.result.format.JSONMetricsResult was loaded by " + JSONMetricsResult.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
