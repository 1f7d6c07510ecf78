// Stand-in for the Adjust SDK's LogLevel (adjust-android is in no registry here); SUPRESS is the
// SDK's own spelling.
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
