/*
 * Offers two choices: the first button dismisses the dialog and opens the app's store listing, and
 * the second finishes the hosting activity. onCreateView creates the binding that onClick compares
 * view ids against, so a click handled before it throws.
 */
package com.dalteDor.trafficRegulations.home.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.DialogRateAppBinding;

import com.dalteDor.trafficRegulations.base.presentation.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.di.generated.PlayStoreLauncher;

import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

public final class RateAppDialog extends BaseDialog<BaseViewModel> implements View.OnClickListener {

    /**
     * Set in onCreateView; onClick throws UninitializedPropertyAccessException while it is null.
     */
    private DialogRateAppBinding binding;

    @Override
    public void setupViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogRateAppBinding binding = DialogRateAppBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        binding.setClickListener(this);
        Unit unit = Unit.INSTANCE;
        this.binding = binding;
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onClick(View view) {
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        DialogRateAppBinding resultBindingBase = this.binding;
        if (resultBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (id != null && id.intValue() == resultBindingBase.firstButton.getId()) {
            // The dialog is dismissed before the store listing is opened, so it is gone when the
            // user comes back.
            dismiss();
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            PlayStoreLauncher.instance.openStoreListing(requireContext);
        } else {
            DialogRateAppBinding resultBindingBase2 = this.binding;
            if (resultBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            if (id != null && id.intValue() == resultBindingBase2.secondButton.getId()) {
                // Finishing the activity closes the whole screen, not just the dialog. Clicks on
                // any other view, or with a null view, do nothing.
                requireActivity().finish();
            }
        }
    }
}
