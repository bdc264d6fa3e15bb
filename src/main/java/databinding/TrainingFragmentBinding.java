/*
 * Connects the inflated training layout to a view model and an item-click handler by rebinding on
 * dirty flags. setHandler, setViewModel and each value change of the observed trainings LiveData
 * OR a bit into mDirtyFlags and schedule a rebind. executeBindings takes and clears the bits under
 * the lock, re-registers the LiveData observer and gives the current items and handler to
 * TrainingBindingAdapters.setItems. invalidateAll in the constructor makes the first pass bind the
 * list; setVariable routes ids 4 and 5 to the two setters.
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
import com.dalteDor.trafficRegulations.training.parent.presentation.TrainingViewModel;

import app.training.TrainingItem;
import app.training.ui.TrainingAdapter;
import app.training.binding.TrainingBindingAdapters;

import java.util.List;

/**
 * Binds the training layout: the view model's trainings LiveData drives the lesson list,
 * whose rows report clicks to the handler.
 */
public class TrainingFragmentBinding extends ViewDataBinding {

    /**
     * Gives the toolbar, which has no expression, slot 2; the list takes slot 1 through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    /**
     * Filled by TrainingBindingAdapters.setItems on each rebind that has any dirty bit set.
     */
    @NonNull
    public final RecyclerView trainingList;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Read only in executeBindings, so a new handler reaches the adapter on the next pass.
     */
    @Nullable
    private TrainingAdapter.ItemClickListener handler;
    /**
     * Source of the trainings LiveData; while it is null, the list is bound to a null value.
     */
    @Nullable
    private TrainingViewModel viewModel;
    /**
     * Dirty bits: 0x1 trainings LiveData changed, 0x2 handler set, 0x4 view model set, 0x8 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public TrainingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, the list in 1 and the toolbar in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TrainingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the trainings LiveData.
        super(bindingComponent, root, 1);
        // The cast assumes slot 1 is a RecyclerView; any other view type throws
        // ClassCastException.
        this.trainingList = (RecyclerView) bindings[1];
        // Clears the tag mapBindings used to find the list.
        this.trainingList.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[2];
        root.setTag(null);
        // Links the root back to this binding so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass binds the list even without any setter call.
        invalidateAll();
    }

    @NonNull
    public static TrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_training, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Sets bit 0x2 and notifies id 4; the next pass re-sends the items together with the new
     * handler.
     */
    public void setHandler(@Nullable TrainingAdapter.ItemClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4 and notifies id 5; the next pass moves the observer to the new view model's
     * LiveData.
     */
    public void setViewModel(@Nullable TrainingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The handler uses id 4, not 3; any id other than 4 or 5 returns false.
        if (variableId == 4) {
            setHandler((TrainingAdapter.ItemClickListener) variable);
        } else if (variableId == 5) {
            setViewModel((TrainingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 alone, which falls inside the mask 0xf and so redoes everything.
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
        // Field 0 is the trainings LiveData; fieldId 0 means its value changed.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind with bit 0x1 set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared under one lock, so a bit set during the pass starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<TrainingItem>> trainings = null;
        List<TrainingItem> trainingsValue = null;
        // Every bit touches the list, since the adapter needs both the list and the listener.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                trainings = viewModel.getTrainings();
            }
            // Moves the slot-0 observer to the current LiveData, or drops it when there is none;
            // without this, new trainings would never reach onFieldChange.
            updateLiveDataRegistration(0, trainings);
            if (trainings != null) {
                // May be null before the LiveData has a value; it is passed on as null.
                trainingsValue = trainings.getValue();
            }
            // Example: a new view model alone, flags 0x4; 0x4 & 0xf is nonzero, so its trainings
            // are fetched, observed and bound with the current handler.
            TrainingBindingAdapters.setItems(this.trainingList, trainingsValue, handler);
        }
    }
}
