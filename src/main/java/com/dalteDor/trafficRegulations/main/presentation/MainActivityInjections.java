/*
 * Static setters that write a push-action handler and an app-update manager directly into
 * MainActivity's fields, which therefore cannot be private.
 */
package com.dalteDor.trafficRegulations.main.presentation;

import app.push.action.PushActionHandler;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class MainActivityInjections
{
    public static void injectPushHandler(MainActivity activity, PushActionHandler pushActionHandler)
    {
        activity.pushHandler = pushActionHandler;
    }

    public static void injectAppUpdateManager(MainActivity activity, AppUpdateManager appUpdateManager)
    {
        activity.appUpdateManager = appUpdateManager;
    }
}
