/*
 * Builds snapshots of a running application's RPC state: open client connections from the Netty
 * client factory, and provided and consumed services from the application model. Each public
 * method copies its source collection into a new list and maps each element into a plain info
 * object. Two private translate overloads turn service models into a ServiceInfo carrying
 * interface name, group, version and methods.
 */
package com.taobao.hsf.rpcinfo;

import com.ali.com.google.common.collect.Lists;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.netty.client.NettyClientFactory;

import java.lang.reflect.Method;
import java.util.List;

public class RpcInfoCollector {

    /**
     * Any exception while listing client keys is printed to standard error and yields an empty
     * list, so callers never see a failure here.
     */
    public static List<ConnectionInfo> retrieveConnections() {
        try {
            List<ConnectionInfo> connectionInfos = Lists.newArrayList();
            List<RemotingURL> remotingURLs = Lists.newArrayList(NettyClientFactory.getInstance().retrieveAllClientKeys());
            for (RemotingURL url : remotingURLs) {
                // The port is stored as text, so port 12200 becomes "12200".
                ConnectionInfo info = new ConnectionInfo(url.getHost(), String.valueOf(url.getPort()));
                connectionInfos.add(info);
            }
            return connectionInfos;
        } catch (Exception e) {
            System.err.println(e);
            return Lists.newArrayList();
        }
    }

    /**
     * Unlike retrieveConnections, exceptions from the application model reach the caller.
     */
    public static List<ServiceInfo> getServiceProvided() {
        List<ServiceInfo> serviceInfos = Lists.newArrayList();
        List<ProviderServiceModel> serviceModels = Lists.newArrayList(ApplicationModel.instance().allProvidedServices());
        for (ProviderServiceModel model : serviceModels) {
            serviceInfos.add(translate(model));
        }
        return serviceInfos;
    }

    public static List<ServiceInfo> getServicesConsumed() {
        List<ServiceInfo> serviceInfos = Lists.newArrayList();
        List<ConsumerServiceModel> serviceModels = Lists.newArrayList(ApplicationModel.instance().allConsumedServices());
        for (ConsumerServiceModel model : serviceModels) {
            serviceInfos.add(translate(model));
        }
        return serviceInfos;
    }

    /**
     * Methods come from loading the interface by name and taking its public methods, inherited
     * ones included; if the class cannot be found, the service is still returned with an empty
     * method list.
     */
    private static ServiceInfo translate(ConsumerServiceModel model) {
        String interfaceName = model.getMetadata().getInterfaceName();
        String group = model.getMetadata().getGroup();
        String version = model.getMetadata().getVersion();
        List<Method> methods = Lists.newArrayList();

        try {
            Class<?> interfaceClazz = Class.forName(interfaceName);
            methods.addAll(Lists.newArrayList(interfaceClazz.getMethods()));
        } catch (ClassNotFoundException e) {
            // intentionally ignore
        }

        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setInterfaceName(interfaceName);
        serviceInfo.setGroup(group);
        serviceInfo.setVersion(version);
        serviceInfo.setMethods(methods);

        return serviceInfo;
    }


    /**
     * Methods are taken from the method models the service already holds, so no class loading is
     * needed and the order follows getAllMethods.
     */
    private static ServiceInfo translate(ProviderServiceModel model) {
        String interfaceName = model.getMetadata().getInterfaceName();
        String group = model.getMetadata().getGroup();
        String version = model.getMetadata().getVersion();
        List<Method> methods = Lists.newArrayList();

        List<ProviderMethodModel> methodModels = Lists.newArrayList(model.getAllMethods());
        for (ProviderMethodModel methodModel : methodModels) {
            methods.add(methodModel.getMethod());
        }

        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.setInterfaceName(interfaceName);
        serviceInfo.setGroup(group);
        serviceInfo.setVersion(version);
        serviceInfo.setMethods(methods);

        return serviceInfo;
    }
}
