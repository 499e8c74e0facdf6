/*
 * Reads arguments from an application/json POST body that must be a JSON array of two strings. The
 * first string is a URL-encoded JSON array of argument type names, and the second is a URL-encoded
 * JSON array of argument JSON texts. Each text is parsed to the matching parameter type of the
 * provider method whose type names are equal to the given ones. UrlencodedArgsParser reuses
 * parameterTypesOf.
 */
package com.taobao.hsf.remoting.netty.server.http.translator.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.remoting.http.HttpRpcArguments;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.List;

public class JsonArgsParser implements ArgsParser{

	@Override
	public HttpRpcArguments extractArgs(byte[] body, List<ProviderMethodModel> methodModels) throws Exception {
		if(body.length==0){
			// An empty body yields the Null arguments instead of a parse error.
			return HttpRpcArguments.Null();
		}
		// E.g. the body ["[\"int\"]","[\"5\"]"] gives the types ["int"] and the argument texts
		// ["5"], and the argument becomes 5 when a method with argument types ["int"] exists.
		String[] argsInfo = (String[]) JSON.parseObject(body, String[].class, new Feature[0]);

		if(argsInfo.length==2){
			String[] argsTypes = (String[]) JSON.parseObject(URLDecoder.decode(argsInfo[0],"utf-8"), String[].class);
			String[] argsStr = (String[]) JSON.parseObject(URLDecoder.decode(argsInfo[1],"utf-8"), String[].class);
			// More arguments than types is allowed; the extra slots stay null, because the loop
			// only runs over argsTypes.
			if(argsTypes.length > argsStr.length){
				throw new RuntimeException("Couldn't parse POST content,"
						+ "the number of argsType exceeds the number of args");
			}
			Object[] argsObjs = new Object[argsStr.length];
			Class<?>[] parameterTypes = parameterTypesOf(argsTypes, methodModels);
			// When no method matches, every slot stays null.
			for (int i = 0; i < argsTypes.length && parameterTypes != null; i++) {
				argsObjs[i] = JSON.parseObject(argsStr[i], parameterTypes[i]);
			}
			HttpRpcArguments rpcArguments = new HttpRpcArguments(argsTypes, argsObjs);
			return rpcArguments;
		}
		else{
			// Any array whose length is not 2 is rejected.
			throw new RuntimeException("Couldn't parse POST content,"
					+ "You must type content as {\"argsType\":[type1,type2..],\"args\",[args1,args2...]}");
		}
	}

	/**
	 * The parameter types of the method model whose argument type names are these; null when none
	 * is, and then no argument is read and the provider reports the missing method.
	 */
	static Class<?>[] parameterTypesOf(String[] argsTypes, List<ProviderMethodModel> methodModels) {
		for (ProviderMethodModel methodModel : methodModels) {
			if (Arrays.equals(methodModel.getMethodArgTypes(), argsTypes)) {
				return methodModel.getParameterTypes();
			}
		}
		return null;
	}

	@Override
	public String type() {
		return "application/json";
	}

}
