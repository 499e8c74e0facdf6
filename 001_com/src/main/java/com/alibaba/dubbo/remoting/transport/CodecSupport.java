/*
 * Holds static lookups of a Serialization by numeric id, by descriptive string, by URL, and by URL
 * plus id, but each one throws a RuntimeException naming this class's loader instead of returning
 * a value. No state is shared, so call order does not matter.
 */
package com.alibaba.dubbo.remoting.transport;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.serialize.Serialization;

public class CodecSupport {
    
    /**
     * The id is a boxed Byte that is never read, so a null id reaches the throw without an
     * unboxing error.
     */
    public static Serialization getSerializationById(Byte id) {
        throw new RuntimeException("com.alibaba.dubbo.remoting.transport.CodecSupport was loaded by " + CodecSupport.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The return type is a primitive byte, yet no byte is ever produced; desc is ignored,
     * including null or empty input.
     */
    public static byte getIDByDesc(String desc){
        throw new RuntimeException("com.alibaba.dubbo.remoting.transport.CodecSupport was loaded by " + CodecSupport.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Serialization getSerialization(URL url) {
        throw new RuntimeException("com.alibaba.dubbo.remoting.transport.CodecSupport was loaded by " + CodecSupport.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Like the single-argument overload, this reads neither url nor id before throwing.
     */
    public static Serialization getSerialization(URL url, Byte id) {
        throw new RuntimeException("com.alibaba.dubbo.remoting.transport.CodecSupport was loaded by " + CodecSupport.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
}
