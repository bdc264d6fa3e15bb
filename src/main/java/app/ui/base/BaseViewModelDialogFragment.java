/*
 * Base DialogFragment that links a lazily resolved view model's error events to on-screen
 * messages. onCreate calls initialize. onViewCreated subscribes to the error event and then calls
 * initViews. ErrorMessages.dispatch then routes each AppError back to one of the show or handle
 * methods here. Subclasses must assign viewModel before the view is created, or no errors are
 * observed.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import errors.AppError;
import messages.ErrorMessages;
import observers.ErrorObserver;
import screen.ErrorHandler;
import screen.ScreenSetup;
import severity.ErrorSeverity;
import app.network.ErrorType;
import viewmodel.BaseViewModel;

abstract public class BaseViewModelDialogFragment<VM extends BaseViewModel> extends DialogFragment implements ErrorHandler, ScreenSetup {

    /**
     * Assigned by subclasses; getViewModel throws while it is still null.
     */
    protected Lazy<? extends VM> viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        observeErrors();
        initViews();
    }

    protected final Lazy<VM> getViewModel() {
        Lazy<? extends VM> viewModelHolder = this.viewModel;
        if (viewModelHolder != null) {
            return (Lazy<VM>) viewModelHolder;
        }
        // This call always throws, so the throw below is never reached and only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void showErrorMessages(@NotNull AppError error, @NotNull List<Pair<String, String>> errorList) {
        // Each pair whose first element is "message" is shown as its own message, and other keys
        // are ignored; for example, [("message","A"),("field","B")] shows only "A".
        if (!errorList.isEmpty()) {
            for (Pair<String, String> it : errorList) {
                if ("message".equals(it.getFirst())) {
                    ErrorHandler.DefaultImpls.showMessage$default(this, it.getSecond(), null, null, 6, null);
                }
            }
        }
    }

    @Override
    public void showNetworkError(@NotNull AppError error) {
        Context context = requireContext();
        // Network errors show the IO text at ERROR severity, with the error's extra data attached.
        showMessage(ErrorMessages.getMessage(context, ErrorType.IO), ErrorSeverity.ERROR, error.getExtra());
    }

    public void observeErrors() {
        if (viewModel != null) {
            // Bound to the view lifecycle owner, so observation stops when the view is destroyed;
            // getValue creates the view model here if it did not exist yet.
            getViewModel().getValue().getErrorEvent().observe(getViewLifecycleOwner(), new ErrorObserver<>(new Function1<AppError, Unit>() {
                @Override
                public Unit invoke(AppError appError) {
                    handleError(appError);
                    return Unit.INSTANCE;
                }

                // Errors are only dispatched while the screen is resumed.
                private final void handleError(AppError error) {
                    if (BaseViewModelDialogFragment.this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ErrorMessages.dispatch(error, BaseViewModelDialogFragment.this);
                    }
                }
            }));
        }
    }

    @Override
    public void handleSilently(@NotNull AppError error) {
    }

    @Override
    public void showUnknownError(@NotNull AppError error) {
        Context context = requireContext();
        // The generic UNKNOWN text is followed directly by error.getMessage().
        ErrorHandler.DefaultImpls.showMessage$default(this, ErrorMessages.getMessage(context, ErrorType.UNKNOWN) + error.getMessage(), null, null, 6, null);
    }

    @Override
    public void showServerError(@NotNull AppError error) {
        Context context = requireContext();
        showMessage(ErrorMessages.getMessage(context, ErrorType.SERVER), ErrorSeverity.ERROR, error.getExtra());
    }

    @Override
    public void showErrorList(@NotNull AppError error, @NotNull List<Pair<String, String>> errorList) {
        // Same filter as showErrorMessages: only "message" entries are shown.
        if (!errorList.isEmpty()) {
            for (Pair<String, String> it : errorList) {
                if ("message".equals(it.getFirst())) {
                    ErrorHandler.DefaultImpls.showMessage$default(this, it.getSecond(), null, null, 6, null);
                }
            }
        }
    }
}
