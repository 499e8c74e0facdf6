/*
 * Rate-limits one service, with nested method levels and consumer levels. matches builds a method
 * key from the request and delegates to the method level registered under it. Failing that, it
 * uses a consumer level for the caller, and otherwise the service's own limiter, so exactly one
 * limiter is charged per call. The maps are created lazily on first access. validate requires
 * every nested method level, every consumer level and then this level to be valid.
 */
package com.taobao.hsf.edas.tps.model.threshold;

import com.taobao.hsf.domain.HSFRequest;

import java.util.HashMap;
import java.util.Map;

public class ServiceLevel extends BaseLevel {
    private Map<String, MethodLevel> methods;
    private Map<String, ConsumerLevel> consumers;
    /**
     * When true, method keys include argument signatures, so method levels must be registered
     * under names in that form.
     */
    private boolean methodNameWithArgSigs = false;

    public ServiceLevel(String name, int max, int peak, int timeWindow) {
        super(name, max, peak, timeWindow);
    }

    public void addConsumerLevel(ConsumerLevel cl) {
        getConsumers().put(cl.getName(), cl);
    }

    public void addMethodLevel(MethodLevel ml) {
        getMethods().put(ml.getName(), ml);
    }

    public Map<String, ConsumerLevel> getConsumers() {
        if (consumers == null) {
            consumers = new HashMap<String, ConsumerLevel>();
        }
        return consumers;
    }

    public Map<String, MethodLevel> getMethods() {
        if (methods == null) {
            methods = new HashMap<String, MethodLevel>();
        }
        return methods;
    }

    public boolean isMethodNameWithArgSigs() {
        return methodNameWithArgSigs;
    }

    public boolean matches(HSFRequest request) {
        // method
        StringBuilder sb = new StringBuilder();
        sb.append(request.getMethodName());
        // For example, method "query" with signatures {"java.lang.String", "", "int"} gives the
        // key "query_java.lang.String_int"; null or empty signatures are skipped.
        if (isMethodNameWithArgSigs()) {
            String[] argSigs = request.getMethodArgSigs();
            if (argSigs != null) {
                for (String argSig : argSigs) {
                    if (argSig != null && !argSig.isEmpty()) {
                        sb.append("_").append(argSig);
                    }
                }
            }
        }
        String methodKey = sb.toString();
        if (getMethods().containsKey(methodKey)) {
            MethodLevel ml = getMethods().get(methodKey);
            if (ml != null) {
                // Once a method level matches, this service's consumer levels are not consulted;
                // the method level applies its own consumer rules instead.
                return ml.matches(request);
            }
        }
        // consumer
        if (getConsumers() != null && !getConsumers().isEmpty()) {
            // get consumerName
            String consumer = null;
            if (request.getRequestProp("Consumer-AppName") != null) {
                consumer = (String) request.getRequestProp("Consumer-AppName");
            }
            // A request without a consumer app name is charged to the service limiter.
            if (consumer == null) {
                return check();
            }

            if (getConsumers().containsKey(consumer)) {
                ConsumerLevel cl = getConsumers().get(consumer);
                if (cl != null) {
                    return cl.check();
                }
            }

        }
        // No method or consumer entry applied, so the service's own limiter decides.
        return check();
    }

    public void setMethodNameWithArgSigs(boolean methodNameWithArgSigs) {
        this.methodNameWithArgSigs = methodNameWithArgSigs;
    }

    @Override
    public String toString() {
        return "ServiceLevel [name=" + name + ", limiter=" + limiter + ", consumers=" + consumers + ", methods="
            + methods + ", methodNameWithArgSigs=" + methodNameWithArgSigs + "]";
    }

    @Override
    public boolean validate() {
        for (MethodLevel ml : getMethods().values()) {
            if (!ml.validate()) {
                return false;
            }
        }
        for (ConsumerLevel cl : getConsumers().values()) {
            if (!cl.validate()) {
                return false;
            }
        }
        return super.validate();
    }

}
