/*
 * Creates a new HSFRedisMetadataReport for each requested URL. Each one replaces the static
 * INSTANCE and shares the static scheduler and started flag.
 */
package com.taobao.hsf.metadata.store;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.metadata.report.MetadataReport;
import org.apache.dubbo.metadata.report.MetadataReportFactory;

public class HSFRedisMetadataReportFactory implements MetadataReportFactory {

    @Override
    public MetadataReport getMetadataReport(URL url) {
        return new HSFRedisMetadataReport(url);
    }
}
