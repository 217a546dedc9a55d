package com.soltavex.creator;

public final class R {
  private R() {}

  public static final class mipmap {
    public static int ic_launcher = 0x7f090006;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0b0002;

    private string() {}
  }
}
