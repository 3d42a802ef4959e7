package com.gartetix.caijuezhishang.dorrevik;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
