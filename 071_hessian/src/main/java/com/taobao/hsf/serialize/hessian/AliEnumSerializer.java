/*
 * Writes an object as a Hessian map typed by its runtime class name, holding a single "name" entry
 * whose value comes from reflectively calling the object's public no-argument getName method. A
 * null object writes nothing, and an object already seen by the output is handed to addRef, which
 * writes a back-reference instead of a second map.
 */
package com.taobao.hsf.serialize.hessian;

import com.caucho.hessian.io.AbstractHessianOutput;
import com.caucho.hessian.io.AbstractSerializer;

import java.io.IOException;
import java.lang.reflect.Method;

public class AliEnumSerializer extends AbstractSerializer {
    private Method _name;

    public AliEnumSerializer(Class<?> cl) {
        try {
            // getMethod throws when the class has no public getName(), so a bad class fails here
            // as an unchecked exception.
            _name =cl.getMethod("getName");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void writeObject(Object enumObj, AbstractHessianOutput out)
            throws  IOException {
        if (null == enumObj) { return;}

        if (out.addRef(enumObj)) { return;}

        Class<?> cl = enumObj.getClass();

        String name = null;
        try {
            // A getName result that is not a String fails the cast inside this try and is rethrown
            // unchecked.
            name = (String) _name.invoke(enumObj, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        out.writeMapBegin(cl.getName());
        out.writeString("name");
        out.writeString(name);
        out.writeMapEnd();
    }
}
