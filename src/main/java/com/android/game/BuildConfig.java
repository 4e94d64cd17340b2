package com.android.game;

public final class BuildConfig {

  public static final String APPLICATION_ID = "com.android.game";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final boolean DEBUG = false;

  public static final String FLAVOR_SUFFIX = "";

  public static final String TRACKER_PREFIX = "birdsmash-max-";

  public static final String SDK_VERSION = "1.0.27";

  public static final int SDK_VERSION_CODE = 1;

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0.27";
}
