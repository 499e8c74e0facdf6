package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.util.IdentityIntMap;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Hessian2Output whose class definitions are numbered in a map that outlives one message (the
 * optimized hessian2 serializer keeps one a connection): a class is defined once on a connection,
 * later objects of it name the definition by number.
 */
public class HSFHessian2Output extends Hessian2Output {

    private final OutputStream os;

    private final IdentityIntMap classRefs;

    public HSFHessian2Output(OutputStream os, IdentityIntMap classRefs) {
        super(os);
        this.os = os;
        this.classRefs = classRefs;
    }

    /**
     * As Hessian2Output's, over the shared map: the buffer is flushed, then the definition's number
     * or a new definition is written.
     */
    @Override
    public int writeObjectBegin(String type) throws IOException {
        int newRef = classRefs.size();
        int ref = classRefs.put(type, newRef, false);
        flushBuffer();
        if (newRef != ref) {
            if (ref <= OBJECT_DIRECT_MAX) {
                os.write(BC_OBJECT_DIRECT + ref);
            } else {
                os.write(BC_OBJECT);
                writeInt(ref);
            }
            return ref;
        }
        os.write(BC_OBJECT_DEF);
        writeString(type);
        return -1;
    }
}
