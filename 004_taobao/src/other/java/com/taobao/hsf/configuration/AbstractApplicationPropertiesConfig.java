/*
 * Declares an application-aware properties config in which the instance initializer,
 * setApplicationModel and getSourceLoader each throw a RuntimeException. The exception names this
 * class and the class loader that loaded it. Construction cannot complete, so no application model
 * is stored and no loader is chosen.
 */
package com.taobao.hsf.configuration;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.model.ApplicationModel;

public abstract class AbstractApplicationPropertiesConfig extends AbstractPropertiesConfig implements ApplicationModelAware {
    {
        // Java rejects an instance initializer that cannot complete normally; wrapping the throw
        // in if (true) satisfies that rule while the throw still happens on every construction.
        if (true) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractApplicationPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractApplicationPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
        }
     }
    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
         // The model argument is dropped without being read.
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractApplicationPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractApplicationPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    protected ClassLoader getSourceLoader() {
         // Throws instead of returning a loader, so anything that asks this config for its
         // resource loader fails here.
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractApplicationPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractApplicationPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

}
