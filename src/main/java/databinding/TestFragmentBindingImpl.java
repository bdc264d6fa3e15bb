/*
 * Concrete binding for the test screen. The TestViewModel's purchased flag, price and tests
 * LiveData drive the card's visibility, the price text and the question list, while the click
 * listener and the item presenter are passed straight through. Each setter and each LiveData
 * callback sets one bit in mDirtyFlags and requests a rebind. executeBindings takes the bits under
 * lock, re-reads and re-registers only the LiveData whose inputs changed, and updates only the
 * affected views. The bits are 0x1 flag, 0x2 price, 0x4 tests, 0x8 click listener, 0x10 presenter,
 * 0x20 view model and 0x40 full invalidation.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.parent.presentation.TestViewModel;

import app.test.binding.PagerBindingAdapters;
import app.test.TestItemAdapter;
import app.test.model.Test;

import java.util.List;

public class TestFragmentBindingImpl extends TestFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView questionsList;
    /**
     * Every bit is set at construction; the constructor's invalidateAll replaces them with 0x40,
     * which each mask in executeBindings contains, so the first pass binds every view.
     */
    private long mDirtyFlags = -1L;

    public TestFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 binding slots. Slots 0 (root), 1 (card), 2 (price text) and 3 (question
        // list) come from layout tags, and slots 4 to 11 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.nested, 5);
        sViewsWithIds.put(R.id.textView1, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.materialCardView, 10);
        sViewsWithIds.put(R.id.textView5, 11);
    }

    private TestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is the purchased flag, 1 the price and 2 the tests,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (MaterialCardView) bindings[1]
                , (MaterialCardView) bindings[10]
                , (NestedScrollView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (MaterialToolbar) bindings[4]
        );
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionsList = (RecyclerView) bindings[3];
        this.questionsList.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestions((LiveData<List<Test>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each LiveData handler accepts only field id 0, the whole-value notification, and sets its
     * own bit so that executeBindings can refresh that LiveData alone.
     */
    private boolean onChangeViewModelFlag(LiveData<Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(LiveData<String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestions(LiveData<List<Test>> ViewModelQuestions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 3, 4 and 5 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TestItemAdapter.OnItemClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 3) {
            setClickListener((View.OnClickListener) variable);
        } else if (variableId == 4) {
            setPresenter((TestItemAdapter.OnItemClickListener) variable);
        } else if (variableId == 5) {
            setViewModel((TestViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener clickListener = this.clickListener;
        final TestItemAdapter.OnItemClickListener presenter = this.presenter;
        final TestViewModel viewModel = this.viewModel;
        int viewModelFlagVisibility = 0;
        String viewModelPriceText;
        List<Test> viewModelQuestions;

        // 0x77 is every bit except 0x8, so a change to only the click listener skips all LiveData
        // reads; the listener itself is applied further down under 0x48.
        if ((dirtyFlags & 0x77L) != 0) {

            // 0x61 means invalidation, a new view model or a flag change. For example, a flag
            // callback sets only 0x1, so this block runs while the price and tests blocks below
            // are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelFlag1 = null;

                if (viewModel != null) {
                    // read ViewModel.flag
                    viewModelFlag1 = viewModel.getPurchased();
                }
                // Slot 0 is pointed at the current view model's purchased LiveData, or at null
                // when there is no view model, so flag changes keep arriving through onFieldChange
                // case 0.
                updateLiveDataRegistration(0, viewModelFlag1);


                // read ViewModel.flag.getValue().booleanValue()
                boolean viewModelFlag = ViewDataBinding.safeUnbox(viewModelFlag1 != null ? viewModelFlag1.getValue() : null);
                // Records the flag's outcome in extra bits of the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelFlag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelFlag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read ViewModel.flag.getValue().booleanValue() ? View.GONE : View.VISIBLE
                    viewModelFlagVisibility = viewModelFlag ? View.GONE : View.VISIBLE;
            }
            // 0x62 means invalidation, a new view model or a price change.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<String> viewModelPrice1 = null;

                if (viewModel != null) {
                    // read ViewModel.price
                    viewModelPrice1 = viewModel.getPrice();
                }
                updateLiveDataRegistration(1, viewModelPrice1);

                String viewModelPrice = null;
                if (viewModelPrice1 != null) {
                    // read ViewModel.price.getValue()
                    viewModelPrice = viewModelPrice1.getValue();
                }

                // The price is inserted into format_text_test_price even when it is null, so the
                // text is rewritten every time this path runs.
                viewModelPriceText = this.priceText.getResources().getString(R.string.format_text_test_price, viewModelPrice);
            } else {
                // This null is never shown, because the price text is set only under the same 0x62
                // condition.
                viewModelPriceText = null;
            }
            // 0x74 adds the presenter bit (0x10) to invalidation, view model and tests. A new
            // presenter therefore re-reads the tests and calls setItems again, while the price and
            // the visibility are left alone.
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData<List<Test>> viewModelQuestions1 = null;

                if (viewModel != null) {
                    // read ViewModel.questions
                    viewModelQuestions1 = viewModel.getTests();
                }
                updateLiveDataRegistration(2, viewModelQuestions1);


                if (viewModelQuestions1 != null) {
                    // read ViewModel.questions.getValue()
                    viewModelQuestions = viewModelQuestions1.getValue();
                } else {
                    viewModelQuestions = null;
                }
            } else {
                viewModelQuestions = null;
            }
        } else {
            viewModelPriceText = null;
            viewModelQuestions = null;
        }
        // 0x48 means invalidation or a new click listener, so the listener is set without reading
        // any LiveData.
        if ((dirtyFlags & 0x48L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The card is View.GONE when the purchased value is true and View.VISIBLE otherwise.
            // It is also VISIBLE when no value exists yet, because safeUnbox turns a null value
            // into false.
            this.cardView.setVisibility(viewModelFlagVisibility);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            // viewModelQuestions is null when there is no view model, no LiveData or no value, and
            // setItems receives that null together with the current presenter.
            PagerBindingAdapters.setItems(this.questionsList, viewModelQuestions, presenter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, viewModelPriceText);
        }
    }

}
