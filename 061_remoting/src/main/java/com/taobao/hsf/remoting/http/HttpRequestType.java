/*
 * Lists the three HTTP RPC payload styles, each pairing a type name with the content type sent for
 * it.
 */
package com.taobao.hsf.remoting.http;

public enum HttpRequestType {
	/**
	 * 标准hsf调用,使用byte[]发送数据
	 */
	ByteStream("ByteStream", "application/octet-stream"),
	/**
	 * 传输Json内容,但并不是标准的jsonRpc(json-rpc),调用形式为:
	 * 1.使用get方法,url上已经说明了service 以及 group version以及method method是一个list.第几个位置就是第几个入参
	 * 2.使用post方法,通过body来传输json格式的参数.类似jsonRpc,是一个数组
	 */
	JsonContent("JsonContent", "application/json"),
	/**
	 * 标准的jsonRpc(json-rpc)调用
	 * 使用post方法,传输一个json格式的jsonRpc请求(json-rpc)
	 */
	JsonRpc("JsonRpc", "application/json");

	private String typeName;
	private String contentType;

	HttpRequestType(String typeName, String contentType) {
		this.typeName = typeName;
		this.contentType = contentType;
	}
	/**
	 * Returns the name given at declaration, which here equals the constant's name(); JsonContent
	 * and JsonRpc share application/json, so content type alone cannot tell them apart.
	 */
	public String type() {
		return typeName;
	};

	public String contentType() {
		return contentType;
	}
}
