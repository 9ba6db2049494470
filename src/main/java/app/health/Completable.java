/*
 * Single-method callback whose run takes no arguments and returns nothing.
 */
package app.health;

public interface Completable {
    void run();
}
