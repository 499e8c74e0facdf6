/*
 * Registers an ObjectDataWrapper serializer factory with both the remoting and the framework
 * Hessian serializer factories once, when the class loads. It also lets callers add deserializers
 * for response types, and holds a configuration service injected through set and unset methods.
 */
package com.taobao.hsf.ndi;

import com.caucho.hessian.io.SerializerFactory;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.ndi.serializer.NdiAbsentTypeDeserializer;
import com.taobao.hsf.ndi.serializer.ObjectDataWrapperSerializerFactory;
import com.taobao.hsf.remoting.serialize.Codecs;
import com.taobao.middleware.logger.Logger;
import com.taobao.remoting.serialize.SerializationUtil;

public class NDIServiceComponent {

    static Logger log = LoggerInit.LOGGER;

    private ConfigurationService configService = null;

    static {
        // A failure is only logged, so class loading still succeeds; if the first registration
        // throws, the second is skipped.
        try {
            SerializationUtil.getImpl().getHessianSerializerFactory()
                .addFactory(new ObjectDataWrapperSerializerFactory());

            // 注册HSF主框架序列化工厂
            SerializerFactory factory = Codecs.getHessianSerializerFactory();
            factory.addFactory(new ObjectDataWrapperSerializerFactory());
            log.info("Register ObjectDataWrapperSerializerFactory Successed");

        } catch (Exception e) {
            log.error("", "Register ObjectDataWrapperSerializerFactory Failed!", e);
        }

    }

    /**
     * Adds an NdiAbsentTypeDeserializer keyed by the type name to the framework codec factory
     * only, and does not touch the remoting factory.
     */
    static void addAbsentType(String type) {
        SerializerFactory factory = Codecs.getHessianSerializerFactory();
        factory.addAbsentTypeDeserializer(type, new NdiAbsentTypeDeserializer(type));
    }

    public void setConfigService(ConfigurationService configService) {
        log.info("[setConfigService] called.");
        this.configService = configService;
        this.configService.setRunmode(0);
    }

    public void unsetConfigService(ConfigurationService configService) {
        log.info("[unsetConfigService] called.");
        // Clears the field only when it holds this exact instance, so unsetting a stale service
        // leaves a newer one in place.
        if (this.configService == configService) {
            this.configService = null;
        }
    }
}
