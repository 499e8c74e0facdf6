package com.taobao.hsf.filter;

/**
 * An older filter that runs on the provider side only, as {@link ClientFilter} runs on the
 * consumer side only.
 */
@Deprecated
public interface ServerFilter extends RPCFilter {
}
