/*
 * Closes the AlertDialog given at construction whenever the clicked view fires, so a dialog's
 * button can dismiss its own dialog.
 */
package com.dalteDor.azmoonRahnamayi.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class DismissOnClickListener implements View.OnClickListener {
  final AlertDialog dialog;

  DismissOnClickListener(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
