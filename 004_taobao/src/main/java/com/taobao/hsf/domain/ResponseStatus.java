package com.taobao.hsf.domain;

/**
 * The enum declares no constants, so values() is empty and no instance ever exists. getMessage and
 * getCode therefore can never be called.
 */
public enum ResponseStatus {
    ;

    /**
     * This throws for every code; no lookup takes place.
     */
    public static ResponseStatus fromCode(byte code) {
        throw new RuntimeException(new StringBuilder().append(ResponseStatus.class.getName())
                .append(" was loaded by ")
                .append(ResponseStatus.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


    public String getMessage() {
        throw new RuntimeException(new StringBuilder().append(ResponseStatus.class.getName())
                .append(" was loaded by ")
                .append(ResponseStatus.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    public byte getCode() {
        throw new RuntimeException(new StringBuilder().append(ResponseStatus.class.getName())
                .append(" was loaded by ")
                .append(ResponseStatus.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }


}
