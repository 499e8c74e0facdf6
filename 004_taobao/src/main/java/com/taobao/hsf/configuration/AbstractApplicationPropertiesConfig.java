package com.taobao.hsf.configuration;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.model.ApplicationModel;

/**
 * Reads its resource through the application's loader; without an application, through the
 * thread's context loader.
 */
public abstract class AbstractApplicationPropertiesConfig extends AbstractPropertiesConfig implements ApplicationModelAware {

    private ApplicationModel applicationModel;

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }

    @Override
    protected ClassLoader getSourceLoader() {
        return applicationModel != null ? applicationModel.getAppContextClassLoader()
            : Thread.currentThread().getContextClassLoader();
    }

}
