/*
 * Supplies AliEnumSerializer and AliEnumDeserializer for any class assignable to
 * com.alibaba.common.lang.enumeration.Enum, and returns null for every other class so it is left
 * to other factories.
 */
package com.taobao.hsf.serialize.hessian;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.HessianProtocolException;
import com.caucho.hessian.io.Serializer;

/**
 * 该Hessian序列化器仅用于阿里非统一枚举的返回值序列化、反序列化
 */
public class AliEnumSerializerFactory extends AbstractSerializerFactory {
	
	public Serializer getSerializer(@SuppressWarnings("rawtypes") Class cl) throws HessianProtocolException {
        if (com.alibaba.common.lang.enumeration.Enum.class.isAssignableFrom(cl)) {
			// Each lookup builds a new serializer, repeating the getName reflection.
			return new AliEnumSerializer(cl);
		}
		return null;
	}

	public Deserializer getDeserializer(@SuppressWarnings("rawtypes") Class cl) throws HessianProtocolException {
        if (com.alibaba.common.lang.enumeration.Enum.class.isAssignableFrom(cl)) {
			return new AliEnumDeserializer(cl);
		}
		return null;
	}

}
