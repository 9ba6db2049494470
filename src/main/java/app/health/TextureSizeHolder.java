package app.health;

import android.opengl.GLES10;

/** Holds the maximum OpenGL texture size, at least 2048. */
public final class TextureSizeHolder {

  public static TextureSize maxTextureSize;

  static {
    int[] maxTextureSizes = new int[1];
    GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSizes, 0);
    // A small or zero reported size still yields 2048 per side.
    int max = Math.max(maxTextureSizes[0], 2048);
    maxTextureSize = new TextureSize(max, max);
  }
}
