package com.taobao.hsf.thirdcontainer.common.listener;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.standalone.ReleaseFolder;
import example.Greeting;

import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

/**
 * An embedded Tomcat starts a web application whose web.xml lists SpringAppListener with the beans
 * file of an hsf:provider; a consumer in this process calls the service it publishes.
 */
public class SpringAppListenerTest {

    @Test
    public void webApplicationPublishesItsBeans() throws Exception {
        ReleaseFolder.settings();
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir("target/tomcat");
        tomcat.setAddDefaultWebXmlToWebapp(false);
        tomcat.addWebapp("", getClass().getResource("webapp").getPath());
        // stays started: the framework's threads begun inside the web application keep its class loader
        tomcat.start();
        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(Greeting.class.getName());
        consumer.setVersion("1.0.webapp");
        consumer.init(5000);
        Greeting greeting = (Greeting) consumer.getObject();
        assertTrue(greeting.greet("Alice").startsWith("Hello, Alice"));
    }
}
