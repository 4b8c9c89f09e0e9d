package com.lanvatra.juqianbao;

import android.app.Application;
import android.content.Context;

/**
 * The application; it lends its context to the helpers that have none (sign-in state, WeChat).
 */
public class App extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
    }
}
