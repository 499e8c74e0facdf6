package example;

import java.io.Serializable;

/**
 * A person of the example and a friend of theirs.
 */
public class Person implements Serializable {

    public String name;

    public Person friend;

    public Person() {
    }

    public Person(String name, Person friend) {
        this.name = name;
        this.friend = friend;
    }

    @Override
    public String toString() {
        return name;
    }
}
