// Stand-in for a network library's byte-array pool.
package app.health;

import java.util.ArrayList;

public final class BufferPool {
    public final ArrayList<byte[]> buffers = new ArrayList<>();

    // Hands out a returned buffer of at least len bytes, or a new one.
    public synchronized byte[] acquire(int len) {
        for (int i = 0; i < buffers.size(); i++) {
            if (buffers.get(i).length >= len) {
                return buffers.remove(i);
            }
        }
        return new byte[len];
    }

    public synchronized void release(byte[] buf) {
        if (buf != null) {
            buffers.add(buf);
        }
    }
}
