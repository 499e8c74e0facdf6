/*
 * Contract for a named component initialized with service metadata, marked with the PROTOTYPE
 * option of Scope.
 */
package com.taobao.hsf;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.model.metadata.ServiceMetadata;

@Scope(Scope.Option.PROTOTYPE)
public interface ServiceComponent extends XComponent {

    void init(ServiceMetadata metadata);
}
