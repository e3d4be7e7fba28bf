package com.melvotra.shop;

/**
 * The build constants the code reads (a Gradle build generates this class; the Maven build has it
 * written out). APPLICATION_ID is the manifest package.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.melvotra.shop";

    private BuildConfig() {
    }
}
