/*
 * Fixed build settings: release build type, debugging off, and the library and package names.
 */
package app.mmkv;

public final class MmkvConstants {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
    public static final String LIBRARY_NAME = "StaticCpp";
    public static final String PACKAGE_NAME = "com.tencent.mmkv";

}
