/*
 * Declares the test-result screen's binding: close, previous and next buttons, a pager and a
 * result text, plus a click listener and a TestResultViewModel for a subclass to bind. inflate
 * goes through the default DataBindingComponent, and inflateInternal inflates fragment_test_result
 * and casts the result to this type.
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
import app.questions.ui.TestResultViewModel;

public abstract class TestResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton previousButton;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager2 resultPager;

  @NonNull
  public final TextView resultText;

  /**
   * Both variables are protected so the subclass's setters can store them before requesting a
   * rebind.
   */
  protected View.OnClickListener mClickListener;

  @Nullable
  protected TestResultViewModel mViewModel;

  protected TestResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, MaterialButton previousButton,
      MaterialButton nextButton, LinearLayout headerLayout, ViewPager2 resultPager,
      TextView resultText) {
    // The local field count tells the base class how many observable slots to reserve for LiveData
    // or other observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.resultPager = resultPager;
    this.resultText = resultText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable TestResultViewModel viewModel);

  @NonNull
  public static TestResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to inflateInternal with the process-wide default component.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestResultFragmentBinding inflateInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (TestResultFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_result, parent, attachToParent, component);
  }
}
