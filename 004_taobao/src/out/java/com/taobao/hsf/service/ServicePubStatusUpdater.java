/*
 * Keeps the publish menu in step with the registry: a registered service moves to the published
 * state and an unregistered one moves back to the waiting state. URLs whose protocol is consumer,
 * in any letter case, are skipped, and subscribe events change nothing. The constructor reads the
 * menu from the shared ServicePubManagerImpl instance, so that instance must exist first.
 */
package com.taobao.hsf.service;

import com.taobao.hsf.common.util.HSFServiceNameUtil;
import com.taobao.hsf.service.impl.ServicePubManagerImpl;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.registry.RegistryServiceListener;

/**
 * 监听注册操作，
 * 根据HSF服务的注册和去注册事件，更新服务发布管理菜单中，服务的状态，
 * 状态更新具体处理事件，由PubMenu类统一处理,此处不应该有状态更新的具体处理
 */
@Activate
public class ServicePubStatusUpdater implements RegistryServiceListener {
    private PubMenu pubMenu;

    public ServicePubStatusUpdater() {
        ServicePubManager servicePubManager = ServicePubManagerImpl.instance;
        pubMenu = servicePubManager.getPubMenu();
    }

    @Override
    public void onRegister(URL url) {
        // 忽略consumer
        if (url.getProtocol().equalsIgnoreCase("consumer")) {
            return;
        }
        // The menu is keyed by the unique name derived from the URL, so unregistering that service
        // later targets this same entry.
        pubMenu.updateToPublishedState(HSFServiceNameUtil.getHSFServiceUniqueName(url));
    }

    @Override
    public void onUnregister(URL url) {
        // 忽略consumer
        if (url.getProtocol().equalsIgnoreCase("consumer")) {
            return;
        }

        pubMenu.updateToWaitState(HSFServiceNameUtil.getHSFServiceUniqueName(url));
    }

    @Override
    public void onSubscribe(URL url) {
        // nothing to do
    }

    @Override
    public void onUnsubscribe(URL url) {
        // nothing to do
    }

    void setPubMenu(PubMenu pubMenu) {
        this.pubMenu = pubMenu;
    }
}
