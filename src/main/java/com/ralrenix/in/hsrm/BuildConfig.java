package com.ralrenix.in.hsrm;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
