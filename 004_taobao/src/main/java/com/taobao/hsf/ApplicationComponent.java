/*
 * Contract for a named component that is initialized with an application model.
 */
package com.taobao.hsf;

import com.taobao.hsf.model.ApplicationModel;

public interface ApplicationComponent extends XComponent {

    void init(ApplicationModel applicationModel);

}
