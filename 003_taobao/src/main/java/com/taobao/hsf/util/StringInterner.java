/*
 * A type for interning strings that declares a protected array, a mask, a shift and a toggle flag,
 * but every member throws a RuntimeException that names the loading class loader. Its only
 * constructor throws, so any subclass constructor must call it and fails too, and the fields are
 * never set up through construction.
 */
package com.taobao.hsf.util;

public class StringInterner {

    /**
     * Nothing in this class assigns these fields, so they keep Java defaults: a null array, and
     * zero for mask and shift.
     */
    protected String[] interner;
    protected int mask;
    protected int shift;

    /**
     * This field shares its name with the toggle() method, which Java allows because fields and
     * methods use separate namespaces.
     */
    protected boolean toggle;

    /**
     * IllegalArgumentException is unchecked, so the throws clause does not force callers to catch
     * it, and the body throws a plain RuntimeException for every capacity, including zero and
     * negative values.
     */
    public StringInterner(int capacity) throws IllegalArgumentException {
        throw new RuntimeException("com.taobao.hsf.util.StringInterner was loaded by " + StringInterner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * value is never read, so null and non-null inputs meet the same exception and nothing is
     * stored in or looked up from the array.
     */
    public String intern(String value) {
        throw new RuntimeException("com.taobao.hsf.util.StringInterner was loaded by " + StringInterner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    protected boolean toggle() {
        throw new RuntimeException("com.taobao.hsf.util.StringInterner was loaded by " + StringInterner.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
