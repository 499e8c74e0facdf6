/*
 * Writes an array of ObjectDataWrapper elements as a Hessian list, using a type name made of "["
 * and the class name of the first non-null element.
 */
package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;
import com.taobao.hsf.ndi.model.ObjectDataWrapper;

import java.io.IOException;

public class ObjectDataWrapperArraySerializer extends AbstractSerializer {

	@Override
	public void writeObject(Object obj, AbstractHessianOutput out)
			throws IOException {
		// An array already written to this stream is emitted as a back-reference rather than
		// written again.
		if (out.addRef(obj)) {
			return;
		}

		ObjectDataWrapper[] array = (ObjectDataWrapper[]) obj;

		out.writeListBegin(array.length, getArrayType(array));
		for (int i = 0; i < array.length; i++)
			out.writeObject(array[i]);

		out.writeListEnd();
	}

	private String getArrayType(ObjectDataWrapper[] array) {
		for (ObjectDataWrapper wrapper : array) {
			if (wrapper != null) {
				return "[" + wrapper.className();
			}
		}

		// Reached for an empty array or one holding only nulls, so such arrays are never written.
		throw new IllegalArgumentException(
				"All the element is null. Couldn't know the real type of the array");
	}

	public static void main(String[] args) {
		System.out.println(ObjectDataWrapperArraySerializer[].class.getName());

	}

}
