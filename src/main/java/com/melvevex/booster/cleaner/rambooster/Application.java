/*
 * Creates one sans-serif typeface at app start and shares it through a static field, so every
 * screen's text views can use the same object.
 */
package com.melvevex.booster.cleaner.rambooster;

import android.graphics.Typeface;

/**
 * The app's Application, named in the manifest. It holds the Roboto typeface that every screen
 * sets on its texts; Roboto is Android's own sans-serif.
 */
public class Application extends android.app.Application {
    public static Typeface RobotoRegular;

    @Override
    public void onCreate() {
        super.onCreate();
        RobotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
    }
}
