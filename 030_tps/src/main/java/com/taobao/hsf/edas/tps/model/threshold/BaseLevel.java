/*
 * Wraps a named token-bucket limiter that every threshold level delegates to. The constructor
 * normalizes the window and burst size before it builds the limiter, and check and validate
 * forward to that limiter.
 */
package com.taobao.hsf.edas.tps.model.threshold;

import com.taobao.hsf.tps.model.TokenBucketLimiter;
import com.taobao.hsf.tps.service.Limiter;

public abstract class BaseLevel  {
    public static final int DEFAULT_TIMEWINDOW = 1000;

    protected String name;
    protected Limiter limiter;

    public BaseLevel(String name, int rate, int peak, int timeWindow){
        if(timeWindow <=0) timeWindow = DEFAULT_TIMEWINDOW;
        if(peak <=0) {
            // A non-positive window becomes 1000. With no peak given, peak scales the rate to the
            // window but never drops below the rate. For example, rate 50 over a window of 2000
            // gives peak 100, while a window of 500 gives 25, which is raised to 50.
            peak = (int)(rate * 1.0 * timeWindow / DEFAULT_TIMEWINDOW);
            if(peak < rate) peak = rate;
        }
        this.name = name;
        limiter = new TokenBucketLimiter(rate, peak, timeWindow);
    }

    public boolean check(){
        if(limiter == null) {
            throw new NullPointerException("TokenBucketLimiter need to be initialized before used.");
        }
        return limiter.check();
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BaseLevel [name=" + name + ", limiter=" + limiter + "]";
    }


    public boolean validate(){
        if (name == null || name.length() == 0) {
            return false;
        }
        return limiter.validate();
    }

}
