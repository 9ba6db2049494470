/*
 * Message handler that ignores the event and map and asks the controller's delegate to refresh.
 */
package app.health;

import java.util.Map;

public final class ConfigListener implements MessageHandler {
    public final ConfigController controller;

    public ConfigListener(ConfigController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Object event, Map map) {
        this.controller.delegate.refresh();
    }
}
