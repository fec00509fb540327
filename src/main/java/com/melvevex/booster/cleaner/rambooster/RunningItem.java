/*
 * Holds the package name of one app, which Utils.duplicateCheck compares against.
 */
package com.melvevex.booster.cleaner.rambooster;

/**
 * One running app, known by its package name.
 */
public class RunningItem {
    private String pak;

    public RunningItem(String pak) {
        this.pak = pak;
    }

    public String getPak() {
        return pak;
    }
}
