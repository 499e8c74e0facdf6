/*
 * Publishes the same EnvImpl under two interfaces. SameEnv goes through the support's provider
 * helper and gets _ENV DEFAULT; OtherEnv goes through a bean built by hand with envID other-env. A
 * consumer of SameEnv reaches its provider, while a plain consumer of OtherEnv gets no address,
 * because the only provider of OtherEnv carries a different _ENV.
 */
package com.taobao.hsf.edas;

import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.exception.HSFServiceAddressNotFoundException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * EDAS settings: the framework component's system properties, the _ENV/_TID metadata hooks, and a
 * consumer that keeps only the addresses of its own _ENV.
 */
public class EdasTest extends PluginTestSupport {

    /**
     * Two marker interfaces give the two providers separate service names, so each name has its
     * own address list.
     */
    public interface SameEnv extends Echo {
    }

    public interface OtherEnv extends Echo {
    }

    public static class EnvImpl extends EchoImpl implements SameEnv, OtherEnv {
    }

    @Test
    public void consumerKeepsOnlyAddressesOfItsEnv() throws Exception {
        HSFApiProviderBean same = provider(SameEnv.class, "1.0.0", new EnvImpl());
        assertEquals("DEFAULT", same.getMetadata().getProperty("_ENV"));
        assertEquals("false", System.getProperty("hsf.dubbo.config.registry.original"));
        assertEquals("echo:a", consumer(SameEnv.class, "1.0.0").echo("a"));

        HSFApiProviderBean other = new HSFApiProviderBean();
        other.setServiceInterface(OtherEnv.class.getName());
        other.setServiceVersion("1.0.0");
        other.setTarget(new EnvImpl());
        other.setEnvID("other-env");
        other.init();
        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(OtherEnv.class.getName());
        consumer.setVersion("1.0.0");
        // Initialised with 300L. The call must then throw HSFServiceAddressNotFoundException: a
        // successful call reaches fail(), and any other exception propagates and fails the test.
        consumer.init(300L);
        try {
            ((OtherEnv) consumer.getObject()).echo("b");
            fail();
        } catch (HSFServiceAddressNotFoundException expected) {
        }
    }
}
