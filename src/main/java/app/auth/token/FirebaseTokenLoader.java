/*
 * Reads the stored Firebase token from AppPreferences as a use case that takes Unit and yields a
 * String, run on the dispatcher handed to the DispatchedUseCase parent.
 */
package app.auth.token;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import app.settings.prefs.AppPreferences;

import app.usecase.DispatchedUseCase;

public final class FirebaseTokenLoader extends DispatchedUseCase<Unit, String> {
    private final AppPreferences dataSource;

    public FirebaseTokenLoader(@NonNull AppPreferences dataSource, @NonNull CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.dataSource = dataSource;
    }

    @Override
    protected Object execute(@NonNull Unit value, @NonNull Continuation<? super String> continuation) {
        // Returns the value directly without suspending, so the continuation is unused; an unset
        // token comes back as the default set in AppPreferences.
        return this.dataSource.getFirebaseToken();
    }
}
