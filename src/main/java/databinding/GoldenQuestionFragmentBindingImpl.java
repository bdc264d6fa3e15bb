/*
 * Binds the golden question screen: a click listener goes to the back and next buttons, and the
 * view model's questions LiveData feeds the pager. setClickListener ORs bit 2 and setViewModel bit
 * 4 into mDirtyFlags, while a change in the observed LiveData arrives through onFieldChange and
 * sets bit 1. executeBindings takes and clears the flags, re-registers and reads the LiveData when
 * bit 1, 4 or 8 is set, and reattaches the listeners when bit 2 or 8 is set. invalidateAll sets
 * only bit 8, which both masks include, so the constructor's call forces one complete pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.golden.presentation.GoldenViewModel;

import java.util.List;

import com.dalteDor.trafficRegulations.golden.domain.GoldenQuestionItem;
import app.test.binding.PagerBindingAdapters;

public class GoldenQuestionFragmentBindingImpl extends GoldenQuestionFragmentBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the question number text are found by key, in slots 4 and 5; slots
        // 1 to 3 are the pager and the two buttons that the constructor casts.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text_golden_question_fragment_question_number, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GoldenQuestionFragmentBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private GoldenQuestionFragmentBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, which executeBindings fills with the
        // questions LiveData at local id 0.
        super(component, root, 1, (ImageButton) bindings[3], (ImageButton) bindings[2],
                (ViewPager2) bindings[1], (TextView) bindings[5], (MaterialToolbar) bindings[4]);
        // Bound views lose the tag that mapBindings used to locate them.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GoldenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 5) {
            setViewModel((GoldenViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            // Slot 0 is the only registered observable, the questions LiveData, so any other id
            // reports no change.
            return onChangeQuestions((LiveData) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeQuestions(LiveData<List<GoldenQuestionItem>> liveData, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; the flag is set here, and the
        // true return lets the base class schedule the rebind that reads the new list.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        GoldenViewModel viewModel = this.viewModel;
        List<GoldenQuestionItem> questions = null;
        // Mask 13 is bits 1, 4 and 8. For example, setViewModel alone leaves the flags at 4, so 4
        // & 13 reloads the questions while 4 & 10 is 0 and the buttons keep their listeners.
        if ((dirtyFlags & 13L) != 0L) {
            LiveData<List<GoldenQuestionItem>> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.getQuestions();
            }
            // observe the questions so later changes trigger a rebind
            this.updateLiveDataRegistration(0, liveData);
            // questions stays null when there is no view model, no LiveData or no value yet, and
            // that null is still handed to the pager.
            if (liveData != null) {
                questions = liveData.getValue();
            }
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.backButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 13L) != 0L) {
            PagerBindingAdapters.setQuestions(this.questionPager, questions);
        }
    }

}
