// Stand-in for a media-extractor library's big-endian byte reader.
package app.health;

public final class ParsableBuffer {
    public final byte[] data;
    public int position;

    public ParsableBuffer(int size) {
        this.data = new byte[size];
    }

    /**
     * The position is not range-checked, unlike the library's reader, which rejects values outside
     * zero to its limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int readInt() {
        return (int) readUnsignedInt();
    }

    public long readUnsignedInt() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
