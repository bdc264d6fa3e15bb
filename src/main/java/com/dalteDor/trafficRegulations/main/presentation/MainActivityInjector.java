/*
 * MainActivityBase casts its generated component to this type to inject MainActivity.
 */
package com.dalteDor.trafficRegulations.main.presentation;

public interface MainActivityInjector
{
    void inject(MainActivity mainActivity);
}
