/*
 * Implements ApplicationComponent, but the constructor, init and name only throw a
 * RuntimeException. The message names this class and the loader that loaded it and says another
 * container loader should load it. Because construction already throws, any attempt to register
 * this component fails before init could be called.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.model.ApplicationModel;

public class ConnectionListenerLoadComponent implements ApplicationComponent {

    /**
     * Always throws, so new never returns; a null bootstrap loader shows as null in the message.
     */
    public ConnectionListenerLoadComponent() {
        throw new RuntimeException(ConnectionListenerLoadComponent.class.getName() + " was loaded by "
                + ConnectionListenerLoadComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void init(ApplicationModel belongsTo) {
        throw new RuntimeException(ConnectionListenerLoadComponent.class.getName() + " was loaded by "
                + ConnectionListenerLoadComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String name() {
        throw new RuntimeException(ConnectionListenerLoadComponent.class.getName() + " was loaded by "
                + ConnectionListenerLoadComponent.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
