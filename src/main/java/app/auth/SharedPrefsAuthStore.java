/*
 * Keeps the init, access and refresh tokens and the login flag in SharedPreferences. Four delegate
 * objects share one lazily opened preferences instance. Opening that instance registers a change
 * listener, which pushes the fresh flag into a lazily created state flow whenever the login key
 * changes. Each accessor passes its delegate a KProperty from a static array filled in the class
 * initializer, so every accessor's index must match the property it stands for.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import preference.BooleanPreference;
import preference.StringPreference;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** SharedPreferences-based implementation of [AuthTokenPreference] */
public final class SharedPrefsAuthStore implements AuthTokenPreference {
    /**
     * Kept in a field because SharedPreferences holds listeners only weakly; an unreferenced
     * lambda could be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Shared by all four delegates, so the file is opened and the listener registered at most
     * once, on first access.
     */
    private final Lazy<SharedPreferences> preferencesLazy;
    private final StringPreference initToken;
    private final StringPreference authToken;
    private final StringPreference authRefreshToken;
    private final BooleanPreference loginFlag;
    /**
     * Seeded with the stored flag the first time it is read; after that only the listener changes
     * it.
     */
    private final Lazy<MutableStateFlow<Boolean>> loginStateLazy;

    /**
     * Supplies the KProperty argument to each delegate's getValue and setValue; the entries are
     * fixed when the class loads.
     */
    static final KProperty[] properties;

    public SharedPrefsAuthStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Assigned before the lazies are built, so the listener exists by the time any delegate
        // triggers the preferences initializer.
        preferenceListener = (prefs, key) -> onPreferenceChanged(SharedPrefsAuthStore.this, prefs, key);
        final class LoginStateInit extends Lambda<MutableStateFlow<Boolean>>
                implements Function0<MutableStateFlow<Boolean>> {
            LoginStateInit() {
                super(0);
            }

            @Override
            public final MutableStateFlow<Boolean> invoke() {
                // Reading isLoggedIn here opens the preferences first if nothing has done so yet.
                return StateFlowKt.MutableStateFlow(SharedPrefsAuthStore.this.isLoggedIn());
            }
        }
        loginStateLazy = LazyKt.lazy(new LoginStateInit());
        // Passing this lets the initializer fetch the listener through getPreferenceListener.
        preferencesLazy = LazyKt.lazy(new PreferencesInit(context, this));


        // A missing key reads back as the default given to its delegate.
        initToken = new StringPreference(preferencesLazy, "KEY_INIT_TOKEN", "");
        authToken = new StringPreference(preferencesLazy, "KEY_ACCESS_TOKEN", "");
        authRefreshToken = new StringPreference(preferencesLazy, "KEY_REFRESH_TOKEN", "");
        // An absent login key reads as false.
        loginFlag = new BooleanPreference(preferencesLazy, "KEY_IS_LOGIN", false);
    }

    public static final SharedPreferences.OnSharedPreferenceChangeListener getPreferenceListener(
            SharedPrefsAuthStore store) {
        return store.preferenceListener;
    }

    private static final void onPreferenceChanged(SharedPrefsAuthStore store, SharedPreferences prefs, String key) {
        Intrinsics.checkNotNullParameter(store, "this$0");
        // Changes to the token keys are ignored, so only the login key updates the flow.
        if (Intrinsics.areEqual(key, "KEY_IS_LOGIN")) {
            // If the flow does not exist yet, this call creates it seeded with the current flag,
            // then sets the same value again.
            store.getLoginStateFlow().setValue(store.isLoggedIn());
        }
    }

    private final MutableStateFlow<Boolean> getLoginStateFlow() {
        return loginStateLazy.getValue();
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        // Index 4 is the login entry, shared with isLoggedIn.
        loginFlag.setValue(this, properties[4], loggedIn);
    }

    @Override
    public void setAuthToken(String token) {
        // Null is rejected with an exception before anything is written; the other two token
        // setters do the same.
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        authToken.setValue(this, properties[2], token);
    }

    @Override
    public String getAuthRefreshToken() {
        return authRefreshToken.getValue(this, properties[3]);
    }

    @Override
    public boolean isLoggedIn() {
        return loginFlag.getValue(this, properties[4]);
    }

    @Override
    public void setAuthRefreshToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        authRefreshToken.setValue(this, properties[3], token);
    }

    @Override
    public String getInitToken() {
        return initToken.getValue(this, properties[1]);
    }

    @Override
    public void setInitToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        initToken.setValue(this, properties[1], token);
    }

    @Override
    public String getAuthToken() {
        return authToken.getValue(this, properties[2]);
    }

    /**
     * Has no members; one instance is created in the static initializer.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // slot 0 stays empty; the accessors use indexes 1 to 4
        KProperty[] propertyArray = new KProperty[5];
        propertyArray[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPrefsAuthStore.class, "initToken", "getInitToken()Ljava/lang/String;", 0));
        propertyArray[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPrefsAuthStore.class, "authToken", "getAuthToken()Ljava/lang/String;", 0));
        propertyArray[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPrefsAuthStore.class, "authRefreshToken", "getAuthRefreshToken()Ljava/lang/String;", 0));
        // Index 4 backs both isLoggedIn and setLoggedIn.
        propertyArray[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(SharedPrefsAuthStore.class, "isLogin", "isLogin()Z", 0));
        properties = propertyArray;

        new Companion(null);
    }
}
