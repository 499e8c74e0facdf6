/*
 * Loads hsf_log4j.xml from the context class loader and points the file appender of the
 * "com.taobao.hsf.common" logger at hsf.log. That file goes in the same directory as the first
 * file appender on the root logger. The HSF file appender is then wrapped in a log4j
 * AsyncAppender, so a background dispatcher thread does the writing. The initOK flag makes later
 * calls return early, but it is set only at the end of a full run. A call that finds no root file
 * appender therefore leaves it false, and a later call tries again.
 */
package com.taobao.hsf.util;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Appender;
import org.apache.log4j.AsyncAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

public class LoggerInit
{

	private static final String LOGGER_NAME = "com.taobao.hsf.common";
	public static final Log LOGGER = LogFactory.getLog(LOGGER_NAME);
	private static volatile boolean initOK = false;

	public static void initHsfLogFromBizLog()
	{
		if (initOK) {
			return;
		}
		// 取得日志输出目录, 必须在加载完配置文件之后再进行该操作
		DOMConfigurator.configure(Thread.currentThread().getContextClassLoader().getResource("hsf_log4j.xml"));
	
		// The business log's file appender supplies the target directory. Without one, setup stops
		// here and initOK stays false.
		FileAppender bizFileAppender = getFileAppender(Logger.getRootLogger());
		if (null == bizFileAppender) {
			LOGGER.warn("上层业务层没有在ROOT LOGGER上设置FileAppender!!!");
			return;
		}

		// hsf_log4j.xml must give this logger a FileAppender, since the lines below dereference
		// it.
		FileAppender hsfFileAppender = getFileAppender(Logger.getLogger(LOGGER_NAME));
		// For example, a root appender writing /data/logs/biz.log gives the directory /data/logs
		// and the HSF file /data/logs/hsf.log.
		String bizLogDir = new File(bizFileAppender.getFile()).getParent();
		File hsfLogFile = new File(bizLogDir, "hsf.log");
		hsfFileAppender.setFile(hsfLogFile.getAbsolutePath());
		// Reopens the appender so the new path takes effect.
		hsfFileAppender.activateOptions();

		//使用AsyncAppender对hsf日志进行异步输出
		try {
			AsyncAppender asynAppender = new AsyncAppender();
			
			// Reads AsyncAppender's private dispatcher thread only to rename it. If this fails,
			// the catch logs the error and the file appender stays attached directly, because the
			// removal below is never reached.
			Field field = asynAppender.getClass().getDeclaredField("dispatcher");
			field.setAccessible(true);
			Thread dispatcher = (Thread) field.get(asynAppender);
			dispatcher.setName("taobao.hsf.log.asyncLog");
			asynAppender.addAppender(hsfFileAppender);
			
			// The async wrapper is added before the direct appender is removed, so the logger is
			// never left without an appender. Removing the direct one keeps each event from being
			// written twice.
			Logger.getLogger(LOGGER_NAME).addAppender(asynAppender);
			Logger.getLogger(LOGGER_NAME).removeAppender(hsfFileAppender);
		} catch (Exception ignore) {
			LOGGER.warn(ignore.getMessage(),ignore);
		}
		
			
		LOGGER.warn("成功为HSF LOGGER添加Appender. " + "输出路径:" + hsfLogFile.getAbsolutePath());
		initOK = true;
	}

	/**
	 * Returns the first FileAppender in the logger's appender order, or null when it has none. The
	 * loop stops as soon as one is found.
	 */
	private static FileAppender getFileAppender(Logger logger)
	{
		FileAppender fileAppender = null;
		Enumeration appenders = logger.getAllAppenders();
		while (null == fileAppender && appenders.hasMoreElements()) {
			Appender appender = (Appender) appenders.nextElement();
			if (FileAppender.class.isInstance(appender)) {
				fileAppender = (FileAppender) appender;
			}
		}
		return fileAppender;
	}
}
