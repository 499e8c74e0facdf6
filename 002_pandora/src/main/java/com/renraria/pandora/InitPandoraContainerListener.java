/*
 * Hooks web application startup so that PandoraUtils loads Pandora once, when the servlet context
 * initializes.
 */
package com.renraria.pandora;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * 初始化Pandora容器
 */
public class InitPandoraContainerListener implements ServletContextListener {
    public void contextInitialized(ServletContextEvent sce) {
        PandoraUtils.loadPandoraByLightApi();
    }

    /**
     * Shutdown leaves whatever was loaded at startup in place.
     */
    public void contextDestroyed(ServletContextEvent sce) {
    }
}
