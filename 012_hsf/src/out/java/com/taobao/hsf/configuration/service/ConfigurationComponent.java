/*
 * Backs the local-call switch with the static LocalInvocationHandler.localCall flag, which reads
 * return directly.
 */
package com.taobao.hsf.configuration.service;

import com.taobao.hsf.remoting.service.LocalInvocationHandler;

public class ConfigurationComponent implements ConfigurationService {

    @Override
    public boolean isLocalCallEnable() {
        return LocalInvocationHandler.localCall;
    }

    @Override
    public void setLocalCallEnable(boolean localCallEnable) {
        // Writes also record the value as the "true" or "false" system property string.
        System.setProperty("hsf.client.localcall", Boolean.toString(localCallEnable));
        LocalInvocationHandler.localCall = localCallEnable;
    }
}
