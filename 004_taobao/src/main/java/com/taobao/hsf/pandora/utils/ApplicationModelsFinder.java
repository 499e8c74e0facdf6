/*
 * Picks application models: every loaded one when the name is empty or unknown, otherwise those
 * registered under that name.
 */
package com.taobao.hsf.pandora.utils;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ApplicationModelsFinder {

    public static List<ApplicationModel> getAllOrSpecifiedApplications(String appName) {
        if (StringUtils.isEmpty(appName) ||
                ApplicationModelFactory.getApplicationByAppName(appName) == null) {
            // Copied into a new ArrayList so callers receive a List rather than the map's values
            // collection.
            return new ArrayList<ApplicationModel>(ApplicationModelFactory.getLoader2Application().values());
        }
        return ApplicationModelFactory.getApplicationsByAppName(appName);
    }
}
