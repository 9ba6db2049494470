// Stand-in for a Play-services value supplier type.
package app.health;

public interface ValueSupplier {
    Object get();
}
