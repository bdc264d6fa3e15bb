/*
 * Declares the view references and variables for the test-question screen's binding, and a
 * layout-specific subclass does the actual binding. inflate uses the default DataBindingComponent,
 * and inflateInternal inflates fragment_test_question and casts the result to this type. Callers
 * then supply the click listener and view model through the abstract setters.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionViewModel;

public abstract class TestQuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton answerButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ViewPager2 questionsPager;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final TextView testNameText;

  /**
   * Kept for the subclass, which stores it in setClickListener and attaches it during
   * executeBindings. getClickListener returns whatever was last set, possibly null.
   */
  protected View.OnClickListener mClickListener;

  @Nullable
  protected TestQuestionViewModel mViewModel;

  protected TestQuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton answerButton, ImageButton closeButton, LinearLayout headerLayout,
      ViewPager2 questionsPager, TextView questionNumberText, TextView testNameText) {
    // The local field count tells the base class how many observable slots to reserve; the
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButton = answerButton;
    this.closeButton = closeButton;
    this.questionsPager = questionsPager;
    this.questionNumberText = questionNumberText;
    this.testNameText = testNameText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable TestQuestionViewModel viewModel);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public TestQuestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TestQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with the process-wide default component.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestQuestionFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (TestQuestionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_question, parent, attachToParent, component);
  }
}
