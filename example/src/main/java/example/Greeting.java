package example;

/**
 * The example's service.
 */
public interface Greeting {

    String greet(String name);

    int sum(int[] numbers);
}
