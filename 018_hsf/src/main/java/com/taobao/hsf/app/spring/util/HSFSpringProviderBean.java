/*
 * Publishes a local object as a remote service from Spring configuration, forwarding its
 * properties to one wrapped HSFApiProviderBean. Spring calls setApplicationContext before
 * afterPropertiesSet, so by the time init runs, the bean knows whether it lives in an
 * AbstractApplicationContext. init prepares the wrapped bean without publishing, and publishes at
 * once only outside such a container. Inside one, publishing waits for the ContextRefreshedEvent.
 * A static countdown in AppInfoUtils, shared by every provider bean, marks the application as
 * running once each provider has seen the refresh. A ContextClosedEvent flips that running flag
 * back once and shuts the server down.
 */
package com.taobao.hsf.app.spring.util;

import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.util.AppInfoUtils;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * HSF spring服务发布Bean
 * 
 */
public final class HSFSpringProviderBean implements InitializingBean,
                                       ApplicationContextAware, ApplicationListener {

    private final static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * hsf provider brge 封装类
     */
    private final HSFApiProviderBean providerBean = new HSFApiProviderBean();

    /**
     * Set only by setApplicationContext; it decides whether init publishes at once or leaves
     * publishing to the refresh event.
     */
    private boolean isInSpringContainer = false;

    public void afterPropertiesSet() throws Exception {
        init();
    }

    /**
     * HSF 初始化入口
     */
    public void init() throws Exception {
        // Returns early once the wrapped bean reports it is inited, so repeated calls neither
        // prepare nor publish again.
        if (providerBean.getInited().get()) {
            return;
        }

        // The steps run in this order: set the application name, prepare the wrapped bean without
        // publishing, then publish only if outside a container.
        AppInfoUtils.initAppName();
        providerBean.initWithoutPub();
        publishIfNotInSpringContainer();
    }

    private void publishIfNotInSpringContainer() {
        // Outside a Spring container there is no refresh event to publish on, so publishing
        // happens here and a warning is logged.
        if (!isInSpringContainer) {
            LOGGER.warn("[SpringProviderBean]不是在Spring容器中创建, 不推荐使用");
            providerBean.publish();
        }
    }

    @Deprecated
    public void register() {
        providerBean.register();
    }

    /**
     * @see #register()
     * republish与register其实是一样的
     */
    public void republish() {
        register();
    }

    /**
     * 是否需要开启TXC事务支持
     */
    public void setEnableTXC(boolean enableTXC) {
        providerBean.setEnableTXC(enableTXC);
    }

    /**
     * 已不再支持该属性，仅记录错误日志
     */
    @Deprecated
    public void setClientIdleTimeout(int clientIdleTimeout) {
        LoggerInit.LOGGER.error("",
            "no longer support clientIdleTimeout property in HSF2");
    }

    /**
     * 底层通信超时时间(ms)
     * @param clientTimeout 超时时间 
     */
    public void setClientTimeout(int clientTimeout) {
        providerBean.setClientTimeout(clientTimeout);
    }

    /**
     * 设置corePoolSize
     * 
     * @param corePoolSize 线程池corePoolSize设置
     */
    public void setCorePoolSize(String corePoolSize) {
        providerBean.setCorePoolSize(corePoolSize);
    }

    /**
     * 
     * @param syncFlag 同步调用标识
     */
    public void setSyncFlag(String syncFlag) {
        providerBean.setSyncFlag(syncFlag);
    }

    /**
     * 设置延时发布
     * 
     * @param delayedPublish true:需要延时发布，false：不需要延时发布
     */
    public void setDelayedPublish(String delayedPublish) {
        providerBean.setDelayedPublish(delayedPublish);
    }

    /**
     * 设置maxPoolSize
     * 
     * @param maxPoolSize 线程池maxPoolSize
     */
    public void setMaxPoolSize(String maxPoolSize) {
        providerBean.setMaxPoolSize(maxPoolSize);
    }

    /**
     * 方法级别特殊化定义
     * 
     * @param methodSpecials 方法特殊定义
     */
    public void setMethodSpecials(MethodSpecial[] methodSpecials) {
        providerBean.setMethodSpecials(methodSpecials);
    }

    /**
     * 设置需要消费者ip注入的接口方法
     * 
     * @param methodName 方法名
     */
    public void setMethodToInjectConsumerIp(String methodName) {
        providerBean.setMethodToInjectConsumerIp(methodName);
    }

    /**
     * 已不再支持该属性，调用即抛出异常
     */
    @Deprecated
    public void setMethodToTriggerPublish(String methodName) {
        throw new IllegalArgumentException(
            "no longer support methodToTriggerPublish property in HSF2");
    }

    /**
     * 设置协议, 支持自定义参数
     * 
     * @param protocols 自定义参数
     */
    public void setRPCProtocols(Map<String, Properties> protocols) {
        providerBean.setRPCProtocols(protocols);
    }

    public void setPreferSerializeType(String _serializeType) {
        providerBean.setPreferSerializeType(_serializeType);
    }

    public void setSerializeType(String _serializeType) {
        providerBean.setSerializeType(_serializeType);
    }

    /**
     * 设置发布服务描述
     */
    public void setServiceDesc(String serviceDesc) {
        providerBean.setServiceDesc(serviceDesc);
    }

    /**
     * 默认服务组别
     * 
     * @param serviceGroup 服务分组
     */
    public void setServiceGroup(String serviceGroup) {
        providerBean.setServiceGroup(serviceGroup);
    }

    /**
     * 设置发布服务接口全类名
     * 
     * @param serviceInterface 服务接口名
     */
    public void setServiceInterface(String serviceInterface) {
        providerBean.setServiceInterface(serviceInterface);
    }

    /**
     * 设置接口类
     * 
     * @param serviceInterfaceClass 接口类
     */
    public void setServiceInterfaceClass(Class<?> serviceInterfaceClass) {
        providerBean.setServiceInterfaceClass(serviceInterfaceClass);
    }

    /**
     * 设置发布服务名称
     * 
     * @param serviceName 对外服务名
     */
    public void setServiceName(String serviceName) {
        providerBean.setServiceName(serviceName);
    }

    /**
     * 设置版本
     * 
     * @param serviceVersion 发布服务版本
     */
    public void setServiceVersion(String serviceVersion) {
        providerBean.setServiceVersion(serviceVersion);
    }

    /**
     * 是否需要对请求的header hash
     * 
     * @param enableHeaderHash 是否hash设置
     */
    public void setEnableHeaderHash(String enableHeaderHash) {
    }

    /**
     * 是否需要对请求的body hash
     * 
     * @param enableBodyHash 是否hash设置
     */
    public void setEnableBodyHash(String enableBodyHash) {
    }

    /**
     * 设置stable开关
     * 
     * @param stableSwitch 是否采用stable
     */
    public void setStableSwitch(String stableSwitch) {
        providerBean.setStableSwitch(stableSwitch);
    }

    /**
     * 是否支持异步调用
     * 
     * @param supportAsynCall 是否支持异步调用标志
     */
    public void setSupportAsynCall(String supportAsynCall) {
        providerBean.setSupportAsynCall(supportAsynCall);
    }

    /**
     * 设置需要被代理的接口实现对象
     * 
     * @param target 需要被代理的类
     */
    public void setTarget(Object target) {
        providerBean.setTarget(target);
    }

    /**
     * 该服务提供者是否可写
     * 
     * @param writeMode true可写 false不可写
     */
    public void setWriteMode(String writeMode) {
        providerBean.setWriteMode(writeMode);
    }

    /**
     * 配置configserver地址，每一项可用分号分隔多个地址
     * 
     * @param configserverCenters configserver地址列表
     */
    public void setConfigserverCenter(List<String> configserverCenters) {
        // A null or empty list leaves the wrapped bean's setting untouched. Otherwise each entry
        // is split on ';' and the pieces are flattened, so ["a;b", "c"] becomes ["a", "b", "c"].
        if (configserverCenters != null && configserverCenters.size() > 0) {
            List<String> result = new ArrayList<String>();
            for (String configserverCenter : configserverCenters) {
                String[] temps = configserverCenter.split(";");
                result.addAll(Arrays.asList(temps));
            }
            providerBean.setConfigserverCenter(result);
        }
    }

    /**
     * 多路复用连接数
     * @param route 连接数
     */
    public void setRoute(int route) {
        providerBean.setRoute(route);
    }

    /**
     * 是否逻辑检测，false不检测，true，进行逻辑检测
     * @param routeCheck
     */
    public void setRouteCheck(boolean routeCheck) {
        providerBean.setRouteCheck(routeCheck);
    }

    public void setRegion(String region) {
        providerBean.setRegion(region);
    }

    /**
     * 取消发布
     */
    @Deprecated
    public void unregister() {
        providerBean.unregister();
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        // The shared countdown starts at zero. The first provider bean to receive the context sets
        // it to the number of HSFSpringProviderBean beans, for example 3. Later beans see a
        // non-zero value and leave it alone.
        if (0 == AppInfoUtils.hsfSpringBeanCountDown) {
            AppInfoUtils.hsfSpringBeanCountDown = applicationContext
                .getBeanNamesForType(HSFSpringProviderBean.class).length;
        }

        // Only an AbstractApplicationContext counts as a container. With any other context,
        // isInSpringContainer stays false and init publishes directly.
        if (applicationContext instanceof AbstractApplicationContext) {
            try {
                // The flag is set before the log call, so a failure while building the log message
                // still leaves the bean marked as in the container; the failure is only logged.
                isInSpringContainer = true;
                LOGGER.info("接口[" + providerBean.getMetadata().getInterfaceName() + "]版本["
                            + providerBean.getMetadata().getVersion() + "]添加Listener成功");
            } catch (Throwable t) {
                LOGGER.error("", "接口[" + providerBean.getMetadata().getInterfaceName() + "]版本["
                                            + providerBean.getMetadata().getVersion() + "]添加Listener失败", t);
            }
        }
    }

    /**
     * Implementation of the <code>ApplicationListener</code> interface,
     * handling <code>ContextRefreshedEvent</code>s and <code>ContextClosedEvent</code>s.
     *
     * @see org.springframework.context.event.ContextRefreshedEvent
     */
    public void onApplicationEvent(ApplicationEvent event) {
        // The listener receives every application event; only refresh and close are handled, and
        // all others are ignored.
        if (event instanceof ContextRefreshedEvent) {
            // On refresh, each provider publishes and then counts itself down toward the all-ready
            // state.
            providerBean.publish();
            setAppInitedStatus();
        } else if (event instanceof ContextClosedEvent) {
            // Every provider bean receives the close event, but the compare-and-set lets only the
            // first one, while the app is running, clear the flag and shut the server down.
            if (AppInfoUtils.appRunning.compareAndSet(true, false)) {
                try {
                    providerBean.shutdownHSFServer();
                } catch (Exception e) {
                    LOGGER.error(LoggerHelper.getErrorCodeStr("hsf", "HSF-0037", "环境问题", ""),
                        "Spring容器关闭，销毁HSF相关资源失败！", e);
                }
                LOGGER.info("Spring容器关闭，设置应用初始化状态为未初始化！");
            }
        }
    }

    private void setAppInitedStatus() {
        // Pre-decrement: with three provider beans the countdown goes 3, 2, 1, 0, and only the
        // bean that reaches 0 tries to set appRunning.
        if (0 == --AppInfoUtils.hsfSpringBeanCountDown) {
            // The compare-and-set from false to true means the running state is set, and its log
            // line written, only once until a close event resets it.
            if (AppInfoUtils.appRunning.compareAndSet(false, true)) {
                LOGGER.info("所有hsfSpringBean初始化完成，Spring容器初始化完成，"
                        + "可以通过pandora查询应用启动状态。");
            }
        }
    }
}
