package app.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvidor.proxy.common";
  public static final String BUILD_TYPE = "release";
}
