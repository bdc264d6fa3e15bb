/*
 * Collects a ten-character national code in a dialog and hands it to the device's SMS app as the
 * body of a message to a fixed number. onCreateView inflates the binding and routes clicks here.
 * onClick reads the field, validateNationalCode decides whether to go on and sets the field error
 * when it does not, and sendSms builds the intent. The binding field is set in onCreateView, so
 * any click handled before that throws.
 */
package com.dalteDor.trafficRegulations.home.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dalteDor.azmoonRahnamayi.R;

import databinding.FragmentDriverLicenseBinding;
import com.dalteDor.trafficRegulations.base.presentation.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

public final class DriverLicenseDialog extends BaseDialog<BaseViewModel> implements View.OnClickListener {

    /**
     * Assigned in onCreateView; every method that reads it throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private FragmentDriverLicenseBinding binding;

    @Override
    public void setupViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentDriverLicenseBinding binding = FragmentDriverLicenseBinding.inflate(inflater, container, false);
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
        // A null view gives a null id, which matches neither button, so the click is ignored.
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        FragmentDriverLicenseBinding fragmentDriverLicenseBinding = this.binding;
        if (fragmentDriverLicenseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        if (id != null && id.intValue() == fragmentDriverLicenseBinding.sendButton.getId()) {
            FragmentDriverLicenseBinding fragmentDriverLicenseBinding2 = this.binding;
            if (fragmentDriverLicenseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            EditText editText = fragmentDriverLicenseBinding2.nationalCodeLayout.getEditText();
            // A missing edit text yields the text "null", which then fails validation
            String str = String.valueOf(editText != null ? editText.getText() : null);
            // When validation fails the dialog stays open, so the error set on the field stays
            // visible; only a valid send or the cancel button reaches dismiss.
            if (!validateNationalCode(str)) {
                return;
            }
            sendSms(str);
        } else {
            FragmentDriverLicenseBinding fragmentDriverLicenseBinding3 = this.binding;
            if (fragmentDriverLicenseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            if (id == null || id.intValue() != fragmentDriverLicenseBinding3.cancelButton.getId()) {
                return;
            }
        }
        dismiss();
    }

    /**
     * Only blankness and length are checked. "   " gets the empty-code error, "12345" (5
     * characters) gets the invalid-code error, and any 10-character text, digits or not, returns
     * true without touching the error.
     */
    private final boolean validateNationalCode(String nationalCode) {
        if (StringsKt.isBlank(nationalCode)) {
            FragmentDriverLicenseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.nationalCodeLayout.setError(getString(R.string.message_error_empty_national_code));
            return false;
        } else if (nationalCode.length() == 10) {
            return true;
        } else {
            FragmentDriverLicenseBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding2.nationalCodeLayout.setError(getString(R.string.message_error_invalid_national_code));
            return false;
        }
    }

    private final void sendSms(String nationalCode) {
        try {
            // The number goes in the sms: URI and the code in the sms_body extra, so the user's
            // messaging app opens with both filled in. Any failure to start it, such as no app to
            // handle the intent, is printed and swallowed, and onClick still dismisses.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("sms:", "1101202010")));
            intent.putExtra("sms_body", nationalCode);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
