/*
 * Starts the Tapsell SDK with this app's key when the process starts, and records that this setup
 * has run.
 */
package com.dalteDor.trafficRegulations;

import ir.tapsell.sdk.Tapsell;

import app.di.generated.BaseApplication;

public final class Application extends BaseApplication {

    private boolean initialized;

    /**
     * Is Android Application initialized?
     *
     * @return the initialized status
     */
    public boolean isInitialized() {
        return this.initialized;
    }


    public void onCreate() {
        super.onCreate();
        Tapsell.initialize(this,"YOUR_TAPSELL_APP_KEY");
        this.initialized = true;
    }



}
