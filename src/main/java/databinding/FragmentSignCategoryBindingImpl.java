/*
 * Binds a sign-category screen, where a view model's categories LiveData and a click listener
 * drive one RecyclerView through SignBindingAdapters.setCategories. Setters record which input
 * changed in mDirtyFlags and request a rebind, and LiveData notifications arrive through
 * onFieldChange and set their own bit. executeBindings then takes and clears those bits under the
 * object lock, re-registers the observed LiveData and pushes the current list and listener to the
 * adapter. The bits are 0x1 for a new categories value, 0x2 for the listener, 0x4 for the view
 * model and 0x8 for full invalidation.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryViewModel;

import app.sign.binding.SignBindingAdapters;
import app.bellavan.SignCategoryAdapter;
import app.category.CategorySummary;

import java.util.List;

public class FragmentSignCategoryBindingImpl extends FragmentSignCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which
     * every mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root, index 1 the category list, and index
        // 2 the toolbar, whose index comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private FragmentSignCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the categories LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (MaterialToolbar) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryList.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategories((LiveData<List<CategorySummary>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategories(LiveData<List<CategorySummary>> ViewModelCategories, int fieldId) {
        // Only field id 0, the whole-value notification a LiveData sends, marks the list dirty;
        // any other id returns false, meaning nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCategoryListener(@Nullable SignCategoryAdapter.OnCategoryClickListener CategoryListener) {
        this.categoryListener = CategoryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 4 and 5 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SignCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 4) {
            setCategoryListener((SignCategoryAdapter.OnCategoryClickListener) variable);
        } else if (variableId == 5) {
            setViewModel((SignCategoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SignCategoryAdapter.OnCategoryClickListener categoryListener = this.categoryListener;

        final SignCategoryViewModel viewModel = this.viewModel;
        List<CategorySummary> viewModelCategories = null;
        LiveData<List<CategorySummary>> viewModelCategories1 = null;

        // 0xf covers all four bits, so any change re-reads the categories and calls setCategories
        // again, even when only the listener changed (0x2).
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.categories
                    viewModelCategories1 = viewModel.getCategories();
                }
                // Slot 0 is pointed at whatever LiveData the current view model returns, or at
                // null when there is none, so later value changes come back through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelCategories1);


                if (viewModelCategories1 != null) {
                    // read viewModel.categories.getValue()
                    viewModelCategories = viewModelCategories1.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // viewModelCategories is null when there is no view model, no LiveData or no value
            // yet, and setCategories receives that null unchanged.
            SignBindingAdapters.setCategories(this.categoryList, viewModelCategories, categoryListener);
        }
    }
}
