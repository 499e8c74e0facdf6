package com.taobao.hsf.standalone.util;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 全局的公共变量,每个人都可以访问
 * 
 *
 */
public class Constant {

	// 主版本号
	public static int main_version = 1;

	// The download URL to use first (ServiceFactory sets it); null: HSFEasyStarter's downloadUrl
	public static final AtomicReference<String> perferDownloadUrl = new AtomicReference<String>();

}
