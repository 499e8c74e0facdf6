package com.taobao.hsf.monitor.mark;

/**
 * Exposes per-service statistics as text and lets the flush period in seconds be read and changed.
 */
public interface RecorderServiceMbean {

    public String getMarkerAsProvider(final String serviceName);

    public String getMarkerAsSubscriber(final String serviceName);

    public void setRefreshFrequency(final int refreshFrequency);

    public int getRefreshFrequency();

}
