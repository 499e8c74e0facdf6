/*
 * Interface, marked with the singleton scope option, that reports whether a container is supported
 * and gives its identifier.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.SINGLETON)
public interface ContainerInfo {
    boolean isSupportContainer();

    String  getContainerId();
}
