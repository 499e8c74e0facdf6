/*
 * An enum with no constants whose only method throws a RuntimeException naming the class and the
 * class loader that loaded it.
 */
package com.taobao.hsf;

public enum RemoteCallType {
    /**
     * The lone semicolon declares zero constants, so no instance exists on which getCallType could
     * be called.
     */
    ;

    public String getCallType() {
        throw new RuntimeException(RemoteCallType.class.getName() + " was loaded by "
            + RemoteCallType.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
