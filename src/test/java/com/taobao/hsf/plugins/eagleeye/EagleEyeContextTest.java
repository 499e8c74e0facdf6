/*
 * Checks that EagleEye user data put on the calling thread reaches the provider, because the
 * service answers with whatever EagleEye.getUserData holds for the key it is asked about.
 */
package com.taobao.hsf.plugins.eagleeye;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.PluginTestSupport;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A user datum the consumer puts in its tracing context is seen by the provider's service.
 */
public class EagleEyeContextTest extends PluginTestSupport {

    public interface UserData extends Echo {
    }

    public static class UserDataImpl implements UserData {
        public String echo(String key) {
            // String.valueOf turns an absent entry into the text "null", so lost data shows up as
            // a mismatched assertion rather than an exception.
            return String.valueOf(EagleEye.getUserData(key));
        }
    }

    @Test
    public void userDataTravelsToTheProvider() throws Exception {
        provider(UserData.class, "1.0.0", new UserDataImpl());
        UserData service = consumer(UserData.class, "1.0.0");
        // Put on the test thread right before the call, after the provider and the consumer exist.
        EagleEye.putUserData("tenant", "t-42");
        try {
            assertEquals("t-42", service.echo("tenant"));
        } finally {
            // Removed in finally so the key does not stay in this thread's context for later
            // tests.
            EagleEye.removeUserData("tenant");
        }
    }
}
