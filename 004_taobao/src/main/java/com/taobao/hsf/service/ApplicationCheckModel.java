/*
 * Declares static calls that modify, initialise and list provider and consumer check models, but
 * the constructor and every static method throw a RuntimeException at once instead of doing that
 * work. The message names the class loader that actually loaded this class and says it should have
 * come from the container it names, so the failure shows on the first call rather than as a wrong
 * result later. No state is kept and no call order matters, because no call here returns normally.
 */
package com.taobao.hsf.service;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * 应用级别检查模型
 */
public
class ApplicationCheckModel {

    /**
     * Throwing here means no ApplicationCheckModel can be built, though the class itself still
     * loads, since it has no static initialiser that fails.
     */
    public ApplicationCheckModel() {
        // If this class came from the bootstrap loader, getClassLoader() returns null and the
        // message reads "was loaded by null"; otherwise string concatenation uses the loader's
        // toString().
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 修改服务级别Provider检查模型
     *
     * @param serviceName     服务名
     * @param serviceMetadata 服务元数据
     */
    public static void modifyProviderCheckModels(String serviceName, ServiceMetadata serviceMetadata, String host) {
        // No argument is read before the throw, so a null serviceName, serviceMetadata or host
        // gives the same RuntimeException as valid values do.
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 修改服务级别Consumer检查模型
     *
     * @param serviceName     服务名
     * @param serviceMetadata 服务元数据
     */
    public static void modifyConsumerCheckModel(String serviceName, ServiceMetadata serviceMetadata, String host) {
        // RuntimeException is unchecked, so callers compile without a try block, and the failure
        // travels up through every caller that does not catch it.
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The same for a service of the Dubbo kernel, which names its metadata by Dubbo's type.
     */
    public static void modifyProviderCheckModels(String serviceName, org.apache.dubbo.rpc.model.ServiceMetadata serviceMetadata, String host) {
        // This overload takes Dubbo's ServiceMetadata; the compiler picks the overload from the
        // static type of the second argument, and both overloads throw the same way.
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static void modifyConsumerCheckModel(String serviceName, org.apache.dubbo.rpc.model.ServiceMetadata serviceMetadata, String host) {
        // Same failure as the provider overload for Dubbo metadata; the message names
        // ApplicationCheckModel whichever caller triggered it.
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 初始化Provider检查模型
     */
    public static void initProviderCheckModels() {
        // An init call that throws sets nothing up, so a later allProviderCheckModels or
        // getProviderCheckModels call fails the same way instead of seeing an empty result.
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 初始化Consumer检查模型
     */
    public static void initConsumerCheckModel() {
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取所有Provider信息
     *
     * @return Provider信息
     */
    public static List<ProviderCheckModel> allProviderCheckModels() {
        // No list is returned, empty or otherwise, so a caller that iterates the result never
        // reaches its loop.
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取所有Consumer信息
     *
     * @return Consumer信息
     */
    public static List<ConsumerCheckModel> allConsumerCheckModels() {
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is handed out, so callers cannot share or change provider check models through it.
     */
    public static ConcurrentMap<String, ProviderCheckModel> getProviderCheckModels() {
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public static ConcurrentMap<String, ConsumerCheckModel> getConsumerCheckModels() {
        throw new RuntimeException("com.taobao.hsf.service.ApplicationCheckModel was loaded by " + com.taobao.hsf.service.ApplicationCheckModel.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
