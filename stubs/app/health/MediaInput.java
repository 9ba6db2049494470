// Stand-in for a media-extractor library's input type.
package app.health;

public interface MediaInput {
}
