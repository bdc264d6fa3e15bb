/*
 * Zero-argument function that builds an ApiClient through ServiceFactory on each invoke;
 * KhalafiModel wraps its shared INSTANCE in a Kotlin lazy, so the client is built once per model.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import com.dalteDor.azmoonRahnamayi.api.ApiClient;
import com.dalteDor.azmoonRahnamayi.network.ServiceFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ApiClientProvider extends Lambda<ApiClient> implements Function0<ApiClient> {
   public static final ApiClientProvider INSTANCE = new ApiClientProvider();

   ApiClientProvider() {
      super(0);
   }

   @Override
   public final ApiClient invoke() {
      return ServiceFactory.Companion.create(ApiClient.class);
   }
}
