package example;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.app.api.util.HSFApiProviderBean;

import java.util.Arrays;

/**
 * The example application: publishes Greeting with HSFApiProviderBean and calls it through
 * HSFApiConsumerBean over the framework's TCP protocol.
 * <pre>
 * Main [both|provider|consumer] [name [number...]]
 * </pre>
 * "both" (the default) does both in this process; "provider" publishes and keeps running; "consumer"
 * finds a provider of another process through the local config server and calls it.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        setDefault("hsf.server.ip", "127.0.0.1");
        setDefault("hsf.server.port", "12200");
        setDefault("project.name", "hsf-example");
        String mode = args.length > 0 ? args[0] : "both";
        String name = args.length > 1 ? args[1] : "world";
        int[] numbers = new int[Math.max(args.length - 2, 0)];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = Integer.parseInt(args[i + 2]);
        }
        if (numbers.length == 0) {
            numbers = new int[] {1, 2, 3};
        }

        if (!"consumer".equals(mode)) {
            HSFApiProviderBean provider = new HSFApiProviderBean();
            provider.setServiceInterface(Greeting.class.getName());
            provider.setServiceVersion("1.0.0");
            provider.setTarget(new GreetingImpl());
            provider.init();
            System.out.println("published " + Greeting.class.getName() + " on "
                    + System.getProperty("hsf.server.ip") + ":" + System.getProperty("hsf.server.port"));
        }
        if ("provider".equals(mode)) {
            System.out.println("provider running; stop it with Ctrl-C");
            Thread.currentThread().join();
        }

        HSFApiConsumerBean consumer = new HSFApiConsumerBean();
        consumer.setInterfaceName(Greeting.class.getName());
        consumer.setVersion("1.0.0");
        consumer.setGroup("HSF");
        consumer.init(5000L);
        Greeting greeting = (Greeting) consumer.getObject();
        System.out.println("greet(" + name + ") = " + greeting.greet(name));
        System.out.println("sum(" + Arrays.toString(numbers) + ") = " + greeting.sum(numbers));
        System.out.println("friends(" + name + ") = "
                + greeting.friends(new Person(name, new Person("Ann", new Person("Ben", null)))));
        System.exit(0);
    }

    private static void setDefault(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }
}
