// Stand-in for an ads-SDK internal type that receives a loaded ad.
package app.health;

public interface AdReceiver<T> {
}
