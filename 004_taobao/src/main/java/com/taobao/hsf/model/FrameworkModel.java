package com.taobao.hsf.model;

import com.taobao.hsf.FrameworkComponent;
import com.taobao.hsf.XComponent;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.Map;

/**
 * The parent of every application: holds the shared {@link FrameworkComponent}s, initialised once
 * when the model is created.
 */
public class FrameworkModel extends ContainerBase {

    public FrameworkModel() {
        super(null);
        init();
    }

    /**
     * A failing component is logged and skipped, so the rest still initialise.
     */
    @Override
    public void init() {
        for (FrameworkComponent component : HSFServiceContainer.SHARED_CONTAINER.getInstances(FrameworkComponent.class)) {
            componentMap.put(component.name(), component);
        }
        for (Map.Entry<String, XComponent> entry : componentMap.entrySet()) {
            try {
                ((FrameworkComponent) entry.getValue()).init();
            } catch (Throwable t) {
                LoggerInit.LOGGER_CONFIG.error("HSF-0057", "creating FrameworkComponent " + entry.getKey() + " got error", t);
            }
        }
    }

}
