/*
 * Subclass of MyApplication that passes 0 to its constructor and adds nothing in onCreate.
 */
package com.elnoren.app;

import com.ixdetix.blood.pressure.sugar.MyApplication;

public class HealthApp extends MyApplication {
    public HealthApp() {
        super(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
