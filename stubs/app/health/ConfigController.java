// Stand-in for an ads-SDK internal configuration controller.
package app.health;

public class ConfigController {
    public Delegate delegate;

    public interface Delegate {
        void refresh();
    }
}
