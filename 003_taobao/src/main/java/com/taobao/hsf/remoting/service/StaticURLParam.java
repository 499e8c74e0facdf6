/*
 * Implements URLParam from a key index, an array of short value indexes, key and value shortcut
 * strings and the origin text, going by the constructor's parameters. Every member throws a
 * RuntimeException naming the class and its loader, so none of these inputs is kept.
 */
package com.taobao.hsf.remoting.service;

public class StaticURLParam implements URLParam {
    /**
     * Throws before reading valueIndexes, so a null or empty array makes no difference.
     */
    public StaticURLParam(int keyName, short[] valueIndexes, String keyShortcut, String valueShortcut, String origin) {
        throw new RuntimeException(new StringBuilder().append(StaticURLParam.class.getName()).append(" was loaded by ").append(StaticURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws for every key, so presence is never reported.
     */
    @Override
    public boolean hasParam(String key) {
        throw new RuntimeException(new StringBuilder().append(StaticURLParam.class.getName()).append(" was loaded by ").append(StaticURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    @Override
    public String getParam(String key) {
        throw new RuntimeException(new StringBuilder().append(StaticURLParam.class.getName()).append(" was loaded by ").append(StaticURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws rather than returning the origin passed to the constructor.
     */
    public String originParam() {
        throw new RuntimeException(new StringBuilder().append(StaticURLParam.class.getName()).append(" was loaded by ").append(StaticURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * The message uses StaticURLParam.class, not this, so toString does not call itself while
     * building it.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(StaticURLParam.class.getName()).append(" was loaded by ").append(StaticURLParam.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
