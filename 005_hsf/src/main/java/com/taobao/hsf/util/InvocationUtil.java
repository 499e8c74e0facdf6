/*
 * Static helpers that read details from a Dubbo Invocation. They build "service#method_paramType"
 * signatures, read the invocation type, client app name and remote address with fallbacks, and
 * write a multi-line log dump. dumpInvocation combines the signature, type and address helpers
 * into that dump. isHSFConfigStyle checks the config style stored on the consumer model's service
 * metadata.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.common.util.ModelUtil;
import com.taobao.hsf.config.HSFConfigs;
import com.taobao.hsf.invocation.InvocationType;

import java.net.InetSocketAddress;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.model.ConsumerModel;

public class InvocationUtil {

    /**
     * Returns null when invocation is null. withDetail adds the invocation type and argument list.
     * Attributes and attachments are printed, one "key -> value" line each, whenever their maps
     * are non-null.
     */
    public static String dumpInvocation(final Invocation invocation, boolean server,
                                        boolean withDetail) {

        String result = null;

        if (invocation != null) {

            StringBuilder sb = new StringBuilder();

            if (server) {
                sb.append("[HSF-Provider] execute ");
            } else {
                sb.append("[HSF-Consumer] invoke ");
            }

            sb.append(generateInvocationSignature(invocation)).append("\n");

            if (withDetail) {
                sb.append("INVOCATION_TYPE : ").append(getInvocationType(invocation)).append("\n");
            }

            sb.append("REMOTE_ADDRESS : ").append(getIpOfClient(invocation)).append("\n");

            if (withDetail) {
                sb.append("PARAMETERS : {");

                Object[] methodArgs = invocation.getArguments();

                if (methodArgs != null) {
                    // Arguments are joined with their toString; null elements become empty strings
                    // in the join.
                    sb.append(StringUtils.join(methodArgs, ", "));
                }

                sb.append("}\n");
            }

            if (invocation.getAttributes() != null) {

                sb.append("INVOCATION_CONTEXT : \n");

                for (Map.Entry<Object, Object> entry : invocation.getAttributes().entrySet()) {
                    sb.append(entry.getKey()).append(" -> ");
                    sb.append(entry.getValue()).append("\n");
                }

            }

            if (invocation.getObjectAttachments() != null) {

                sb.append("REQUEST_PROPS : \n");

                for (Map.Entry<String, Object> entry : invocation.getObjectAttachments()
                    .entrySet()) {
                    sb.append(entry.getKey()).append(" -> ");
                    sb.append(entry.getValue()).append("\n");
                }

            }

            result = sb.toString();

        }

        return result;

    }

    /**
     * Requires a consumer model for the invocation, since its service metadata is read without a
     * check. A missing "ConfigStyle" attribute yields false.
     */
    public static boolean isHSFConfigStyle(Invocation invocation) {

        ConsumerModel consumerModel = ModelUtil.getConsumerModel(invocation);

        EnumConfigStyle configStyle = (EnumConfigStyle) consumerModel.getServiceMetadata()
            .getAttribute("ConfigStyle");

        return configStyle == EnumConfigStyle.HSF;
    }

    /**
     * For example, service com.x.Echo with method echo(String) gives
     * "com.x.Echo#echo_java.lang.String".
     */
    public static String generateInvocationSignature(Invocation invocation) {

        StringBuilder sb = new StringBuilder();

        sb.append(invocation.getServiceName()).append("#")
            .append(generateMethodSignature(invocation));

        return sb.toString();

    }

    /**
     * Each parameter signature is appended after an underscore. add(int, int) gives "add_int_int",
     * and a method with no parameters gives just its name.
     */
    public static String generateMethodSignature(Invocation invocation) {

        StringBuilder methodSignatureBuilder = new StringBuilder(invocation.getMethodName());

        String[] methodArgSigs = invocation.getCompatibleParamSignatures();
        // Invocations decoded by Dubbo's own protocol carry the parameter types alone.
        if (methodArgSigs == null) {
            methodArgSigs = ClassUtils.convertClasses2ClassNames(invocation.getParameterTypes());
        }

        for (int i = 0; i < methodArgSigs.length; i++) {
            methodSignatureBuilder.append("_");
            methodSignatureBuilder.append(methodArgSigs[i]);
        }

        return methodSignatureBuilder.toString();

    }

    /**
     * An invocation without an "InvocationType" entry counts as BIZ.
     */
    public static InvocationType getInvocationType(Invocation invocation) {
        InvocationType invocationType = (InvocationType) invocation.get("InvocationType");
        if (invocationType == null) {
            return InvocationType.BIZ;
        }
        return invocationType;
    }

    /**
     * Reads the "Consumer-AppName" attachment, giving "UNKNOWN" when it is absent.
     */
    public static String getAppNameOfClient(Invocation invocation) {

        String appName = (String) invocation.getObjectAttachment("Consumer-AppName");

        if ((appName != null)) {
            return appName;
        } else {
            return "UNKNOWN";
        }

    }

    /**
     * The fallback address is unresolved, so no DNS lookup happens, and its port is 0.
     */
    public static InetSocketAddress getIpOfClient(Invocation invocation) {

        InetSocketAddress ipPort = (InetSocketAddress) invocation.get("remote_address");

        if (ipPort != null) {
            return ipPort;
        } else {
            // no remote address recorded: fall back to the public host (or loopback)
            return InetSocketAddress.createUnresolved(
                (HSFConfigs.getPubHost() == null ? "127.0.0.1" : HSFConfigs.getPubHost()), 0);
        }

    }

}
