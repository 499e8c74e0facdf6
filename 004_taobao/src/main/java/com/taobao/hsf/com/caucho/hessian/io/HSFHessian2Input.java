package com.taobao.hsf.com.caucho.hessian.io;

import com.caucho.hessian.io.Hessian2Input;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Hessian2Input that reads class definitions into a list that outlives one message (the optimized
 * hessian2 serializer keeps one a connection), so objects may name a definition sent in an earlier
 * message.
 */
public class HSFHessian2Input extends Hessian2Input {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HSFHessian2Input(ArrayList<ObjectDefinition> classDefs, InputStream inputStream) {
        super(inputStream);
        _classDefs = (ArrayList) classDefs;
    }

    /**
     * The element type callers give the definition list; the list holds the definitions
     * Hessian2Input reads, whose own type is not visible outside its package.
     */
    public static final class ObjectDefinition {

        private ObjectDefinition() {
        }
    }
}
