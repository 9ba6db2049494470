// Stands in for an obfuscated SDK type (the shape of a PDF name object), outside code no registry serves.
package app.health;

public class az6 {
    public final String name;

    public az6(String name) {
        this.name = name;
    }
}
