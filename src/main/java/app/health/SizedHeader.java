package app.health;

/** Container object for an 8-byte header made of an int and an unsigned int. */
public final class SizedHeader {

  public final int size;

  public final long timestamp;

  public SizedHeader(int size, long timestamp) {
    this.size = size;
    this.timestamp = timestamp;
  }

  /** Peeks 8 bytes from the given input into the buffer and parses a {@link SizedHeader}. */
  public static SizedHeader read(MediaInput input, ParsableBuffer buffer) {
    // The peek writes straight into the buffer's backing array, which must hold at least 8 bytes.
    byte[] headerBytes = buffer.data;
    ((DefaultMediaInput) input).peek(headerBytes, 0, 8, false);
    // Rewinds so the two reads cover exactly the peeked bytes.
    buffer.setPosition(0);
    int size = buffer.readInt();
    // Kept as a long so values above Integer.MAX_VALUE stay positive.
    long timestamp = buffer.readUnsignedInt();
    return new SizedHeader(size, timestamp);
  }
}
