/*
 * Builds the Profiler label for a consumer method, such as "invoke service :
 * svc#echo(java.lang.String,int)". The label is cached in the method model's attribute map under
 * PROFILER_ENTER_MESSAGE. The first call builds and stores it, and later calls return the stored
 * string. If any argument is null, the result is null and nothing is cached.
 */
package com.taobao.hsf.profiler.util;

import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.util.AttributeKey;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class EnterMessageUtils {

    private static AttributeKey PROFILER_ENTER_MESSAGE = ConsumerMethodModel.ATTRIBUTE_NAMESPACE.create("profiler_enter_message");

    public static String getEnterMessage(ConsumerMethodModel consumerMethodModel, String uniqueName, Method method) {
        if (consumerMethodModel != null && uniqueName != null && method != null) {
            String message = (String) consumerMethodModel.getAttributeMap().get(PROFILER_ENTER_MESSAGE);
            if (message == null) {
                message = createEnterMessage(uniqueName, method);
                consumerMethodModel.getAttributeMap().put(PROFILER_ENTER_MESSAGE, message);
            }
            return message;
        } else {
            return null;
        }
    }

    private static String createEnterMessage(String uniqueName, Method method) {
        StringBuilder sb = new StringBuilder("invoke service : ");
        sb.append(uniqueName).append("#");
        sb.append(method.getName()).append("(");
        List<String> typeList = new ArrayList<String>();
        // Class.getName gives binary names, so array parameters appear in forms such as
        // "[Ljava.lang.String;". A method with no parameters yields "svc#ping()".
        for (Class<?> clazz : method.getParameterTypes()) {
            typeList.add(clazz.getName());
        }
        sb.append(StringUtils.join(typeList, ","));
        sb.append(")");
        return sb.toString();
    }
}
