/*
 * Base Fragment that links a lazily resolved view model's error stream to user messages. onCreate
 * calls initialize. onViewCreated subscribes to the error event before initViews.
 * ErrorMessages.dispatch sends each AppError back to one of the show or handle methods here.
 * setViewModel must be called before the view is created, or errors are not observed.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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

abstract public class BaseViewModelFragment<VM extends BaseViewModel> extends Fragment implements ErrorHandler, ScreenSetup {

    protected Lazy<? extends VM> viewModel;

    /**
     * Stores only the holder; the view model itself is created the first time getValue is called.
     */
    protected final void setViewModel(Lazy<? extends VM> viewModelHolder) {
        this.viewModel = viewModelHolder;
    }

    protected final Lazy<VM> getViewModel() {
        Lazy<? extends VM> viewModelHolder = this.viewModel;
        if (viewModelHolder != null) {
            return (Lazy<VM>) viewModelHolder;
        }
        // This call always throws, so the throw below only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        observeErrors();
        initViews();
    }

    @Override
    public void showErrorMessages(@NotNull AppError error, @NotNull List<Pair<String, String>> errorList) {
        if (!errorList.isEmpty()) {
            for (Pair<String, String> it : errorList) {
                // Example: [("message","A"),("field","B")] shows a single message, "A"; pairs with
                // any other first element are ignored.
                if ("message".equals(it.getFirst())) {
                    ErrorHandler.DefaultImpls.showMessage$default(this, it.getSecond(), null, null, 6, null);
                }
            }
        }
    }

    @Override
    public void showNetworkError(@NotNull AppError error) {
        Context context = requireContext();
        showMessage(ErrorMessages.getMessage(context, ErrorType.IO), ErrorSeverity.ERROR, error.getExtra());
    }

    public void observeErrors() {
        if (viewModel != null) {
            // The observer is tied to the view lifecycle owner, so it detaches along with the
            // view; getValue creates the view model here if needed.
            getViewModel().getValue().getErrorEvent().observe(getViewLifecycleOwner(), new ErrorObserver<>(new Function1<AppError, Unit>() {
                @Override
                public Unit invoke(AppError appError) {
                    handleError(appError);
                    return Unit.INSTANCE;
                }

                // Errors are only dispatched while the screen is resumed.
                private final void handleError(AppError error) {
                    // This handler does nothing with errors that arrive while paused or stopped.
                    if (BaseViewModelFragment.this.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        ErrorMessages.dispatch(error, BaseViewModelFragment.this);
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
        // The message is the generic UNKNOWN text followed directly by error.getMessage().
        ErrorHandler.DefaultImpls.showMessage$default(this, ErrorMessages.getMessage(context, ErrorType.UNKNOWN) + error.getMessage(), null, null, 6, null);
    }

    @Override
    public void showServerError(@NotNull AppError error) {
        Context context = requireContext();
        // Server errors show the SERVER text at ERROR severity, with error.getExtra() passed
        // along.
        showMessage(ErrorMessages.getMessage(context, ErrorType.SERVER), ErrorSeverity.ERROR, error.getExtra());
    }

    @Override
    public void showErrorList(@NotNull AppError error, @NotNull List<Pair<String, String>> errorList) {
        // Same rule as showErrorMessages.
        if (!errorList.isEmpty()) {
            for (Pair<String, String> it : errorList) {
                if ("message".equals(it.getFirst())) {
                    ErrorHandler.DefaultImpls.showMessage$default(this, it.getSecond(), null, null, 6, null);
                }
            }
        }
    }
}
