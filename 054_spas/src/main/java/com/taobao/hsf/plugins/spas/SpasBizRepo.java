/*
 * Maps a provider method to the action name the server filter checks permissions for.
 */
package com.taobao.hsf.plugins.spas;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;

import java.lang.reflect.Method;

@Shared
@Scope(Scope.Option.SINGLETON)
public interface SpasBizRepo {

    String getActionName(Method method);
}
