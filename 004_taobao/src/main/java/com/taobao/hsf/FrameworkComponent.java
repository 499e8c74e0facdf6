/*
 * Contract for a named component whose init takes no arguments, marked with the Shared annotation.
 */
package com.taobao.hsf;

import com.taobao.hsf.annotation.Shared;

@Shared
public interface FrameworkComponent extends XComponent{

    void init();
}
