// Stand-in for an ads-SDK internal load component.
package app.health;

public interface LoadComponent {
    AdMetadata getRequest();

    EventSink getEventSink();

    interface EventSink {
        void notifyFailure(LoadFailureEvent event);
    }
}
