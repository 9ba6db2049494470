package com.abc.loader;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int trans=0x7f040078;
  }

  public static final class style {
    private style() {}

    public static final int Transparent=0x7f0d011c;
  }
}
