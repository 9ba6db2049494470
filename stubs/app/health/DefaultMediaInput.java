// Stand-in for a media-extractor library's input over a byte array.
package app.health;

public final class DefaultMediaInput implements MediaInput {
    public final byte[] data;
    public int position;

    public DefaultMediaInput(byte[] data) {
        this.data = data;
    }

    // Copies length bytes from the read position without moving it; false at the end when allowed.
    public boolean peek(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (allowEndOfInput && position + length > data.length) {
            return false;
        }
        System.arraycopy(data, position, target, offset, length);
        return true;
    }
}
