/*
 * Wraps the four ApiClient calls the khalafi screen uses, each returning a Single of the raw
 * response body. Every call goes through one lazily built client. Each is retried once when it
 * fails with an IOException, and each has the same two scheduler operators applied before the view
 * model subscribes.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import com.dalteDor.azmoonRahnamayi.api.ApiClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.ResponseBody;

public final class KhalafiModel {
   /**
    * The client is created on first use by ApiClientProvider and then reused for every request
    * from this model.
    */
   private final Lazy clientLazy = LazyKt.lazy(ApiClientProvider.INSTANCE);

   // Property metadata for the lazily created client
   static final KProperty[] delegatedProperties;

   static {
      // This property reference backs delegatedProperties[0], which getClient reads.
      PropertyReference1Impl clientProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(KhalafiModel.class), "client", "getClient()Lcom/dalteDor/azmoonRahnamayi/api/ApiClient;");
      Reflection.property1(clientProperty);
      delegatedProperties = new KProperty[]{clientProperty};
   }

   /**
    * The property metadata is read, but the returned client comes only from clientLazy: the first
    * call runs ApiClientProvider and later calls reuse that client.
    */
   private final ApiClient getClient() {
      Lazy delegate = this.clientLazy;
      KProperty property = delegatedProperties[0];
      return (ApiClient)delegate.getValue();
   }

   public final Single<ResponseBody> getCaptcha(String stsp, String key) {
      // retry(1L, ...) resubscribes at most once, and only when the filter accepts the error, so a
      // second IOException reaches the subscriber.
      return ApiClient.Companion.getCaptcha$default(this.getClient(), stsp, key, null, 4, null).retry(1L, GetCaptchaRetryFilter.INSTANCE).b(Schedulers.a()).a(AndroidSchedulers.mainThread());
   }

   public final Single<ResponseBody> getKhalafi() {
      return this.getClient().getKhalafi().retry(1L, GetKhalafiRetryFilter.INSTANCE).b(Schedulers.a()).a(AndroidSchedulers.mainThread());
   }

   public final Single<ResponseBody> sendAjax(String carcode, String cptchid, String capcha) {
      // The client receives carcode, capcha, cptchid, an order that differs from this method's
      // parameter order.
      return this.getClient().sendAjax(carcode, capcha, cptchid).retry(1L, SendAjaxRetryFilter.INSTANCE).b(Schedulers.a()).a(AndroidSchedulers.mainThread());
   }

   public final Single<ResponseBody> sendCaptcha(String cptchid, String capcha, String rc, String barcode) {
      // barcode fills both the fourth and fifth arguments of the client call.
      return ApiClient.Companion.sendCodeCaptcha$default(this.getClient(), cptchid, capcha, rc, barcode, barcode, null, null, null, null, null, null, null, 4064, null).retry(1L, SendCaptchaRetryFilter.INSTANCE).b(Schedulers.a()).a(AndroidSchedulers.mainThread());
   }
}
