/*
 * Fixed constants for a release build with debugging off, exposed as compile-time static finals.
 */
package config;

public final class AppConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvidor.proxy";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.0.00";
  public static final String ENVIRONMENT = "release";
}
