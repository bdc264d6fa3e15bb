package app.ui2;

import app.functions.Function0;
import app.lang.Unit;
import app.ui.base.BaseViewModelDialogFragment;
import app.ui.viewmodel.BaseViewModel;

/**
 * Base fragment whose setup and error hooks do nothing.
 */
public abstract class BaseViewModelFragment<VM extends BaseViewModel> extends BaseViewModelDialogFragment<VM> {
    /**
     * Left empty so subclasses override only what they need. Errors are dropped unless showError
     * is overridden.
     */
    @Override
    public void initObservers() {

    }

    @Override
    public void showError(String message, Integer code, Function0<Unit> action) {

    }
}
