/*
 * Result supplier that ignores its source and always returns null.
 */
package app.health;

public final class NullResultSupplier implements ResultSupplier {
    public NullResultSupplier(ResultSource source) {
    }

    @Override
    public final Object get() {
        return null;
    }
}
