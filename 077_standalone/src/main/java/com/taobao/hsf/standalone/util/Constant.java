package com.taobao.hsf.standalone.util;

/**
 * 全局的公共变量,每个人都可以访问
 * 
 *
 */
public class Constant {

	// 主版本号
	public static int main_version = 1;

}
