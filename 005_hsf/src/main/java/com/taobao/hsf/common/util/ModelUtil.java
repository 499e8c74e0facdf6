/*
 * Finds Dubbo provider and consumer models for a service. A model cached on the invocation under a
 * fixed attribute key wins; otherwise it is looked up in ApplicationModel by the service key of
 * the invoker's URL. Method-model lookups turn the invocation's parameter types into class names
 * and ask the found service model for the matching method.
 */
package com.taobao.hsf.common.util;

import com.taobao.hsf.util.ClassUtils;

import org.apache.dubbo.common.utils.StringUtils;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ConsumerMethodModel;
import org.apache.dubbo.rpc.model.ConsumerModel;
import org.apache.dubbo.rpc.model.ProviderMethodModel;
import org.apache.dubbo.rpc.model.ProviderModel;

public class ModelUtil {

    public static ProviderModel getProviderModel(String serviceNameWithVersion) {
        // The lookup ignores groups, so any leading group is cut off; for example "g1/com.Foo:1.0"
        // becomes "com.Foo:1.0".
        String lookupName = stripGroupIfNecessary(serviceNameWithVersion);
        return ApplicationModel.getServiceRepository().lookupExportedServiceWithoutGroup(lookupName);
    }

    public static ProviderModel getProviderModel(String serviceNameWithVersion, String group) {

        if (StringUtils.isEmpty(group)) {
            return getProviderModel(serviceNameWithVersion);
        }
        // With a group the key is group, slash, name, e.g. "g1" and "com.Foo:1.0" give
        // "g1/com.Foo:1.0".
        return ApplicationModel.getProviderModel(group + "/" + serviceNameWithVersion);
    }

    /**
     * get model by invocation
     *
     * @param invocation invocation
     * @return model
     */
    public static ProviderModel getProviderModel(Invocation invocation) {
        Object model = invocation.get("providerModel");

        if (model instanceof ProviderModel) {
            return (ProviderModel) model;
        } else {
            String serviceKey = invocation.getInvoker().getUrl().getServiceKey();

            return ApplicationModel.getProviderModel(serviceKey);
        }

    }

    public static void setProviderModel(Invocation invocation, ProviderModel providerModel) {
        // Uses the same key that getProviderModel reads, so later lookups on this invocation skip
        // the repository.
        invocation.put("providerModel", providerModel);
    }

    public static ProviderMethodModel getProviderMethodModel(Invocation invocation) {

        String[] paramTypes = ClassUtils.convertClasses2ClassNames(invocation.getParameterTypes());

        return getProviderModel(invocation).getMethodModel(invocation.getMethodName(), paramTypes);
    }

    public static ConsumerModel getConsumerModel(Invocation invocation){
        Object model = invocation.get("consumerModel");

        if (model instanceof ConsumerModel){
            return (ConsumerModel)model;
        } else {
            String serviceKey = invocation.getInvoker().getUrl().getServiceKey();

            return ApplicationModel.getConsumerModel(serviceKey);
        }
    }

    public static ConsumerMethodModel getConsumerMethodModel(Invocation invocation) {
        String[] paramTypes = ClassUtils.convertClasses2ClassNames(invocation.getParameterTypes());

        return getConsumerModel(invocation).getMethodModel(invocation.getMethodName(), paramTypes);
    }

    private static String stripGroupIfNecessary(String serviceName) {
        int index = serviceName.indexOf('/');
        // Only a slash after the first character strips anything: "/com.Foo" has index 0 and is
        // returned unchanged, as is a name with no slash.
        return (index > 0 ? serviceName.substring(index + 1) : serviceName);
    }
}
