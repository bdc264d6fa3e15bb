/*
 * Supplies the SharedPreferences that AppPreferences loads lazily: each call opens a preferences
 * file with a fixed name through the application context.
 */
package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesInitializer extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    final Context context;

    PreferencesInitializer(Context context) {
        // Arity 0 for the Kotlin Lambda base, to match Function0.
        super(0);
        this.context = context;
    }

    @Override
    @NonNull public final SharedPreferences invoke() {
        // The application context keeps the result from depending on the lifetime of the context
        // passed in; mode 0 is Context.MODE_PRIVATE.
        return this.context.getApplicationContext().getSharedPreferences("com.dalteDor.azmoonRahnamayi_preferences", 0);
    }
}
