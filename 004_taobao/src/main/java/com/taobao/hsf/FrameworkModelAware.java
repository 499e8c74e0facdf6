/*
 * Callback contract through which an implementer receives a framework model.
 */
package com.taobao.hsf;

import com.taobao.hsf.model.FrameworkModel;

public interface FrameworkModelAware {
    void setFrameworkModel(FrameworkModel frameworkModel);
}
