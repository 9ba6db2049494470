// Stand-in for a library page-state type.
package app.health;

public class PageState {
    public Object value;

    public Object current() {
        return value;
    }
}
