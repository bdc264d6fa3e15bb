/*
 * Forwards every logged event to the a_2 instance's c method, with the fixed first argument "clx"
 * and the name and params unchanged.
 */
package app.analytics;

import android.os.Bundle;

import l5.a_2;

public class AnalyticsEventLogger implements AnalyticsListener {

    private final a_2 analytics;

    public AnalyticsEventLogger(a_2 analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        analytics.c("clx", name, params);
    }
}
