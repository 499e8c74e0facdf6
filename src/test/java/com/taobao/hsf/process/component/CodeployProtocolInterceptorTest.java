/*
 * Publishes one provider under the main application and expects it to go to the registry. It then
 * registers a second ApplicationModel keyed by a fresh class loader and makes that loader the
 * thread's context loader. A provider created under it is expected not to publish. The finally
 * block restores the loader, the map entry and the current application.
 */
package com.taobao.hsf.process.component;

import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;

import java.net.URL;
import java.net.URLClassLoader;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Two applications in one process: the main one publishes to the registry, the other does not.
 */
public class CodeployProtocolInterceptorTest extends PluginTestSupport {

    public interface Codeployed extends Echo {
    }

    public static class CodeployedImpl extends EchoImpl implements Codeployed {
    }

    @Test
    public void coDeployedAppThatIsNotMainStaysOutOfTheRegistry() throws Exception {
        HSFApiProviderBean main = provider(Codeployed.class, "1.0.0", new CodeployedImpl());
        assertTrue(main.getMetadata().isRegistryPub());

        Thread thread = Thread.currentThread();
        ClassLoader old = thread.getContextClassLoader();
        // Has no URLs of its own and delegates to the old loader, so classes resolve as before,
        // but it is a distinct key for the application map.
        ClassLoader loader = new URLClassLoader(new URL[0], old);
        ApplicationModel second = new ApplicationModel("second-app", loader, true);
        ApplicationModelFactory.getLoader2Application().put(loader, second);
        // The provider created next runs with this loader as the thread's context loader, the same
        // loader the map entry above is keyed by.
        thread.setContextClassLoader(loader);
        try {
            // Uses a version other than the main app's 1.0.0, so the two providers are separate
            // services of the same interface.
            HSFApiProviderBean other = provider(Codeployed.class, "2.0.0", new CodeployedImpl());
            assertFalse(other.getMetadata().isRegistryPub());
        } finally {
            thread.setContextClassLoader(old);
            // Undoes the registration so later tests in this JVM do not find the second
            // application.
            ApplicationModelFactory.getLoader2Application().remove(loader);
            // Sets the current application back to main in case creating the provider under the
            // second loader switched it.
            ApplicationModelFactory.setCurrentApplication(ApplicationModelFactory.getMainApplicationModel());
        }
    }
}
