/*
 * Holds one shared EmptyIterator and one EmptyIterable instance, each created once when the class
 * is initialized.
 */
package app.health;

import java.util.Iterator;

public final class EmptyCollections {
    public static final Iterable<Object> emptyIterable;
    public static final Iterator<Object> emptyIterator;

    static {
        emptyIterator = new EmptyIterator();
        emptyIterable = new EmptyIterable();
    }
}
