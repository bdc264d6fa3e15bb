/*
 * Connects the inflated training-category layout to a view model and a click listener by rebinding
 * on dirty flags. Each setter, and each value change of the observed categories LiveData, ORs a
 * bit into mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits
 * under the lock, re-registers the LiveData observer and hands the current list and listener to
 * TrainingBindingAdapters.setCategories. The constructor calls invalidateAll, so the first pass
 * binds the list even if no setter is called. setVariable routes variable ids 3 and 5 to the two
 * setters.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.training.category.presentation.TrainingCategoryViewModel;

import app.answer.TrainingCategorySummary;
import app.melmevio.TrainingCategoryAdapter;
import app.training.binding.TrainingBindingAdapters;

import java.util.List;

/**
 * Binds the training-category layout: the view model's categories LiveData drives the category
 * list, whose rows report clicks to the click listener.
 */
public class FragmentTrainingCategoryBinding extends ViewDataBinding {

    /**
     * Gives the toolbar, which has no binding expression, slot 2 in the array mapBindings fills;
     * the list takes slot 1 through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Filled with rows by TrainingBindingAdapters.setCategories on each rebind that has any dirty
     * bit set.
     */
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Read only inside executeBindings, so a new listener reaches the adapter on the next pass,
     * not at once.
     */
    @Nullable
    private TrainingCategoryAdapter.OnCategoryClickListener clickListener;
    /**
     * Source of the categories LiveData; while it is null, the list is bound to a null value.
     */
    @Nullable
    private TrainingCategoryViewModel viewModel;
    /**
     * Dirty bits: 0x1 categories LiveData changed, 0x2 listener set, 0x4 view model set, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 3 slots: the root in 0, the list in 1 and the toolbar in 2.
     */
    public FragmentTrainingCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTrainingCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the categories LiveData.
        super(bindingComponent, root, 1);
        // The cast assumes the layout's view in slot 1 is a RecyclerView; any other type throws
        // ClassCastException here.
        this.categoryList = (RecyclerView) bindings[1];
        // Clears the tag that mapBindings used to find the list, so the view carries no leftover
        // tag.
        this.categoryList.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[2];
        root.setTag(null);
        // Links the root view back to this binding, so DataBindingUtil can look the binding up
        // from the view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings binds the list with whatever view
        // model and listener are set by then.
        invalidateAll();
    }

    @NonNull
    public static FragmentTrainingCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training_category, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sets bit 0x2 under the lock and notifies property id 3 before scheduling the rebind, which
     * re-sends the list together with the new listener.
     */
    public void setClickListener(@Nullable TrainingCategoryAdapter.OnCategoryClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4 and notifies id 5; on the next pass the observer moves from the old view
     * model's LiveData to the new one's.
     */
    public void setViewModel(@Nullable TrainingCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids must match the ones the setters notify; any other id returns false, telling the
        // caller that this layout has no such variable.
        if (variableId == 3) {
            setClickListener((TrainingCategoryAdapter.OnCategoryClickListener) variable);
        } else if (variableId == 5) {
            setViewModel((TrainingCategoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone falls inside executeBindings' mask 0xf, so the
            // next pass does all the work.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the pass that clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the categories LiveData; fieldId 0 means its value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; other fields or property ids
            // are ignored.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked block means a bit set during the pass starts a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<TrainingCategorySummary>> categories = null;
        List<TrainingCategorySummary> categoriesValue = null;
        // Every bit touches the list, since the adapter needs both the list and the listener.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                categories = viewModel.getCategories();
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when there is none;
            // without this, later value changes would never reach onFieldChange.
            updateLiveDataRegistration(0, categories);
            if (categories != null) {
                // May be null while the LiveData has no value yet; it is passed on as null.
                categoriesValue = categories.getValue();
            }
            // Example: only the listener changed, flags 0x2; 0x2 & 0xf is nonzero, so the LiveData
            // is fetched again and the same list is bound with the new listener.
            TrainingBindingAdapters.setCategories(this.categoryList, categoriesValue, clickListener);
        }
    }
}
