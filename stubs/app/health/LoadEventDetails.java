// Stand-in for a media-player library event type.
package app.health;

public interface LoadEventDetails {
}
