// Stand-in for an ads-SDK internal load-request handler type.
package app.health;

public interface AdRequestHandler<R, T> {
}
