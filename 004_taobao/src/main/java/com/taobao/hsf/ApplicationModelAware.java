/*
 * Callback contract through which an implementer receives an application model.
 */
package com.taobao.hsf;

import com.taobao.hsf.model.ApplicationModel;

public interface ApplicationModelAware {
    void setApplicationModel(ApplicationModel applicationModel);
}
