/*
 * Rate-limits one method, with optional per-consumer limits keyed by consumer name. matches uses
 * the caller's consumer level when the "Consumer-AppName" property names one, and otherwise spends
 * from the method's own limiter. validate requires every consumer level to be valid before
 * checking this level.
 */
package com.taobao.hsf.edas.tps.model.threshold;

import com.taobao.hsf.domain.HSFRequest;

import java.util.HashMap;
import java.util.Map;

public class MethodLevel extends BaseLevel {
    private Map<String, ConsumerLevel> consumers;


    public MethodLevel(String name, int max, int peak, int timeWindow) {
        super(name,  max,  peak,  timeWindow);
    }
    /**
     * The key is the level's name, so adding another level with the same name replaces the earlier
     * one.
     */
    public void addConsumerLevel(ConsumerLevel cl){
        getConsumers().put(cl.getName(), cl);
    }

    public Map<String, ConsumerLevel> getConsumers() {
        if(consumers==null) {
            consumers = new HashMap<String, ConsumerLevel>();
        }
        return consumers;
    }

    public boolean matches(HSFRequest request) {
        //consumer
        if (getConsumers() != null && !getConsumers().isEmpty()) {
            // get consumerName
            String consumer = null;
            if (request.getRequestProp("Consumer-AppName") != null) {
                consumer = (String) request.getRequestProp("Consumer-AppName");
            }
            if (consumer == null) {
                return check();
            }

            // A named consumer without an entry falls through to the method limiter, so each
            // request draws from exactly one bucket.
            if (getConsumers().containsKey(consumer)) {
                ConsumerLevel cl = getConsumers().get(consumer);
                if (cl != null) {
                    return cl.check();
                }
            }

        }
        return check();
    }


    @Override
    public String toString() {
        return "MethodLevel [name=" + name + ", limiter=" + limiter + ", consumers=" + consumers + "]";
    }


    @Override
    public boolean validate(){
        for (ConsumerLevel cl : getConsumers().values()) {
            if (!cl.validate()) {
                return false;
            }
        }
        return super.validate();
    }

    

}
