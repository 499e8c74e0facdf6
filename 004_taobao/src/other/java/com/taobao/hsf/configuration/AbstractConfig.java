/*
 * Declares the abstract settings-source type that subclasses extend by implementing findProperty
 * and findKeys. Every other member, both constructors included, throws a RuntimeException. Each
 * message is built on the spot from the class's fully qualified name and the loader that loaded
 * it, followed by text naming the container expected to load it. Because both constructors throw,
 * no subclass instance finishes construction, so none of the instance methods runs on an object
 * built by a constructor. No member calls another, and no field holds state.
 */
package com.taobao.hsf.configuration;

import java.util.List;
import java.util.Set;

public abstract class AbstractConfig implements Config {
    /**
     * Throws before doing anything, so startup code that calls init stops here with the loader
     * message instead of loading settings.
     */
    @Override
    public void init() {
         // StringBuilder appends the loader through String.valueOf, so a class on the bootstrap
         // loader, whose getClassLoader is null, shows the word null in the message.
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }


    /**
     * A subclass constructor always runs a superclass constructor first, so this throw ends the
     * creation of every subclass instance before any subclass field initializer or constructor
     * body runs.
     */
    public AbstractConfig() {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }


    /**
     * The argument is never read, so a null copy source and a fully built one fail the same way.
     */
    public AbstractConfig(AbstractConfig copy) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * Nothing is stored, so no parent chain can be built through this method.
     */
    public void setParent(AbstractConfig parent) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }


    /**
     * 查找属性值
     *
     * @param key 属性key
     * @return 属性值
     */
    protected abstract String findProperty(String key);

    /**
     * 查找属性key列表
     *
     * @return 所有属性key
     */
    protected abstract Set<String> findKeys();

    /**
     * isEmpty, size and getKeys do not call one another; each throws on its own, so changing one
     * leaves the others throwing.
     */
    @Override
    public boolean isEmpty() {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public int size() {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * The key is never examined, so null and unknown keys get the same exception as real ones.
     */
    @Override
    public boolean containsKey(String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public Set<String> getKeys() {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * The one-argument getters do not delegate to their two-argument forms; each overload carries
     * its own throw, so they must be changed together.
     */
    @Override
    public boolean getBoolean(String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * The supplied default is never returned, because the throw comes before any lookup.
     */
    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public double getDouble(String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public double getDouble(String key, double defaultValue) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public float getFloat(String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public float getFloat(String key, float defaultValue) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * No text is parsed, so NumberFormatException cannot arise here; the only exception is the
     * unchecked RuntimeException, which needs no throws clause.
     */
    @Override
    public int getInt(String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public int getInt(String key, int defaultValue) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public long getLong(String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public long getLong(String key, long defaultValue) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * getString is not a shared path here, since the typed getters and getList throw directly
     * rather than going through it.
     */
    @Override
    public String getString(String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * A caller relying on the default to cover a missing key still receives the exception.
     */
    @Override
    public String getString(String key, String defaultValue) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    public <T> List<T> getList(Class<T> cls, String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * The list default is ignored, and no splitting or conversion to cls takes place.
     */
    @Override
    public <T> List<T> getList(Class<T> cls, String key, List<T> defaultValue) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    /**
     * With the body throwing first, the type token cls is never used for a conversion or cast.
     */
    public <T> T getProperty(Class<T> cls, String key) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }
}
