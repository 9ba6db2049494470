/*
 * ByteArrayOutputStream whose backing array is borrowed from a BufferPool. The array goes back to
 * the pool when it is replaced, on close, and in finalize.
 */
package app.health;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An {@link ByteArrayOutputStream} that uses a pool for allocation.
 */
public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final BufferPool pool;

    public PooledByteArrayOutputStream(BufferPool pool, int bufferSize) {
        this.pool = pool;
        // At least 256 bytes are requested, so a size of 10 asks the pool for 256.
        this.buf = pool.acquire(Math.max(bufferSize, 256));
    }

    @Override
    public void close() throws IOException {
        pool.release(buf);
        buf = null;
        super.close();
    }

    public void ensureCapacity(int minCapacity) {
        if (count + minCapacity <= buf.length) {
            return;
        }
        // Asks for twice the needed size: count 250 plus a 10-byte write needs 260, so 520 is
        // requested.
        byte[] newbuf = pool.acquire((count + minCapacity) * 2);
        System.arraycopy(buf, 0, newbuf, 0, count);
        pool.release(buf);
        buf = newbuf;
    }

    @Override
    public void finalize() {
        pool.release(buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
