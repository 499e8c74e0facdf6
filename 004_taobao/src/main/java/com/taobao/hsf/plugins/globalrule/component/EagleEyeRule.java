/*
 * Declares the public shape of a rule object, but no member holds or returns any data. That shape
 * is a sample interval, biz and rpc switch-off lists with per-name checks, and dump, cluster-test
 * and user-data flags. Every constructor and method builds one message from the class name, the
 * text " was loaded by ", this class's loader and a fixed hint, then throws it as an unchecked
 * RuntimeException. No state is shared, and no call order matters, because the first call of any
 * kind fails.
 */
package com.taobao.hsf.plugins.globalrule.component;

import java.util.List;

public class EagleEyeRule {
    /**
     * The only constructor throws, so no instance can be created. A subclass fails as well,
     * because its constructor must call this one first. None of the instance methods below can be
     * reached through normal construction.
     */
    public EagleEyeRule(){
        // If getClassLoader returns null, as it does for a class from the bootstrap loader,
        // StringBuilder.append(Object) writes the text "null". The message still builds and the
        // throw still happens.
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws instead of returning an int, so no default interval, zero or otherwise, ever reaches
     * a caller.
     */
    public int getSampleInterval(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Stores nothing. The argument is ignored, and the same exception follows for any value,
     * including zero and negative numbers.
     */
    public void setSampleInterval(int sampleInterval){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Never yields a list, not even an empty one, so the exception is the only outcome a caller
     * sees.
     */
    public List<String> getBizSwitchOffList(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Unlike a plain constant-returning name getter, this throws like every other member.
     */
    public String getName(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws the same way as the biz list getter, rather than returning any list.
     */
    public List<String> getRpcSwitchOffList(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * bizName is never read, null included, and the call throws before any lookup could take
     * place.
     */
    public boolean isBizOff(String bizName){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Ignores rpcName in the same way and throws, so no rpc is ever reported as on or off.
     */
    public boolean isRpcOff(String rpcName){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws rather than returning a value, so a caller gets neither false nor true.
     */
    public boolean isDump(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * The flag is discarded, and isDump throws as well, so no value is ever read back.
     */
    public void setDump(boolean dump){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws, so a caller cannot fall back on a default of false for the cluster-test flag.
     */
    public boolean isClusterTestEnabled(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Ignores clusterTestEnabled, and the matching getter throws, so the value is never kept or
     * read back.
     */
    public void setClusterTestEnabled(boolean clusterTestEnabled){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws rather than reporting whether user data is enabled.
     */
    public boolean isUserDataEnabled(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Discards userDataEnabled, so no set-then-get sequence can succeed.
     */
    public void setUserDataEnabled(boolean userDataEnabled){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Overrides Object.toString to throw. String concatenation, String.valueOf or a logger
     * formatting an instance therefore raises this exception too.
     */
    public String toString(){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws for any argument, including null and the instance itself. hashCode is not overridden,
     * so hashing works until a collision forces an equals call.
     */
    public boolean equals(Object other){
        throw new RuntimeException(new StringBuilder().append(EagleEyeRule.class.getName()).append(" was loaded by ")
                .append(EagleEyeRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
