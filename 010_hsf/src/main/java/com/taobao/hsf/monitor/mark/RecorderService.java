/*
 * Records one call's outcome and duration per service name, separately for the providing and
 * subscribing sides.
 */
package com.taobao.hsf.monitor.mark;

public interface RecorderService extends RecorderServiceMbean {

    public void increaseAsProvider(final String serviceName, final boolean isSuccess,
                                   final long duration);

    public void increaseAsSubscriber(final String serviceName, final boolean isSuccess,
                                     final long duration);
}
