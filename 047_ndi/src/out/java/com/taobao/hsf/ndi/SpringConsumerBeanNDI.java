/*
 * Acts as a generic HSF consumer whose interface name, version, group, target and method specials
 * are all stored in one ServiceMetadata. init registers the consumer model, sets up an address
 * bucket and subscribes the metadata. syncInit runs init once and then waits for up to a bounded
 * time. invoke sends calls by method name and parameter type names through the RPC protocol
 * service, so no interface class is needed on the caller side. Setters belong before init, because
 * init fixes the unique name from the metadata.
 */
package com.taobao.hsf.ndi;

import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.service.RPCProtocolTemplateService;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.middleware.logger.Logger;

import java.util.Set;

public class SpringConsumerBeanNDI {
    private static Logger log = NDIServiceComponent.log;

    private ServiceMetadata metadata = new ServiceMetadata(false, false, true);

    /**
     * Upper bound in milliseconds on the wait in syncInit.
     */
    private long maxWaitAddressTimeMS = 3000;

    public void setMaxWaitAddressTimeMS(long maxWaitAddressTimeMS) {
        this.maxWaitAddressTimeMS = maxWaitAddressTimeMS;
    }

    /**
     * Version 1.0.0 and group HSF are defaults that the setters can override, while the
     * serializetype property is always added.
     */
    public SpringConsumerBeanNDI() {
        metadata.setVersion("1.0.0");
        metadata.setGroup("HSF");
        metadata.addProperty("serializetype", "1");
    }

    public void syncInit() throws Exception {
        // compareAndSet lets only the first caller run init and wait; later callers return at
        // once, even while that wait is still running.
        if (metadata.getNeedNotify().compareAndSet(false, true)) {
            synchronized (metadata.syncLock) {
                init();
                // wait releases syncLock, so a notify on the same lock can end it early; otherwise
                // it returns after maxWaitAddressTimeMS, 3000 ms by default, whether or not
                // addresses arrived.
                metadata.syncLock.wait(maxWaitAddressTimeMS);
            }
        }
    }

    public void init() {
        // Any exception is logged and swallowed, so callers are not told of failure, and syncInit
        // still goes on to wait.
        try {
            AppInfoUtils.initAppName(metadata);
            LoggerInit.initHSFLog();
            metadata.initUniqueName();
            ApplicationModel.instance().initConsumerService(metadata.getUniqueName(),
                    new ConsumerServiceModel(metadata, null, true));
            HSFServiceContainer.<AddressService> getInstance(AddressService.class).initAddressBucket(
                    metadata.getUniqueName(), metadata.getConfigStyle());
            MetadataService metadataService = HSFServiceContainer.<MetadataService> getInstance(MetadataService.class);
            metadataService.subscribe(metadata);

            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("NDI成功设置对服务接口[");
            logBuilder.append(metadata.getInterfaceName());
            logBuilder.append("]服务版本[");
            logBuilder.append(metadata.getVersion());
            logBuilder.append("]服务的调用");
            log.warn(logBuilder.toString());
        } catch (Exception e) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("NDI设置对接口[");
            logBuilder.append(metadata.getInterfaceName());
            logBuilder.append("]版本[");
            logBuilder.append(metadata.getVersion());
            logBuilder.append("]的服务的调用失败");
            log.error("", logBuilder.toString(), e);
        }
    }

    /**
     * Looks up the RPC service on every call and passes the shared metadata together with the
     * method name, the parameter type names and the arguments.
     */
    public Object invoke(String methodName, String[] TypeNames, Object[] args) throws Throwable {

        RPCProtocolTemplateService rpcProtocolService = HSFServiceContainer
                .<RPCProtocolTemplateService> getInstance(RPCProtocolTemplateService.class);
        return rpcProtocolService.invokeWithMethodInfos(metadata, methodName, TypeNames, args);
    }

    public void setInterfaceName(String interfaceName) {
        metadata.setInterfaceName(interfaceName);
    }

    public String getInterfaceName() {
        return metadata.getInterfaceName();
    }

    public void setVersion(String version) {
        metadata.setVersion(version);
    }

    public String getVersion() {
        return metadata.getVersion();
    }

    public void setTarget(String target) {
        // A null or blank target is ignored, so any earlier target stays set.
        if (target != null && !"".equals(target.trim())) {
            metadata.addProperty("target", target);
        }
    }

    public String getTarget() {
        return metadata.getProperty("target");
    }

    public void setGroup(String group) {
        metadata.setGroup(group);
    }

    public String getGroup() {
        return metadata.getGroup();
    }

    public void setMethodSpecials(MethodSpecial[] _methodSpecials) {
        metadata.setMethodSpecials(_methodSpecials);
    }

    /**
     * Each type name gets an absent-type deserializer in the process-wide framework factory
     * through NDIServiceComponent, so the registration is not scoped to this bean.
     */
    public void setAbsentResponseType(Set<String> types) {
        for (String type : types) {
            NDIServiceComponent.addAbsentType(type);
        }
    }

}
