package com.ellevo.jzx2.google.sea;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lyj.ft.google";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "g6jhtwgoogle";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.0.2";
}
