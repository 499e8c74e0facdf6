/*
 * Ties grouping-rule watching to the registry protocol's lifecycle. Each export or refer builds a
 * GroupingRuleListener for its exporter or invoker, records it and starts it, and onDestroy stops
 * every recorded listener and then empties the record.
 */
package com.taobao.hsf.grouping.component;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.registry.integration.RegistryProtocol;
import org.apache.dubbo.registry.integration.RegistryProtocolListener;
import org.apache.dubbo.rpc.Exporter;
import org.apache.dubbo.rpc.Invoker;

/**
 * Starts a GroupingRuleListener for each service that the registry protocol exports or refers, and
 * stops them all when the protocol is destroyed.
 */
@Activate
public class GroupingRegistryProtocolListener implements RegistryProtocolListener {

    /**
     * Copy-on-write, so onDestroy can walk a snapshot while exports or refers add to the list,
     * without a ConcurrentModificationException.
     */
    private final List<GroupingRuleListener> listeners = new CopyOnWriteArrayList<GroupingRuleListener>();

    @Override
    public void onExport(RegistryProtocol registryProtocol, Exporter<?> exporter) {
        start(new GroupingRuleListener(registryProtocol, exporter));
    }

    @Override
    public void onRefer(RegistryProtocol registryProtocol, Invoker<?> invoker) {
        start(new GroupingRuleListener(registryProtocol, invoker));
    }

    @Override
    public void onDestroy() {
        for (GroupingRuleListener listener : listeners) {
            listener.stop();
        }
        listeners.clear();
    }

    private void start(GroupingRuleListener listener) {
        // Recorded before start, so a listener whose start throws is still stopped by onDestroy.
        listeners.add(listener);
        listener.start();
    }
}
