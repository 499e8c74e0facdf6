/*
 * Builds and caches one action string per reflected method: the method name followed by
 * '#'-separated parameter type names. A concurrent map holds each string, so concurrent callers
 * share one stored value. A null method gives null.
 */
package com.taobao.hsf.plugins.spas.impl;

import com.taobao.hsf.plugins.spas.SpasBizRepo;
import com.taobao.jaket.JaketTypeBuilder;
import com.taobao.jaket.model.TypeDefinition;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * SpasBizRepo的一个实现
 * 功能：用于保存每个方法的action名称，不用每次都生成
 *
 */
public class SpasBizRepoImpl implements SpasBizRepo {
	private static final JaketTypeBuilder JAKET_TYPE_BUILDER = new JaketTypeBuilder();
	
	/**
	 * Entries are never removed, so each distinct method stays cached for the life of this
	 * instance.
	 */
	private ConcurrentHashMap<Method, String> actionRepo = new ConcurrentHashMap<Method, String>();
	
	@Override
	public String getActionName(Method method) {
		String result = null;
		if (method != null) {
			String action = actionRepo.get(method);
			if (action == null) {
				action = createActionName(method);	//new一个
				// When two threads miss together, putIfAbsent keeps the first stored string, and
				// the losing thread uses that one.
				String oldAction = actionRepo.putIfAbsent(method, action);	//放到repo中
				if (oldAction != null) {
					action = oldAction;	//需要用已存在的那个
				}
			}
			result = action;
		}
		
		return result;
	}
	
	/**
	 * 创建action
	 */
	private String createActionName(Method method) {
		Class<?>[] paramTypes = method.getParameterTypes();
		
		Type[] genericParamTypes = method.getGenericParameterTypes();	//泛型参数
		String[] pms = new String[paramTypes.length];
		//生成action的参数列表部分
		for (int i = 0; i < paramTypes.length; i++) {
			try {
				TypeDefinition td = JAKET_TYPE_BUILDER.build(genericParamTypes[i], paramTypes[i]);
				pms[i] = td.getType();
			} catch (Throwable e) {
				pms[i] = paramTypes[i].getName();
			}
		}
		
		//返回itemAlister#com.taobao.teams.domain.UserTeamIdDTO#java.lang.Integer#java.lang.Integer形式的action
		return (method.getName() + "#" + StringUtils.join(pms, '#')).replace(',', '#');
	}

}
