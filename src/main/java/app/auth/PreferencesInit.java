/*
 * Lazy initializer for the auth store's SharedPreferences. It opens the app-wide file and
 * registers the store's change listener before handing the instance back.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesInit extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    final Context context;
    final SharedPrefsAuthStore store;

    PreferencesInit(Context context, SharedPrefsAuthStore store) {
        super(0);
        this.context = context;
        this.store = store;
    }

    @Override
    public final SharedPreferences invoke() {
        // The application context is used, so the preferences do not depend on the lifetime of the
        // context passed in.
        Context applicationContext = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = applicationContext.getSharedPreferences("com.core.authentication", 0);
        // Registering inside the lazy initializer means it happens once, on the first preference
        // access.
        prefs.registerOnSharedPreferenceChangeListener(SharedPrefsAuthStore.getPreferenceListener(store));
        return prefs;
    }

}
