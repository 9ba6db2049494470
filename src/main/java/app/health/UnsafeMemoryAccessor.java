/*
 * Reads and writes primitive values at object offsets or at raw native addresses, building on the
 * Unsafe handed to MemoryAccessor. UnsafeHelper.IS_ANDROID_PLATFORM routes byte and boolean access
 * to either an Android-specific helper or an Unsafe-based one. Floats and doubles reuse the int
 * and long accessors by reinterpreting bits, and raw-address reads go through libcore's Memory.
 */
package app.health;

import libcore.io.Memory;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {

  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeHelper.IS_ANDROID_PLATFORM) {
      UnsafeHelper.putByteAndroid(target, offset, value);
    } else {
      UnsafeHelper.putByteUnsafe(target, offset, value);
    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (UnsafeHelper.IS_ANDROID_PLATFORM) {
      return UnsafeHelper.getBooleanAndroid(target, offset);
    } else {
      return UnsafeHelper.getBooleanUnsafe(target, offset);
    }
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeHelper.IS_ANDROID_PLATFORM) {
      // A boolean is stored as one byte, 1 for true and 0 for false, using the same helpers as
      // putByte.
      UnsafeHelper.putByteAndroid(target, offset, (byte) (value ? 1 : 0));
    } else {
      UnsafeHelper.putByteUnsafe(target, offset, (byte) (value ? 1 : 0));
    }
  }

  @Override
  public final float getFloat(Object target, long offset) {
    // Reinterprets the 32 bits returned by getInt, so the int 0x3F800000 reads back as 1.0f.
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(Object target, long offset) {
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final byte getByte(long address) {
    return Memory.peekByte(address);
  }

  @Override
  public final void copyMemory(long address, byte[] buffer, long length, long size) {
    // Both long arguments are cast to int, so they must fit in int range for the copy to see the
    // values the caller passed.
    Memory.peekByteArray(address, buffer, (int) length, (int) size);
  }
}
