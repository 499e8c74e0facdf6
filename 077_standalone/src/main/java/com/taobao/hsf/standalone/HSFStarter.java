/*
 * Boots the HSF container from a .sar directory and keeps the classes it exports for reflective
 * use. start lists the package's jars and decides the main version from their URLs. It loads the
 * container class through a loader that takes OSGi classes from those jars first, starts it,
 * waits, and stores the exported-class map. It then waits for one of two readiness signals chosen
 * by Constant.main_version. The consumer and provider helpers read bean classes from that map and
 * configure them purely by reflection, so they need a finished start.
 */
package com.taobao.hsf.standalone;

import com.taobao.hsf.standalone.util.Constant;
import com.taobao.hsf.standalone.util.HSFSarUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

/**
 * 纯java环境下轻量启动。
 *
 */
public class HSFStarter {

    /**
     * Keys are class names; HSFMiniContainer also reads this field reflectively by this exact
     * name, so renaming it breaks that lookup.
     */
    private static Map<String, Class<?>> exportedClassMap;

    /**
     * 从环境变量或者JVM params中取得sar包路径
     * @param propertyName
     */
    public static void startFromPropertyValue(String propertyName) {

        // The environment variable is consulted only when no system property of that name exists;
        // neither being set is an error.
        String sarPath = System.getProperty(propertyName);
        if (sarPath == null) {
            sarPath = System.getenv(propertyName);
        }
        if (sarPath == null) {
            throw new RuntimeException("没有设定变量[" + propertyName + "]的值");
        }
        try {
            start(sarPath);
        } catch (Exception e) {
            throw new RuntimeException("start hsf fail.", e);
        }
    }

    /**
     * From user.home/.hsf/release/
     */
    public static void startFromHsfHome() {
        String sarPath = System.getProperty("user.home") + "/.hsf/release/";
        try {
            start(sarPath);
        } catch (Exception e) {
            throw new RuntimeException("start hsf fail.", e);
        }
    }

    /**
     * 启动指定目录下的HSF Release包。
     * @throws Exception
     */

    public static void start(String sarPath) throws Exception {
        // The argument is the directory; the package file name is appended here before the jars
        // are listed.
        sarPath = sarPath + "/taobao-hsf.sar";

        URL[] sarJars = HSFSarUtil.listSarJar(sarPath);
        // Must run before the version branch further down, which reads Constant.main_version.
        decideVersion(sarJars);
        //start hsf
        ClassLoader hsfParentLoader = new URLClassLoader(sarJars, HSFStarter.class.getClassLoader()) {
            @Override public synchronized Class<?> loadClass(String name, boolean resolve)
                    throws ClassNotFoundException {
                Class<?> clazz = null;
                clazz = findLoadedClass(name);
                if (clazz != null) {
                    if (resolve) {
                        resolveClass(clazz);
                    }
                    return (clazz);
                }

                // OSGi相关的类优先从sar包中加载
                if (name.startsWith("org.eclipse") || name.startsWith("org.osgi")) {
                    try {
                        clazz = findClass(name);
                        if (clazz != null) {
                            if (resolve) {
                                resolveClass(clazz);
                            }
                            return (clazz);
                        }
                    } catch (ClassNotFoundException e) {
                        // Ignore
                    }
                }

                return (super.loadClass(name, resolve));
            }
        };

        Class<?> containerClass = Class.forName("com.taobao.hsf.container.HSFContainer", true, hsfParentLoader);
        Method startMethod = containerClass.getMethod("start", new Class[]{String[].class});
        // The container gets the same full package path the jars were listed from, as its single
        // String[] argument.
        startMethod.invoke(null, new Object[]{new String[]{sarPath}});

        //将本地的类加载器给HSF容器，指定Export出来的类从主classloader里找。
        Method setThirdContainerClassLoaderMethod = containerClass.getMethod("setThirdContainerClassLoader", ClassLoader.class);
        setThirdContainerClassLoaderMethod.invoke(null, HSFStarter.class.getClassLoader());

        //等待HSF容器导出类
        Thread.sleep(5000);
        //wait for HSFContainer complete
        {
            // Read once after a fixed five-second pause; fewer than five entries only prints a
            // line and does not stop startup.
            Method getExportedClassesMethod = containerClass.getMethod("getExportedClasses", new Class[]{});
            exportedClassMap = (Map<String, Class<?>>)getExportedClassesMethod.invoke(null, (Object[])null);

            if (exportedClassMap.size() < 5) {
                System.out.println("hsfstarter.log:exportedClassMap.size() < 5 !");
            }
        }

        //wait for processService SpringHelper complete
        ClassLoader hsfChildLoader = exportedClassMap.get("com.taobao.hsf.app.spring.util.HSFSpringConsumerBean").getClassLoader();

        // Version 1 retries getProcessService every 200 ms for about three seconds and throws
        // IllegalStateException if it is still null. It then polls the configService field the
        // same way, but leaves a null there as is. Other versions only load and initialize the
        // service container class in the bundle's loader.
        if (Constant.main_version == 1) {
            Class hsfHolderCompoClazz = Class.forName("com.taobao.hsf.app.spring.util.HSFServiceHolderComponent", true, hsfChildLoader);
            long cur_sts = System.currentTimeMillis();
            Object processService = invokeStaticMethodWithoutParam(hsfHolderCompoClazz, "getProcessService");
            while (processService == null) {
                Thread.sleep(200);
                if (System.currentTimeMillis() - cur_sts > 3000) {
                    break;
                }
                processService = invokeStaticMethodWithoutParam(hsfHolderCompoClazz, "getProcessService");
            }
            if (processService == null) {
                throw new IllegalStateException("HSFServiceHolderComponent.getProcessService() return null");
            }
            cur_sts = System.currentTimeMillis();
            Object configService = invokeReadField(processService, "configService");
            while (configService == null) {
                Thread.sleep(200);
                if (System.currentTimeMillis() - cur_sts > 3000) {
                    break;
                }
                configService = invokeReadField(processService, "configService");
            }
        } else {
            Class.forName("com.taobao.hsf.util.HSFServiceContainer", true, hsfChildLoader);
        }
    }

    /**
     * Look up the exported bean classes by name, so they depend on start having run.
     */
    public static Class<?> getHSFSpringConsumerBean() {
        return exportedClassMap.get("com.taobao.hsf.app.spring.util.HSFSpringConsumerBean");
    }

    public static Class<?> getHSFSpringProviderBean() {
        return exportedClassMap.get("com.taobao.hsf.app.spring.util.HSFSpringProviderBean");
    }

    /**
     * 不使用spring框架时，通过注入realConsumer，调用getObject获得消费端容器
     * @param interfaceName
     * @param version
     * @param group
     * @return
     */
    public static Object getRemotingServiceWithoutSpring(String interfaceName, String version, String group) {
        // Interface name and version are always set, group only when non-null; init must run
        // before getObject hands back the service object, and any reflective failure is rethrown
        // with interface and version in the message.
        Class realConsumerClass = getHSFSpringConsumerBean();
        try {
            Object realConsumer = realConsumerClass.newInstance();
            Method stringSetter = realConsumerClass.getMethod("setInterfaceName", new Class[] { String.class });
            stringSetter.invoke(realConsumer, interfaceName);
            stringSetter = realConsumerClass.getMethod("setVersion", new Class[] { String.class });
            stringSetter.invoke(realConsumer, version);
            if (group != null) {
                stringSetter = realConsumerClass.getMethod("setGroup", new Class[] { String.class });
                stringSetter.invoke(realConsumer, group);
            }
            Method noParamMethod = realConsumerClass.getMethod("init",new Class[] { });
            noParamMethod.invoke(realConsumer);
            noParamMethod = realConsumerClass.getMethod("getObject",new Class[] { });
            return noParamMethod.invoke(realConsumer);
        } catch (Exception e) {
            throw new RuntimeException("get service[" + interfaceName + "-" + version + "] fail", e);
        }
    }

    /**
     * 不使用spring，通过构造一个HSFSpringProviderBean发布服务
     *
     * @param interfaceName  服务接口名,必须有
     * @param serviceVersion 服务版本号,可传null
     * @param serviceInstance 接口实现对象,必须有
     * @param stringSetterParam 其他字符串setter方法名及参数,可传null
     * @return HSFSpringProviderBean
     */

    public static Object createProviderWithoutSpring(String interfaceName, String serviceVersion  , Object serviceInstance , Map<String , String> stringSetterParam) {
        // Each map key must name a public setter taking one String, e.g. entry "setX" → "1" calls
        // setX("1"); these run after interface and version, before setTarget, and init runs last
        // on the fully configured bean.
        Class providerBean = getHSFSpringProviderBean();
        try {
            Object realProvider = providerBean.newInstance();
            Method stringSetter = providerBean.getMethod("setServiceInterface", new Class[] { String.class });
            stringSetter.invoke(realProvider, interfaceName);
            stringSetter = providerBean.getMethod("setServiceVersion", new Class[] { String.class });
            stringSetter.invoke(realProvider, serviceVersion);
            if (stringSetterParam != null) {
                for (String methodName : stringSetterParam.keySet()) {
                    stringSetter = providerBean.getMethod(methodName, new Class[] { String.class });
                    stringSetter.invoke(realProvider,stringSetterParam.get(methodName));
                }
            }
            Method objSetter = providerBean.getMethod("setTarget", new Class[] { Object.class });
            objSetter.invoke(realProvider, serviceInstance);
            Method noParamMethod = providerBean.getMethod("init",new Class[] { });
            noParamMethod.invoke(realProvider);
            return realProvider;
        } catch (Exception e) {
            throw new RuntimeException("create service[" + interfaceName + "] fail", e);
        }
    }

    private static Object invokeStaticMethodWithoutParam(Class clazz, String methodName)
            throws Exception {
        // getDeclaredMethod sees only methods declared on clazz itself, not inherited ones;
        // setAccessible also allows private static methods.
        Method method = clazz.getDeclaredMethod(methodName);
        method.setAccessible(true);
        return method.invoke(null, null);
    }

    private static Object invokeReadField(Object instance, String fieldName) throws Exception {
        Class clazz = instance.getClass();
        // Searches only the instance's runtime class, so a field declared in a superclass is not
        // found.
        Field field = clazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field.get(instance);
    }

    /**
     * Calls setRunmode with 0 on the given object even when that method is private.
     */
    private static void setConfigServiceRunModeToTest(Object configService) throws Exception {
        Method method = configService.getClass().getDeclaredMethod("setRunmode", new Class[] { int.class });

        method.setAccessible(true);
        method.invoke(configService, new Object[] { 0 });
    }

    //改变Constant.main_version
    private static void decideVersion(URL[] sarJars) {
        // Sets 2 as soon as any jar URL contains the marker text; if none does,
        // Constant.main_version keeps the value it already had.
        for (URL url : sarJars) {
            if (url.toString().contains("pandora")) {
                Constant.main_version = 2;
            }
        }
    }
}
