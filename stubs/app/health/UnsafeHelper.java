// Stand-in for protobuf-lite's Unsafe helper (UnsafeUtil).
package app.health;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeHelper {
    /**
     * Android is detected from a VM name of Dalvik, whereas protobuf checks whether
     * libcore.io.Memory can be loaded.
     */
    public static final boolean IS_ANDROID_PLATFORM = "Dalvik".equals(System.getProperty("java.vm.name"));
    public static final Unsafe UNSAFE = unsafe();

    public static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // On Android a byte is written through its aligned big-endian int word.
    public static void putByteAndroid(Object target, long offset, byte value) {
        long word = offset & ~3L;
        int shift = (int) (~offset & 3) << 3;
        int bits = UNSAFE.getInt(target, word) & ~(0xFF << shift);
        UNSAFE.putInt(target, word, bits | ((value & 0xFF) << shift));
    }

    public static void putByteUnsafe(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    public static boolean getBooleanAndroid(Object target, long offset) {
        return (byte) (UNSAFE.getInt(target, offset & ~3L) >>> ((int) (~offset & 3) << 3)) != 0;
    }

    public static boolean getBooleanUnsafe(Object target, long offset) {
        return UNSAFE.getByte(target, offset) != 0;
    }
}
