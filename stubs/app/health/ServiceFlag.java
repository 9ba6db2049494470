// Stand-in for a Play-services service flag.
package app.health;

public final class ServiceFlag<T> {
    public final String name;
    public T value;

    public ServiceFlag(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
