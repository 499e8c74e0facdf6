/*
 * Servlet listener that starts a Spring ClassPathXmlApplicationContext when the web context starts
 * and closes it when the context is destroyed. The XML location comes from the beansXml init
 * parameter, or defaults to WEB-INF/classes/beans.xml. It is turned into a full URL when the
 * servlet context can resolve it.
 */
package com.taobao.hsf.thirdcontainer.common.listener;

import java.net.URL;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class SpringAppListener implements ServletContextListener {
	private static final String DEFAULT_BEANS_XML = "WEB-INF/classes/beans.xml";
	
	private String beansXml = DEFAULT_BEANS_XML;

	private Object context;

	public void contextInitialized(ServletContextEvent sce) {
		ClassLoader oldCL = Thread.currentThread().getContextClassLoader();
		try {
			ServletContext sc = sce.getServletContext();
			if(sc.getInitParameter("beansXml") != null) {
				beansXml = sc.getInitParameter("beansXml");
			}
			// getResource expects a leading slash, so WEB-INF/classes/beans.xml becomes
			// /WEB-INF/classes/beans.xml.
			if (!beansXml.startsWith("/")) {
				beansXml = "/" + beansXml;
			}
			URL url = sc.getResource(beansXml);
			// When the path cannot be resolved, the slash-prefixed path is passed on unchanged for
			// Spring to look up on the class path.
			if(url != null) {
				beansXml = sc.getResource(beansXml).toExternalForm();
			}
			
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(cl);
			
			context = cl.loadClass("org.springframework.context.support.ClassPathXmlApplicationContext").getConstructor(String.class).newInstance(beansXml);
		} catch (Exception e) {
			System.err.println("ERROR: failed to init beans xml: " + beansXml);
			e.printStackTrace();
			// Rethrown unchecked so the failure reaches the servlet container instead of leaving
			// it with no context.
			throw new RuntimeException("failed to init beans xml: " + beansXml, e);
		} finally {
			Thread.currentThread().setContextClassLoader(oldCL);
		}
	}

	public void contextDestroyed(ServletContextEvent sce) {
		if (context != null) {
			try {
				context.getClass().getMethod("close").invoke(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Cleared after close, even a failed one, so a repeated destroy does nothing.
			context = null;
		}
	}
}
