package com.taobao.hsf.remoting.netty.server.http.translator.json;

import com.taobao.hsf.remoting.http.HttpRpcArguments;

public  interface ArgsParser {
	HttpRpcArguments extractArgs(byte[] body) throws Exception;
	String type();
}
