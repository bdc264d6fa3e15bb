/*
 * A dialog whose confirm button navigates to the test-question destination, carrying the id and
 * level from its own navigation arguments. The constructor only creates a lazy for those
 * arguments, and they are parsed from the bundle on the first getArgs. onCreateView inflates the
 * layout, registers this dialog as the click listener and stores the binding. onClick compares the
 * clicked view's id against the confirm button's id; any other click does nothing.
 */
package com.dalteDor.trafficRegulations.test.parent.presentation;

import com.dalteDor.trafficRegulations.base.presentation.BaseDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import databinding.TestStartDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.test.TestStartDialogArgs;
import app.test.TestStartDialogDirections;

import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

public final class TestStartDialog extends BaseDialog<BaseViewModel> implements View.OnClickListener {

   private TestStartDialogBinding binding;
   /**
    * Holds TestStartDialogArgs once NavArgsInitializer has run; it is never reassigned after
    * construction.
    */
   private final Lazy argsLazy;

   public TestStartDialog() {
      // reads the navigation arguments from the dialog's bundle on first access
      final class NavArgsInitializer extends Lambda<TestStartDialogArgs> implements Function0<TestStartDialogArgs> {
         NavArgsInitializer() {
            super(0);
         }

         @Override
         public final TestStartDialogArgs invoke() {
            TestStartDialog dialog = TestStartDialog.this;
            // If the dialog has no arguments, ArgumentsBundleProvider throws here, on first
            // getArgs, not when the dialog is constructed.
            return (TestStartDialogArgs) new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TestStartDialogArgs.class), new ArgumentsBundleProvider(dialog))
                    .getValue();
         }
      }
      this.argsLazy = LazyKt.lazy(new NavArgsInitializer());
   }

   private final TestStartDialogArgs getArgs() {
      return (TestStartDialogArgs)this.argsLazy.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      TestStartDialogBinding inflated = TestStartDialogBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      TestStartDialogBinding localBinding = inflated;
      // Clicks the layout sends to this listener arrive at onClick.
      localBinding.setClickListener(this);
      Unit unit = Unit.INSTANCE;
      this.binding = localBinding;
      View root = localBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   /**
    * No loading is needed; all data comes from the arguments when the confirm button is clicked.
    */
   @Override
   public void onLoad() {
   }

   @Override
   public void onClick(View v) {
      // A null view gives a null id, which the final check treats as no match.
      Integer clickedId;
      if (v == null) {
         clickedId = null;
      } else {
         clickedId = v.getId();
      }

      TestStartDialogBinding currentBinding = this.binding;
      Integer confirmId;
      // Intrinsics reports an uninitialized binding, so a click before onCreateView fails here
      // instead of comparing ids.
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         confirmId = null;
      } else {
         confirmId = currentBinding.confirmButton.getId();
      }

      // For example, when the clicked id equals the confirm button's id, navigation carries
      // getArgs().getId() and getLevel(). A null id or any other id leaves the dialog open.
      if (clickedId != null && clickedId.intValue() == confirmId.intValue()) {
         FragmentKt.findNavController(this).navigate(TestStartDialogDirections.Companion.toTestQuestion(this.getArgs().getId(), this.getArgs().getLevel()));
      }

   }
}
