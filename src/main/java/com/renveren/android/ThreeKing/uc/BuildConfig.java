package com.renveren.android.ThreeKing.uc;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
