package com.renraria.pandora;

import com.taobao.hsf.lightapi.ServiceFactory;

/**
 * Starts the framework through the light API: the first ServiceFactory starts Pandora unless it
 * is already there.
 */
public class PandoraUtils {

    public static void loadPandoraByLightApi() {
        ServiceFactory.getInstance();
    }
}
