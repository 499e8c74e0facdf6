/*
 * Contract that reduces a list of service addresses to the ones in the local site.
 */
package com.taobao.hsf.governance.local;

import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * 获取同机房地址
 */
public interface LocalAddressFilter{
    List<ServiceURL> filterLocalAddresses(List<ServiceURL> allAddresses);
}
