// Stand-in for the Adjust v4 SDK log level.
package com.adjust.sdk;

/**
 * Only VERBOSE here; the SDK defines more levels.
 */
public enum LogLevel {
    VERBOSE
}
