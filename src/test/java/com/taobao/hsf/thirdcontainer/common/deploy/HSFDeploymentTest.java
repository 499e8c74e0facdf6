/*
 * Deploys the HSF sar of a freshly made release folder once for the whole class, exports its
 * classes, and undeploys it after the last test. One test builds an application directory whose
 * only content is a jboss-spring.xml with a provider and a consumer of the same service, deploys
 * it with SpringAppDeployment, and calls the service. The other test checks that a second HSF
 * deployment is refused while the first is still deployed.
 */
package com.taobao.hsf.thirdcontainer.common.deploy;

import com.taobao.hsf.standalone.ReleaseFolder;
import example.Greeting;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.ConfigurableApplicationContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Does what a third container does: deploys the HSF sar of a release folder, exports its classes, then
 * deploys a Spring application whose META-INF/jboss-spring.xml publishes and calls a service.
 */
public class HSFDeploymentTest {

    /**
     * As a class rule the temporary folder exists before deployHSF runs and is deleted only after
     * undeployHSF, so the release folder outlives every test.
     */
    @ClassRule
    public static TemporaryFolder temp = new TemporaryFolder();

    /**
     * The same sar file is deployed in deployHSF, deployed again in secondHSFContainerIsRefused,
     * and undeployed in undeployHSF.
     */
    private static File sar;

    @BeforeClass
    public static void deployHSF() throws Exception {
        ReleaseFolder.settings();
        sar = new File(ReleaseFolder.make(temp.newFolder("release")), "taobao-hsf.sar");
        new HSFDeployment(sar).deploy();
        HSFDeployment.exportHSFClasses();
    }

    @AfterClass
    public static void undeployHSF() {
        new HSFDeployment(sar).undeploy();
    }

    @Test
    public void springApplicationPublishesAndCalls() throws Exception {
        File app = temp.newFolder("app");
        // The classes and lib directories stay empty; only the descriptor has content, so
        // example.GreetingImpl cannot be loaded from this application's own classes directory.
        new File(app, "classes").mkdir();
        new File(app, "lib").mkdir();
        new File(app, "META-INF").mkdir();
        // Provider and consumer name the same interface and the same version 1.0.jboss, so the
        // consumer reaches the service this same application publishes.
        Files.write(new File(app, "META-INF/jboss-spring.xml").toPath(), ("<beans xmlns=\"http://www.springframework.org/schema/beans\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:hsf=\"http://example.org/schema/hsf\""
                + " xsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans.xsd"
                + " http://example.org/schema/hsf http://example.org/schema/hsf/hsf.xsd\">"
                + "<bean id=\"greetingImpl\" class=\"example.GreetingImpl\"/>"
                + "<hsf:provider id=\"greetingProvider\" serviceInterface=\"example.Greeting\" serviceVersion=\"1.0.jboss\" ref=\"greetingImpl\"/>"
                + "<hsf:consumer id=\"greetingConsumer\" interfaceName=\"example.Greeting\" version=\"1.0.jboss\"/>"
                + "</beans>").getBytes(StandardCharsets.UTF_8));

        SpringAppDeployment deployment = new SpringAppDeployment(app);
        deployment.deploy();
        // beanFactory is a private field, so reflection is the only way to reach the context for
        // both the getBean call and the isActive check after undeploy.
        Field beanFactory = SpringAppDeployment.class.getDeclaredField("beanFactory");
        beanFactory.setAccessible(true);
        ConfigurableApplicationContext context = (ConfigurableApplicationContext) beanFactory.get(deployment);
        Greeting greeting = (Greeting) context.getBean("greetingConsumer");
        // Only the first call goes through ReleaseFolder.firstCall; the sum call is made directly
        // and must return 3 + 4 + 5 = 12.
        assertTrue(ReleaseFolder.firstCall(() -> greeting.greet("Alice")).startsWith("Hello, Alice"));
        assertEquals(12, greeting.sum(new int[] {3, 4, 5}));

        deployment.undeploy();
        // Undeploying the application must close its Spring context.
        assertFalse(context.isActive());
    }

    @Test
    public void secondHSFContainerIsRefused() {
        // The container from deployHSF is still deployed here, so deploy must throw; fail() runs
        // only if it returns.
        try {
            new HSFDeployment(sar).deploy();
            fail();
        } catch (DeploymentException e) {
            assertTrue(e.getMessage().startsWith("Could not deploy multi HSF container"));
        }
    }
}
