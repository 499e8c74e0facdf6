/*
 * Turns per-method settings into Dubbo MethodConfig objects and merges those configs by
 * reflection. The convert method builds one config per MethodSpecial, copying only its name,
 * timeout and retries. The mergeMethodConfigs method pairs each source with the first target of
 * the same name and hands the pair to mergeMethodConfig, which copies every non-null property from
 * source to target through matching getter and setter pairs.
 */
package com.taobao.hsf.app.api.util;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.middleware.logger.Logger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.apache.dubbo.common.utils.MethodUtils;
import org.apache.dubbo.config.MethodConfig;

public class MethodConfigUtils {
    private static Logger LOGGER = LoggerInit.LOGGER;

    public static List<MethodConfig> convert(MethodSpecial[] methodSpecials) {
        List<MethodConfig> methodConfigs = new ArrayList<MethodConfig>(methodSpecials.length);

        for (MethodSpecial methodSpecial : methodSpecials) {
            MethodConfig methodConfig = new MethodConfig();
            methodConfig.setName(methodSpecial.getMethodName());
            // The client timeout is narrowed to int because the timeout setter takes an int.
            methodConfig.setTimeout((int) methodSpecial.getClientTimeout());
            methodConfig.setRetries(methodSpecial.getRetries());
            methodConfigs.add(methodConfig);
        }

        return methodConfigs;
    }

    public static void mergeMethodConfig(MethodConfig source, MethodConfig target) {
        // Name, prefix and arguments are left out, so a merge never changes which method a target
        // config applies to.
        List<Method> getters = MethodUtils.getMethods(MethodConfig.class, method -> {
            return MethodUtils.isGetter(method) && !method.getName().equals("getName") && !method.getName()
                .equals("getPrefix") && !method.getName().equals("getArguments");
        });

        for (Method getter : getters) {
            Class<?> type = getter.getReturnType();
            // Boolean getters start with "is", so for example getTimeout gives "Timeout" and then
            // setTimeout, while isReturn gives "Return" and then setReturn.
            int i = getter.getName().startsWith("get") ? 3 : 2;
            String property = getter.getName().substring(i);

            try {
                String setterName = "set" + property.substring(0, 1).toUpperCase() + property.substring(1);
                // The setter must take exactly the getter's return type; if no such setter exists,
                // the exception is caught below and the property is skipped.
                Method setter = MethodConfig.class.getMethod(setterName, type);
                Object o = getter.invoke(source);
                // A primitive getter returns a boxed value, which is never null, so such
                // properties are always copied and overwrite the target's value.
                if (o != null && MethodUtils.isSetter(setter)) {
                    setter.invoke(target, o);
                }
            } catch (Throwable t) {
                // Any failure is logged only at debug level and does not stop the loop, so the
                // other properties are still merged.
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("ignore exception when merge method config.", t);
                }

            }
        }
    }

    public static void mergeMethodConfigs(List<MethodConfig> sources, List<MethodConfig> targets) {
        for (MethodConfig source : sources) {
            Optional<MethodConfig> candidate = targets.stream()
                .filter(methodConfig -> methodConfig.getName().equals(source.getName())).findFirst();
            if (candidate.isPresent()) {
                MethodConfigUtils.mergeMethodConfig(source, candidate.get());
            } else {
                // An unmatched source is added to targets itself, so targets must be mutable, and
                // a later source with the same name merges into this one.
                targets.add(source);
            }
        }
    }
}
