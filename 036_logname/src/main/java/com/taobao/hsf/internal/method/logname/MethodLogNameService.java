package com.taobao.hsf.internal.method.logname;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.invocation.Invocation;

/**
 * One shared singleton instance. A log name is the method name, then '~', then the first letter of
 * each parameter's simple type name; for example, (java.lang.String, int) gives "m~Si".
 */
@Shared
@Scope(Scope.Option.SINGLETON)
public interface MethodLogNameService {
    /**
     * 根据方法签名、参数获取方法日志名称
     *
     * @param methodName 方法名
     * @param args       方法签名
     * @param argsObjs   方法参数
     */
    String convertToLogName(String methodName, String[] args, Object[] argsObjs);

    /**
     * 根据调用获取方法日志名称
     * 通过 invocation 获取方法的缓存对象，加快速度
     *
     * @param invocation 调用
     * @param methodName 方法名
     * @param args       方法签名
     * @param argsObjs   方法参数
     */
    String convertToLogName(Invocation invocation, String methodName, String[] args, Object[] argsObjs);
}
