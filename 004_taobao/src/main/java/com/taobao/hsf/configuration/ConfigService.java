/*
 * Contract marked with the SINGLETON option of Scope whose one method returns a Config.
 */
package com.taobao.hsf.configuration;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.SINGLETON)
public interface ConfigService {

    Config getConfig();
}
