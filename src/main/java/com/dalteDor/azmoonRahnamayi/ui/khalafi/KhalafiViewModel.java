/*
 * Drives the khalafi screen through a chain of requests and publishes results in three LiveData
 * fields. loadKhalafi fetches the page, extracts and stores rc and cptchid, and passes stsp and
 * key to fetchCaptcha, which publishes the captcha image bytes. sendCaptcha then sends capcha and
 * barcode with the stored cptchid and rc, extracts three values from the reply and hands them to
 * submitAjax, which parses the result table and publishes it as a JSON string. Failures publish a
 * Pair of true and a message on error, and every subscription joins one CompositeDisposable that
 * onCleared disposes.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.Pair;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import java.net.UnknownHostException;

public final class KhalafiViewModel extends AndroidViewModel {
   /**
    * Collects each request's subscription so that onCleared can cancel those still running.
    */
   private final CompositeDisposable compositeDisposable;
   private final KhalafiModel model;
   /**
    * Raw bytes of the captcha response body, set by fetchCaptcha.
    */
   private final MutableLiveData<byte[]> captcha;
   /**
    * Each error is published as true paired with a message, and several failure paths share the
    * same generic message.
    */
   private final MutableLiveData<Pair<Boolean, String>> error;
   /**
    * Result table as a JSON array string, or "" when the page had no rows.
    */
   private final MutableLiveData<String> response;
   /**
    * cptchid and rc start empty and are filled by loadKhalafi; sendCaptcha sends whatever they
    * hold, so calling it before a page has loaded sends empty values.
    */
   private String cptchid;
   private String rc;

   public KhalafiViewModel(Application application) {
      super(application);
      this.compositeDisposable = new CompositeDisposable();
      this.model = new KhalafiModel();
      this.captcha = new MutableLiveData<>();
      this.response = new MutableLiveData<>();
      this.error = new MutableLiveData<>();
      this.cptchid = "";
      this.rc = "";
   }

   /**
    * Called from loadKhalafi's success path through fetchCaptchaStatic, with the stsp and key
    * taken from the page.
    */
   private final void fetchCaptcha(String stsp, String key) {
      Disposable disposable = this.model.getCaptcha(stsp, key).subscribeWith(new DisposableSingleObserver<ResponseBody>() {
         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            KhalafiViewModel.this.getError().setValue(new Pair<>(true, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
         }

         @Override
         public void onSuccess(ResponseBody t) {
            try {
               // bytes() reads the whole body; its IOException is rethrown unchecked because
               // onSuccess cannot declare it.
               KhalafiViewModel.this.getCaptcha().setValue(t.bytes());
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         // Passes the checked exceptions of the response body on unchecked
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      });
      DisposableKt.addTo(disposable, this.compositeDisposable);
   }

   private final void submitAjax(final String carcode, final String cptchid, final String capcha) {
      // The submit response is parsed by KhalafiTableParser before delivery, so parse failures
      // arrive in onError alongside network failures.
      Disposable disposable = this.model.sendAjax(carcode, cptchid, capcha).map(KhalafiTableParser.INSTANCE).subscribeWith(new DisposableSingleObserver<String>() {
         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            // IndexOutOfBoundsException gets its own messages, and other errors get the generic
            // one. This case comes from the row parser reading cells past a row's end. The page is
            // reloaded first, so a fresh captcha is fetched.
            if (e instanceof IndexOutOfBoundsException) {
               KhalafiViewModel.this.loadKhalafi();
               // Matches only this exact message text; an index failure with any other index or
               // size gets the other message.
               if ("Index: 7, Size: 7".equals(e.getMessage())) {
                  KhalafiViewModel.this.getError().setValue(new Pair<>(true, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u0631\u0628\u0648\u0637 \u0628\u0647 \u062a\u062e\u0644\u0641 \u0648\u0633\u06cc\u0644\u0647 \u0646\u0642\u0644\u06cc\u0647 \u0634\u0645\u0627 \u062a\u0627 \u0627\u06cc\u0646 \u062a\u0627\u0631\u06cc\u062e \u062f\u0631 \u0633\u0627\u06cc\u062a \u0631\u0627\u0647\u0648\u0631 \u06f1\u06f2\u06f0 \u06cc\u0627\u0641\u062a \u0646\u06af\u0631\u062f\u06cc\u062f\u0647 \u0627\u0633\u062a"));
               } else {
                  KhalafiViewModel.this.getError().setValue(new Pair<>(true, "\u06a9\u062f \u0627\u0645\u0646\u06cc\u062a\u06cc \u0631\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
               }
            } else {
               // Unlike the other branches, this one uses postValue, which queues the update for
               // the main thread instead of setting it directly.
               KhalafiViewModel.this.getError().postValue(new Pair<>(true, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
            }

         }

         @Override
         public void onSuccess(String t) {
            // An empty result means there were no table rows: the page and captcha are reloaded,
            // and "" is still published to response.
            if (t.length() == 0) {
               KhalafiViewModel.this.loadKhalafi();
            }

            KhalafiViewModel.this.getResponse().setValue(t);
         }
      });
      DisposableKt.addTo(disposable, this.compositeDisposable);
   }

   /**
    * These static helpers forward to private members and are what the anonymous observers in
    * loadKhalafi and sendCaptcha call.
    */
   public static final void fetchCaptchaStatic(KhalafiViewModel viewModel, String stsp, String key) {
      viewModel.fetchCaptcha(stsp, key);
   }

   public static final void setCptchid(KhalafiViewModel viewModel, String cptchid) {
      viewModel.cptchid = cptchid;
   }

   public static final void setRc(KhalafiViewModel viewModel, String rc) {
      viewModel.rc = rc;
   }

   public static final void submitAjaxStatic(KhalafiViewModel viewModel, String carcode, String cptchid, String capcha) {
      viewModel.submitAjax(carcode, cptchid, capcha);
   }

   @Override
   protected void onCleared() {
      super.onCleared();
      // Once disposed, CompositeDisposable disposes anything added to it later at once, so a
      // request started after clearing is cancelled immediately.
      if (!this.compositeDisposable.isDisposed()) {
         this.compositeDisposable.dispose();
      }

   }

   public final MutableLiveData<byte[]> getCaptcha() {
      return this.captcha;
   }

   public final MutableLiveData<Pair<Boolean, String>> getError() {
      return this.error;
   }

   public final MutableLiveData<String> getResponse() {
      return this.response;
   }

   /**
    * Start of the chain; it is also called again after a failed or empty submit to get a fresh
    * captcha and fresh ids.
    */
   public final void loadKhalafi() {
      Single<ResponseBody> request = this.model.getKhalafi();
      DisposableSingleObserver<ResponseBody> observer = new DisposableSingleObserver<ResponseBody>() {
         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            // UnknownHostException, raised when the host name cannot be resolved, gets its own
            // message; other failures get the generic one.
            if (e instanceof UnknownHostException) {
               KhalafiViewModel.this.getError().setValue(new Pair<>(true, "\u0628\u0647\u0631\u0647\u200c\u06af\u06cc\u0631\u06cc \u0627\u0632 \u062e\u062f\u0645\u0627\u062a \u0631\u0627\u0647\u0648\u0631 \u062a\u0646\u0647\u0627 \u0628\u0627 IP \u0647\u0627\u06cc \u0627\u06cc\u0631\u0627\u0646 \u0627\u0645\u06a9\u0627\u0646\u200c\u067e\u0630\u06cc\u0631 \u0645\u06cc\u200c\u0628\u0627\u0634\u062f. \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646 \u0631\u0627 \u0641\u0639\u0627\u0644 \u0646\u0645\u0648\u062f\u0647\u200c\u0627\u06cc\u062f\u060c \u0627\u0628\u062a\u062f\u0627 \u0622\u0646\u0631\u0627 \u0628\u0633\u062a\u0647 \u0648 \u0633\u067e\u0633 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u062e\u0644\u0627\u0641\u06cc \u06a9\u0646\u06cc\u062f"));
            } else {
               KhalafiViewModel.this.getError().setValue(new Pair<>(true, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
            }

         }

         @Override
         public void onSuccess(ResponseBody t) {
            try {
               String html = t.string();
               // Each extracted value depends on a literal marker in the page HTML: the captcha
               // image source for stsp and key, and the rc and cptchid input tags.
               String captchaPart = StringsKt.a(StringsKt.a(html, "src='/includes/captcha.jpg?stsp=", null, 2, null), 200);
               String stsp = StringsKt.b(captchaPart, "&", null, 2, null);
               String key = StringsKt.b(StringsKt.a(captchaPart, "&key=", null, 2, null), "&", null, 2, null);
               String rcPart = StringsKt.a(StringsKt.a(html, "<input name='rc' value=", null, 2, null), 50);
               KhalafiViewModel.setRc(KhalafiViewModel.this, StringsKt.b(StringsKt.a(rcPart, "'", null, 2, null), "'", null, 2, null));
               String cptchid = StringsKt.b(StringsKt.a(StringsKt.a(StringsKt.a(html, "<input id=cptchid name=cptchid type='hidden' value=", null, 2, null), 100), "'", null, 2, null), "'", null, 2, null);
               KhalafiViewModel.setCptchid(KhalafiViewModel.this, cptchid);
               // The captcha is requested only after rc and cptchid are stored, so by the time its
               // image is published, the ids that sendCaptcha needs are already set.
               KhalafiViewModel.fetchCaptchaStatic(KhalafiViewModel.this, stsp, key);
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         // Passes the checked exceptions of the response body on unchecked
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };
      // The observer is itself the Disposable, so it is added to the composite after subscribing.
      request.subscribeWith(observer);
      DisposableKt.addTo(observer, this.compositeDisposable);
   }

   /**
    * loadKhalafi must have completed first, because this method reads the stored cptchid and rc
    * instead of taking them as arguments.
    */
   public final void sendCaptcha(String capcha, String barcode) {
      Single<ResponseBody> request = this.model.sendCaptcha(this.cptchid, capcha, this.rc, barcode);
      DisposableSingleObserver<ResponseBody> observer = new DisposableSingleObserver<ResponseBody>() {
         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            KhalafiViewModel.this.getError().setValue(new Pair<>(true, "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a"));
         }

         @Override
         public void onSuccess(ResponseBody t) {
            try {
               // The reply's text after "var Result" is narrowed to the part between quote
               // characters; carcode, capcha and cptchid are then each taken from their quoted key
               // in that text.
               String task = StringsKt.b(StringsKt.a(StringsKt.a(t.string(), "var Result", null, 2, null), "'", null, 2, null), "'", null, 2, null);
               String carcode = StringsKt.b(StringsKt.a(task, "\"carcode\":\"", null, 2, null), "\"", null, 2, null);
               String capcha = StringsKt.b(StringsKt.a(task, "\"capcha\":\"", null, 2, null), "\"", null, 2, null);
               String cptchid = StringsKt.b(StringsKt.a(task, "\"cptchid\":\"", null, 2, null), "\"", null, 2, null);
               // The cptchid from this reply goes straight to submitAjax and is not stored, so the
               // field keeps the value from the last page load.
               KhalafiViewModel.submitAjaxStatic(KhalafiViewModel.this, carcode, cptchid, capcha);
            } catch (Throwable e) {
               throw rethrow(e);
            }
         }

         // Passes the checked exceptions of the response body on unchecked
         private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
         }
      };
      request.subscribeWith(observer);
      DisposableKt.addTo(observer, this.compositeDisposable);
   }
}
