package com.lanrirel.guida;

/**
 * What a Gradle build would generate for the app module; only the fields the app reads.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
