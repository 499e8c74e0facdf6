/*
 * Consumer-tagged service component in which the constructor and each method throw a
 * RuntimeException naming the class loader that loaded this class and saying a container loader
 * was expected. Because construction always fails, whether by new or by reflection, none of the
 * instance methods can run on a real object. Only the static NAME field can be reached without an
 * instance.
 */
package com.taobao.hsf.pandora;

import com.taobao.hsf.ServiceComponent;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.List;

@Tag("consumer")
public class CommandConsoleAddressComponent implements ServiceComponent
{
    /**
     * Public, static, not final and never assigned in this class, so it reads as null unless other
     * code sets it, and any class can overwrite it.
     */
    public static String NAME;

    /**
     * Throws before returning, so no instance is ever produced; when a framework builds it through
     * Constructor.newInstance, the error arrives wrapped in InvocationTargetException.
     */
    public CommandConsoleAddressComponent()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.CommandConsoleAddressComponent was loaded by " + CommandConsoleAddressComponent.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void init(ServiceMetadata metadata)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.CommandConsoleAddressComponent was loaded by " + CommandConsoleAddressComponent.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAddress(List<String> address)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.CommandConsoleAddressComponent was loaded by " + CommandConsoleAddressComponent.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is the router type from this package, whose own constructor also throws, so
     * neither side of this link can be built.
     */
    public void subscribe(PandoraConsoleSpecifiedIpRouter router)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.CommandConsoleAddressComponent was loaded by " + CommandConsoleAddressComponent.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void unregisterListener(Object listener)
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.CommandConsoleAddressComponent was loaded by " + CommandConsoleAddressComponent.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * name() throws too, so code that looks components up by name fails here rather than getting a
     * null or empty name.
     */
    @Override
    public String name()
    {
        throw new RuntimeException(
                "com.taobao.hsf.pandora.CommandConsoleAddressComponent was loaded by " + CommandConsoleAddressComponent.class
                        .getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
