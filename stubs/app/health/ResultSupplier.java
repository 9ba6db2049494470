// Stand-in for a library supplier type.
package app.health;

public interface ResultSupplier {
    Object get();
}
