// Stand-in for a library result-source type.
package app.health;

public interface ResultSource {
}
