/*
 * Exposes a Serializable class with a type and URL constructor pair, URL getter and setter, and
 * equality methods. No member does that work: every constructor and method throws a
 * RuntimeException naming the class and its class loader. There are no fields, so the type and url
 * arguments are dropped. Object is its superclass, so standard Java deserialization builds an
 * instance without running these constructors. The first call to any method on such an instance
 * then throws.
 */
package com.taobao.hsf.com.caucho.hessian.io;

import java.io.Serializable;

public class HessianRemote implements Serializable {
    /**
     * Neither argument is read; the throw happens before any state could be set.
     */
    public HessianRemote(String type, String url) {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The no-argument form fails the same way, so reflection or frameworks that instantiate
     * through it also get the RuntimeException.
     */
    public HessianRemote() {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getType and getURL have no field to return; each throws on call.
     */
    public String getType() {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getURL() {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * setURL changes nothing, since the class holds no field to change.
     */
    public void setURL(String url) {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * hashCode and equals both throw, so putting a deserialized instance into a HashMap or HashSet
     * raises the RuntimeException at the first hash check. Comparing instances fails the same way.
     */
    @Override
    public int hashCode() {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean equals(Object o) {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString throws too, so even logging an instance or concatenating it into a string fails.
     * The message is built from the Class object, not from this method, so building it does not
     * recurse.
     */
    @Override
    public String toString() {
        throw new RuntimeException(HessianRemote.class.getName() + " was loaded by "
                                   + HessianRemote.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
