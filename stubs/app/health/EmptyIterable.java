// Stand-in for a library's empty-iterable singleton type.
package app.health;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyCollections.emptyIterator;
    }
}
