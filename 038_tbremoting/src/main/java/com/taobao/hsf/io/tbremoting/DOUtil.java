/*
 * Builds an HSFRequest from a Dubbo Invocation so that TbRemotingPacketFactory can serialize an
 * outbound call. It copies the method name, arguments, parameter classes and their names, and the
 * attachments, then picks the target service name.
 */
package com.taobao.hsf.io.tbremoting;

import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.io.serialize.SerializeType;

import java.util.Map;

import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.model.ConsumerModel;

public class DOUtil {
    public static HSFRequest convert(Invocation invocation) {
        HSFRequest hsfRequest = new HSFRequest();
        // Hessian is only the starting value: clientCreate replaces it with the request context's
        // serialize type right after this call returns.
        hsfRequest.setSerializeType(SerializeType.HESSIAN.getCode());
        Class<?>[] argTypes = invocation.getParameterTypes();
        String[] argTypeStrings = new String[argTypes.length];
        // Names come from Class.getName, for example "java.lang.String", "int" or
        // "[Ljava.lang.String;" for String[]. serverGet turns each name back into a class with
        // ClassUtils.forName.
        for (int i = 0; i < argTypes.length; i++) {
            argTypeStrings[i] = argTypes[i].getName();
        }
        hsfRequest.setMethodArgSigs(argTypeStrings);
        hsfRequest.setParameterClasses(argTypes);
        hsfRequest.setMethodArgs(invocation.getArguments());
        hsfRequest.setMethodName(invocation.getMethodName());

        Map<String, Object> properties = invocation.getObjectAttachments();
        // With null attachments the request props are left as the new HSFRequest has them.
        if (properties != null) {
            hsfRequest.refreshRequestProp(properties);
        }

        ConsumerModel consumerModel = ModelUtil.getConsumerModel(invocation);
        // The consumer model's name is used only when its service metadata has a version.
        // Otherwise the invocation's own target service unique name is kept, and serverGet uses
        // that value as the service key.
        if (consumerModel != null && consumerModel.getServiceMetadata().getVersion() != null) {
            hsfRequest.setTargetServiceUniqueName(HSFServiceNameUtil.getHSFServiceUniqueName(consumerModel.getServiceMetadata()));
        } else {
            hsfRequest.setTargetServiceUniqueName(invocation.getTargetServiceUniqueName());
        }

        return hsfRequest;
    }
}
