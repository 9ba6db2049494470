// Stand-in for an ads-SDK internal message (gmsg) handler.
package app.health;

import java.util.Map;

public interface MessageHandler {
    void onEvent(Object event, Map map);
}
