package app.home;

import api.HomeApiService;

import ic.j_2;

import md.u_2;

public final class HomeServiceProvider {

    /**
     * Fails fast on a null retrofit, then checks that create returned a non-null service.
     */
    public final HomeApiService provideHomeService(u_2 retrofit) {
        j_2.e(retrofit, "retrofit");
        Object value = retrofit.b(HomeApiService.class);
        j_2.d(value, "retrofit.create(HomeApiService::class.java)");
        return (HomeApiService) value;
    }
}
