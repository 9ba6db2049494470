// Stand-in for an ads-SDK internal type that writes into a request payload.
package app.health;

public interface PayloadWriter {
    void write(Object payload);
}
