/*
 * Every getMetadataReport call ignores the URL and returns a new anonymous MetadataReport. Its
 * store and save methods drop what they are given, and its lookups return an empty list or null.
 * That lets exports with remote metadata proceed without any storage behind them.
 */
package com.taobao.hsf.router.dubbo;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.metadata.definition.model.ServiceDefinition;
import org.apache.dubbo.metadata.report.MetadataReport;
import org.apache.dubbo.metadata.report.MetadataReportFactory;
import org.apache.dubbo.metadata.report.identifier.MetadataIdentifier;
import org.apache.dubbo.metadata.report.identifier.SubscriberMetadataIdentifier;

/**
 * Test metadata report "local": DefaultDubboConfig sets metadata-type=remote, so exports publish
 * their definitions to a metadata report; this one accepts them and keeps nothing.
 */
public class LocalMetadataReportFactory implements MetadataReportFactory {

    @Override
    public MetadataReport getMetadataReport(URL url) {
        return new MetadataReport() {
            public void storeProviderMetadata(MetadataIdentifier id, ServiceDefinition definition) {
            }

            public void storeConsumerMetadata(MetadataIdentifier id, Map<String, String> parameters) {
            }

            public void saveSubscribedData(SubscriberMetadataIdentifier id, Collection<String> urls) {
            }

            // Empty, so no subscribed URLs can ever be recovered from this report.
            public Collection<String> getSubscribedURLs(SubscriberMetadataIdentifier id) {
                return Collections.emptyList();
            }

            public String getServiceDefinition(MetadataIdentifier id) {
                // Null, since no service definition is ever stored.
                return null;
            }

            public void close() {
            }
        };
    }
}
