// Stand-in for an image library's size type.
package app.health;

public final class TextureSize {
    public final int width;
    public final int height;

    public TextureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
