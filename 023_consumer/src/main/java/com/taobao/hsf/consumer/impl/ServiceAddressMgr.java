/*
 * Keeps the latest provider address list for each service unique name and hands it to callers.
 * getObserver must run first for a name: it creates and stores the observer that the config client
 * later feeds through handleData. getServiceAddress only reads what that observer last stored. One
 * shared instance holds the name-to-observer map.
 */
package com.taobao.hsf.consumer.impl;

import com.taobao.config.client.SubscriberDataObserver;
import com.taobao.hsf.util.LoggerInit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;

public class ServiceAddressMgr {

    private static String[]                  EMPTY     = new String[0];
    private static Log                       LOGGER    = LoggerInit.LOGGER;

    private static ServiceAddressMgr         singleton = new ServiceAddressMgr();

    public static ServiceAddressMgr getInstance() {
        return singleton;
    }

    private ServiceAddressMgr() {
    }

    /**
     * Holds one observer per name. Repeated getObserver calls for the same name return the same
     * instance, so later pushes land where getServiceAddress reads.
     */
    private Map<String, TargetObserver>      service2addrs = new HashMap<String, TargetObserver>();

    public SubscriberDataObserver getObserver(final String serviceUniqueName) {
        TargetObserver observer = this.service2addrs.get(serviceUniqueName);
        if (null == observer) {
            observer = new TargetObserver(serviceUniqueName);
            this.service2addrs.put(serviceUniqueName, observer);
        }
        return observer;
    }

    public String[] getServiceAddress(final String serviceUniqueName) {
        TargetObserver observer = this.service2addrs.get(serviceUniqueName);
        if (null == observer) {
            ServiceAddressMgr.LOGGER.warn("没有服务[" + serviceUniqueName + "]的地址监听器.");
            // Unknown names get the shared zero-length array, not null.
            return ServiceAddressMgr.EMPTY;
        }
        // This is null if the observer exists but has not yet received a push.
        return observer.providerDatas;
    }

    private class TargetObserver implements SubscriberDataObserver {
        private final String     serviceUniqueName;

        private volatile String[] providerDatas;

        TargetObserver(final String serviceName) {
            this.serviceUniqueName = serviceName;
        }

        public void handleData(String dataId, List<Object> datas) {
            List<String> tmp = new ArrayList<String>();
            for (Object serviceAddr : datas) {
                if (serviceAddr != null) {
                    // Null entries are dropped, and a non-String entry would throw
                    // ClassCastException here.
                    tmp.add((String) serviceAddr);
                }
            }
            String[] address = new String[tmp.size()];
            tmp.toArray(address);
            // A fresh array replaces the reference in one write, so a reader of the volatile field
            // sees either the old list or the whole new one.
            providerDatas = address;

            final StringBuilder sb = new StringBuilder();
            sb.append("收到推送下来的服务提供者地址, 服务名[").append(this.serviceUniqueName);
            sb.append("], 地址列表为:");
            if (tmp.isEmpty()) {
                sb.append("EMPTY").append("\n");
            }
            else {
                sb.append("\n");
                for (String provider : tmp) {
                    sb.append("  >>> ").append(provider).append("\n");
                }
            }
            ServiceAddressMgr.LOGGER.warn(sb.toString());
        }
    }

}
