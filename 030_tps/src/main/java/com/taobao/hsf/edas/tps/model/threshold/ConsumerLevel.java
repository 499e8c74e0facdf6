/*
 * A threshold level for one consumer application, keyed by its name; it adds only its own toString
 * to the inherited limiter.
 */
package com.taobao.hsf.edas.tps.model.threshold;

public class ConsumerLevel extends BaseLevel {
    
    public ConsumerLevel(String name, int max, int peak, int timeWindow) {
        super(name,  max,  peak,  timeWindow);
    }


    @Override
    public String toString() {
        return "ConsumerLevel [name=" + name + ", limiter=" + limiter + "]";
    }
    
}
