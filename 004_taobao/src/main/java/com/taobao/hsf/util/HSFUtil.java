package com.taobao.hsf.util;

import com.taobao.hsf.common.util.ModelUtil;

import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.model.AsyncMethodInfo;
import org.apache.dubbo.rpc.model.ConsumerModel;

public class HSFUtil {

    /**
     * The async method info (onreturn, onthrow, oninvoke) configured for the invoked method, or
     * null when the method has none.
     */
    public static AsyncMethodInfo findAsyncMethodInfo(Invocation invocation) {
        ConsumerModel consumerModel = ModelUtil.getConsumerModel(invocation);
        return consumerModel == null ? null : consumerModel.getAsyncInfo(invocation.getMethodName());
    }
}
