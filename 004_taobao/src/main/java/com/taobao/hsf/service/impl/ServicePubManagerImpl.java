/*
 * Of this manager's operations, only the published-state check and clear complete: isExport reads
 * the provided service model for a key and then its metadata flag, and clear does nothing. Every
 * other method throws an UnsupportedOperationException built by one shared factory. The class has
 * no fields, so each answer comes from the ApplicationModel passed in.
 */
package com.taobao.hsf.service.impl;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.service.ExportBlockMode;
import com.taobao.hsf.service.PubMenu;
import com.taobao.hsf.service.ServicePubManager;

/**
 * Answers whether a provider is published: its service is provided by the application and its
 * metadata is ready to publish (the provider bean's publish and unpublish set that). Publishing and
 * unpublishing by this manager (the online and offline menus) are not in this build.
 */
public class ServicePubManagerImpl implements ServicePubManager {

    @Override
    public boolean isExport(ApplicationModel app, String serviceKey) {
        // Yields null when the application provides no service under this key; the next line
        // handles that case.
        ProviderServiceModel serviceModel = app.getProvidedServiceModel(serviceKey);
        // The null check short-circuits, so an unknown key gives false without touching metadata,
        // while a known key gives whatever isReadyToPublish reports.
        return serviceModel != null && serviceModel.getMetadata().isReadyToPublish();
    }

    @Override
    public PubMenu getPubMenu(ApplicationModel app) {
        throw notInThisBuild();
    }

    @Override
    public PubMenu registerApplication(ApplicationModel app) {
        throw notInThisBuild();
    }

    @Override
    public PubMenu unregisterApplication(ApplicationModel app) {
        throw notInThisBuild();
    }

    @Override
    public PubMenu exportAll(ApplicationModel app, long timeout) {
        throw notInThisBuild();
    }

    @Override
    public void exportOne(ApplicationModel app, String serviceKey) {
        throw notInThisBuild();
    }

    @Override
    public PubMenu exportAllOnBlock(ApplicationModel app, ExportBlockMode mode, long blockTime) {
        throw notInThisBuild();
    }

    @Override
    public PubMenu unExportAll(ApplicationModel app, long timeout) {
        throw notInThisBuild();
    }

    @Override
    public void unExportOne(ApplicationModel app, String serviceKey) {
        throw notInThisBuild();
    }

    @Override
    public void exportAll(long timeout) {
        throw notInThisBuild();
    }

    @Override
    public void exportOne(String serviceKey) {
        throw notInThisBuild();
    }

    @Override
    public void exportAllOnBlock(ExportBlockMode mode, long blockTime) {
        throw notInThisBuild();
    }

    @Override
    public void unExportOne(String serviceKey) {
        throw notInThisBuild();
    }

    @Override
    public void unExportAll(long timeout) {
        throw notInThisBuild();
    }

    /**
     * Empty because the manager keeps no registrations or menus to discard.
     */
    @Override
    public void clear() {
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw notInThisBuild()
     * and the compiler sees that the method cannot complete normally.
     */
    private static UnsupportedOperationException notInThisBuild() {
        return new UnsupportedOperationException("publishing through ServicePubManager is not in this build");
    }
}
