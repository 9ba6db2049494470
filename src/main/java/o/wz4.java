/*
 * Read-only iterator over the strings in the source's l collection. The underlying iterator is
 * taken once, at construction, and remove always throws UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public final class wz4 implements Iterator {
    public final Iterator<String> l;
    public final xz4 m;

    public wz4(xz4 source) {
        this.m = source;
        this.l = source.l.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.l.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.l.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
