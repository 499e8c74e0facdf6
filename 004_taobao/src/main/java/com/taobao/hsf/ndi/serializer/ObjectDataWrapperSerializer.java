package com.taobao.hsf.ndi.serializer;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;
import com.taobao.hsf.ndi.model.ObjectDataWrapper;

import java.io.IOException;
import java.util.Map;

/**
 * Writes an {@link ObjectDataWrapper} as a map typed with the wrapped class name, which the reader
 * makes into an object of that class.
 */
public class ObjectDataWrapperSerializer extends AbstractSerializer {

    @Override
    public void writeObject(Object obj, AbstractHessianOutput out) throws IOException {
        if (out.addRef(obj)) {
            return;
        }
        ObjectDataWrapper wrapper = (ObjectDataWrapper) obj;
        out.writeMapBegin(wrapper.className());
        for (Map.Entry<String, Object> property : wrapper.properties()) {
            out.writeString(property.getKey());
            out.writeObject(property.getValue());
        }
        out.writeMapEnd();
    }
}
