/*
 * Reads arguments from a form-encoded POST body whose first two fields hold a URL-encoded JSON
 * array of type names and a URL-encoded JSON array of argument JSON texts, in that order. Field
 * names are not checked. Typing follows JsonArgsParser.parameterTypesOf, so arguments are parsed
 * only when a provider method has exactly these type names.
 */
package com.taobao.hsf.remoting.netty.server.http.translator.json;

import com.alibaba.fastjson.JSON;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.remoting.http.HttpRpcArguments;

import java.net.URLDecoder;
import java.util.List;

public class UrlencodedArgsParser implements ArgsParser {

	@Override
	public HttpRpcArguments extractArgs(byte[] body, List<ProviderMethodModel> methodModels) throws Exception {
		if(body.length==0){
			return HttpRpcArguments.Null();
		}
		// Decoded with the platform default charset.
		String contentStr = new String(body);
		// At least two fields are needed, or argsInfo[1] throws ArrayIndexOutOfBoundsException;
		// any later fields are ignored.
		String[] argsInfo = contentStr.split("&");

		String typesInfoStr = argsInfo[0].trim();
		String argsInfoStr = argsInfo[1].trim();
		// Parse urlencoded content , and get types and args
		String[] argsTypeKV = typesInfoStr.split("=");
		// E.g. "argsTypes=%5B%22int%22%5D&args=%5B%225%22%5D" gives the types ["int"] and the
		// argument texts ["5"].
		String[] argsObjectKV = argsInfoStr.split("=");
		String[] argsTypes = (String[]) JSON.parseObject(URLDecoder.decode(argsTypeKV[1], "utf-8"), String[].class);
		String[] argsObjectsStr = (String[]) JSON.parseObject(URLDecoder.decode(argsObjectKV[1], "utf-8"), String[].class);
		if(argsTypes.length > argsObjectsStr.length){
			throw new RuntimeException("Couldn't parse POST content,"
					+ "the number of argsType exceeds the number of args");
		}
		// As in the JSON parser, argument slots beyond the number of types stay null.
		Object[] argsObjects = new Object[argsObjectsStr.length];
		Class<?>[] parameterTypes = JsonArgsParser.parameterTypesOf(argsTypes, methodModels);
		for (int i = 0; i < argsTypes.length && parameterTypes != null; i++) {
			argsObjects[i] = JSON.parseObject(argsObjectsStr[i], parameterTypes[i]);
		}
		HttpRpcArguments rpcArguments = new HttpRpcArguments(argsTypes, argsObjects);
		return rpcArguments;
	}

	@Override
	public String type() {
		return "application/x-www-form-urlencoded";
	}

}
