/*
 * Builds the provider bean by hand instead of through provider(...) so that enableTXC can be set.
 * The service echoes the EagleEye user data under the key it is given, and the consumer expects
 * "true" for EnableTXC, which the provider's filter must have placed in the context.
 */
package com.taobao.hsf.plugins.txc;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The provider's TXC filter puts EnableTXC into the tracing context its service runs in.
 */
public class TXCServerFilterTest extends PluginTestSupport {

    public interface TxcUserData extends Echo {
    }

    public static class TxcUserDataImpl implements TxcUserData {
        public String echo(String key) {
            return String.valueOf(EagleEye.getUserData(key));
        }
    }

    @Test
    public void serviceSeesEnableTXC() throws Exception {
        setUpProcess();
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(TxcUserData.class.getName());
        provider.setServiceVersion("1.0.0");
        provider.setTarget(new TxcUserDataImpl());
        provider.setEnableTXC(true);
        provider.init();
        // Compared as text because the echo applies String.valueOf, so a missing entry would come
        // back as "null".
        assertEquals("true", consumer(TxcUserData.class, "1.0.0").echo("EnableTXC"));
    }
}
