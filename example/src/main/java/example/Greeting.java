/*
 * Service the example publishes and calls across processes.
 */
package example;

import java.util.List;

/**
 * The example's service.
 */
public interface Greeting {

    String greet(String name);

    int sum(int[] numbers);

    List<Person> friends(Person person);
}
