/*
 * Answers the example calls on the provider's side.
 */
package example;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * The provider's side of the example service; it names the process that computed the answer.
 */
public class GreetingImpl implements Greeting {

    public String greet(String name) {
        // The runtime's name tells the consumer which process answered.
        return "Hello, " + name + " (from process " + ManagementFactory.getRuntimeMXBean().getName() + ")";
    }

    public int sum(int[] numbers) {
        int sum = 0;
        for (int number : numbers) {
            sum += number;
        }
        return sum;
    }

    public List<Person> friends(Person person) {
        List<Person> friends = new ArrayList<Person>();
        // Walks the friend chain; each copy drops its friend, so Ann→Ben yields [Ann, Ben], each
        // with friend null.
        for (Person friend = person.friend; friend != null; friend = friend.friend) {
            friends.add(new Person(friend.name, null));
        }
        return friends;
    }
}
