/*
 * Rejects a consumer call whose argument count differs from its parameter-type count by throwing
 * HSFException before it goes further. For example, two arguments against three declared types
 * fail.
 */
package com.taobao.hsf.invocation;

import com.taobao.hsf.exception.HSFException;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

@Activate(group = "consumer")
public class InvocationValidationFilter implements Filter {
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        Object[] args = invocation.getArguments();
        Class[] argTypes = invocation.getParameterTypes();

        // A null argument array skips the check, and the call proceeds.
        if (args != null && args.length != argTypes.length) {
            throw new HSFException("invalid invocation: args.length != argTypes.length.");
        }

        return invoker.invoke(invocation);
    }
}
