package app.home;

import api.HomeApiService;

import md.u_2;

import inject.e_2;

public final class HomeServiceFactory implements vb.a_2 {

    /**
     * Wraps the provided service in e_2.d before returning it to the graph.
     */
    public static HomeApiService provideHomeService(HomeServiceProvider instance, u_2 retrofit) {
        return e_2.d(instance.provideHomeService(retrofit));
    }
}
