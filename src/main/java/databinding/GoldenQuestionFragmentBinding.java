/*
 * Declares the views and variables of the golden question screen: the pager, the back and next
 * buttons and the question number text are exposed as fields. The click listener and view model
 * are held for GoldenQuestionFragmentBindingImpl, whose setters record each one and schedule a
 * rebind. The static inflate methods build the binding from the fragment_golden_question layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.golden.presentation.GoldenViewModel;

public abstract class GoldenQuestionFragmentBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ImageButton nextButton;
    public final ViewPager2 questionPager;
    public final TextView questionNumberText;
    protected View.OnClickListener clickListener;
    protected GoldenViewModel viewModel;

    /**
     * fieldCount goes straight to the base class; the implementation passes 1, giving one observed
     * slot for the questions LiveData.
     */
    protected GoldenQuestionFragmentBinding(Object component, View view, int fieldCount,
                                            ImageButton backButton, ImageButton nextButton,
                                            ViewPager2 questionPager, TextView questionNumberText,
                                            MaterialToolbar toolbar) {
        super(component, view, fieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.questionPager = questionPager;
        this.questionNumberText = questionNumberText;
    }

    public static GoldenQuestionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        // Delegates with DataBindingUtil's default component; useParent decides whether the
        // inflated root is attached to parent.
        return inflateWithComponent(inflater, parent, useParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoldenQuestionFragmentBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
                                                                     boolean useParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_golden_question, parent, useParent, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(GoldenViewModel viewModel);

}
