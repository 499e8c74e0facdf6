/*
 * Overrides the getType and create(String) hooks of AbstractStringValueDeserializer. The
 * constructor, getType and create all throw a RuntimeException naming this class and the loader
 * that loaded it, so none of them yields a value.
 */
package com.taobao.hsf.com.caucho.hessian.io;

public class ObjectNameDeserializer extends AbstractStringValueDeserializer
{
    public ObjectNameDeserializer() {
        throw new RuntimeException(ObjectNameDeserializer.class.getName()
                + " was loaded by " + ObjectNameDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Class getType() {
        throw new RuntimeException(ObjectNameDeserializer.class.getName()
                + " was loaded by " + ObjectNameDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The string argument is never examined, so null, an empty string or any other value leads to
     * the same exception.
     */
    @Override
    protected Object create(String v) {
        throw new RuntimeException(ObjectNameDeserializer.class.getName()
                + " was loaded by " + ObjectNameDeserializer.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
