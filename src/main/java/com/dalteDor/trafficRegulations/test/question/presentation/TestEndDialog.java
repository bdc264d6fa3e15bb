/*
 * A two-button dialog driven by lazily parsed TestEndDialogArgs. onCreateView inflates the layout,
 * makes this dialog the click listener and stores the binding. onLoad writes the not-answered
 * count into a text view through a format string. onClick sends the second button to navigateUp
 * and the first to the test-end destination with id, level and results from the arguments. Both
 * onLoad and onClick read the stored binding, so they depend on onCreateView having run.
 */
package com.dalteDor.trafficRegulations.test.question.presentation;

import com.dalteDor.trafficRegulations.base.presentation.BaseDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import databinding.TestEndDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.testdialog.TestEndDialogArgs;
import app.testdialog.TestEndDialogDirections;

import com.dalteDor.trafficRegulations.base.presentation.BaseViewModel;

public final class TestEndDialog extends BaseDialog<BaseViewModel> implements View.OnClickListener {

   private TestEndDialogBinding binding;
   /**
    * Caches TestEndDialogArgs after the first getArgs; parsing happens at most once per dialog.
    */
   private final Lazy argsLazy;

   public TestEndDialog() {
      // reads the navigation arguments from the dialog's bundle on first access
      final class NavArgsInitializer extends Lambda<TestEndDialogArgs> implements Function0<TestEndDialogArgs> {
         NavArgsInitializer() {
            super(0);
         }

         @Override
         public final TestEndDialogArgs invoke() {
            TestEndDialog dialog = TestEndDialog.this;
            // ArgumentsBundleProvider throws here if the dialog has no arguments bundle.
            return (TestEndDialogArgs) new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TestEndDialogArgs.class), new ArgumentsBundleProvider(dialog)).getValue();
         }
      }
      this.argsLazy = LazyKt.lazy(new NavArgsInitializer());
   }

   private final TestEndDialogArgs getArgs() {
      return (TestEndDialogArgs)this.argsLazy.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      TestEndDialogBinding inflated = TestEndDialogBinding.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
      TestEndDialogBinding localBinding = inflated;
      // Clicks the layout sends to this listener arrive at onClick.
      localBinding.setClickListener(this);
      Unit unit = Unit.INSTANCE;
      this.binding = localBinding;
      View root = localBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public void onLoad() {
      TestEndDialogBinding currentBinding = this.binding;
      // A missing binding is reported through Intrinsics, which stops here before setText could
      // run on null.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }
      // For example, a no-answer count of 3 is boxed to Integer 3 and passed as the only argument
      // to the format string.
      currentBinding.notAnsweredCount.setText(this.getString(com.dalteDor.azmoonRahnamayi.R.string.format_text_not_answer_count,
              Integer.valueOf(this.getArgs().getNoAnswerCount())));
   }

   @Override
   public void onClick(View v) {
      // A null view gives a null id, which matches neither button below.
      Integer clickedId;
      if (v == null) {
         clickedId = null;
      } else {
         clickedId = v.getId();
      }

      Integer buttonId;
      if (this.binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         buttonId = null;
      } else {
         // The second button is tested first; the first button's id is read only when this one did
         // not match.
         buttonId = this.binding.secondButton.getId();
      }

      if (clickedId != null && clickedId.intValue() == buttonId.intValue()) {
         // go back
         FragmentKt.findNavController(this).navigateUp();
      } else {
         // The same uninitialized-binding check as above, repeated before firstButton is read.
         if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         buttonId = this.binding.firstButton.getId();
         if (clickedId != null && clickedId.intValue() == buttonId.intValue()) {
            // id, level and results all come unchanged from this dialog's arguments and go to the
            // next destination.
            FragmentKt.findNavController(this).navigate(TestEndDialogDirections.actions.toTestEnd(this.getArgs().getId(), this.getArgs().getLevel(), this.getArgs().getResults()));
         }
      }

   }
}
