/*
 * Declares a log-level rule with a global level string and per-ip and per-app level lookups, but
 * no map or field stands behind them. Each constructor and method throws a RuntimeException whose
 * message joins the class name, " was loaded by ", the class loader and a fixed hint. As a result
 * nothing is stored, and no add-then-get sequence can succeed.
 */
package com.taobao.hsf.plugins.globalrule.component;

public class LogLevelRule {
    /**
     * Because this constructor throws, every instance is blocked, including subclass instances,
     * since a subclass constructor runs this one first.
     */
    public LogLevelRule(){
        // When the loader is null, as for a bootstrap-loaded class, append writes the text "null"
        // and the throw still happens.
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * The global level is never kept, so this getter throws instead of returning a level.
     */
    public String getGlobalLevelStr(){
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Discards globalLevelStr, whether null, empty or a level name.
     */
    public void setGlobalLevelStr(String globalLevelStr){
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Keeps no ip-to-level entry for any ip or level it receives, including null or duplicate
     * values.
     */
    public void addIpLevel(String ip, String level) {
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Has nothing to look up and throws for every ip, including one passed earlier to addIpLevel.
     */
    public String getIpLevel(String ip) {
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Records no app-to-level entry, whatever app or level it receives.
     */
    public void addAppLevel(String app, String level) {
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws for every app, so no fallback from the app level to the global level ever runs.
     */
    public String getAppLevel(String app) {
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws even for null or for the same object.
     */
    public boolean equals(Object other){
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    /**
     * Throws, so logging or concatenating an instance fails.
     */
    public String toString(){
        throw new RuntimeException(new StringBuilder().append(LogLevelRule.class.getName()).append(" was loaded by ")
                .append(LogLevelRule.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
