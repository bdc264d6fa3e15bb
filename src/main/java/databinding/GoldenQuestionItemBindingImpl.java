/*
 * Shows one golden question: the question text, four option texts and a check mark at the end of
 * whichever option matches the item's answer index. setItem, or setVariable with id 1, stores the
 * item, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. When either bit is set,
 * executeBindings takes and clears the flags, reads every field from the item and picks the check
 * drawable for the matching option. It then writes the text and end drawable of all four options
 * in one pass. Nothing inside the item is observed, so its changes appear only after setItem or
 * invalidateAll.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.dalteDor.azmoonRahnamayi.R;

import com.dalteDor.trafficRegulations.golden.domain.GoldenQuestionItem;

public class GoldenQuestionItemBindingImpl extends GoldenQuestionItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no keyed views, every slot of the six-slot array comes from the tagged card and its
        // five text views.
        sViewsWithIds = null;
    }

    private final MaterialCardView cardView;
    private final TextView titleText;
    private final TextView optionOneText;
    private final TextView optionTwoText;
    private final TextView optionThreeText;
    private final TextView optionFourText;
    private long mDirtyFlags = -1L;

    public GoldenQuestionItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private GoldenQuestionItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.optionOneText = (TextView) bindings[2];
        this.optionOneText.setTag(null);
        this.optionTwoText = (TextView) bindings[3];
        this.optionTwoText.setTag(null);
        this.optionThreeText = (TextView) bindings[4];
        this.optionThreeText.setTag(null);
        this.optionFourText = (TextView) bindings[5];
        this.optionFourText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(GoldenQuestionItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setItem((GoldenQuestionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoldenQuestionItem item = this.item;
        String optionFour = null;
        String optionTwo = null;
        // operand stays 0 when item is null, so firstAnswer is then true and option one still gets
        // the check mark while every text is set to null.
        int operand = 0;
        String optionOne = null;
        Drawable oneIcon = null;
        String title = null;
        String optionThree = null;
        Drawable threeIcon = null;
        Drawable twoIcon = null;
        Drawable fourIcon = null;
        if ((dirtyFlags & 3L) != 0L) {
            boolean firstAnswer = false;
            boolean secondAnswer = false;
            boolean thirdAnswer = false;
            boolean fourthAnswer = false;
            if (item != null) {
                operand = item.getAnswer();
                title = item.getQuestion();
                optionFour = item.getOptionFour();
                optionThree = item.getOptionThree();
                optionTwo = item.getOptionTwo();
                optionOne = item.getOptionOne();
            }
            // the answer index selects which option gets the check mark
            firstAnswer = operand == 0;
            // An answer of 2, for example, makes only thirdAnswer true, so option three gets
            // ic_check and the others get null; a value outside 0 to 3 marks no option.
            thirdAnswer = operand == 2;
            secondAnswer = operand == 1;
            fourthAnswer = operand == 3;
            if ((dirtyFlags & 3L) != 0L) {
                // The branch bits, 32 or 16 for option one, 8 or 4 for three, 512 or 256 for two
                // and 128 or 64 for four, go into the local copy only; mDirtyFlags is already
                // cleared, so they do not carry into the next pass.
                dirtyFlags |= firstAnswer ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= thirdAnswer ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= secondAnswer ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= fourthAnswer ? 128L : 64L;
            }
            // Each drawable is loaded with its own text view's context, so it resolves against
            // that view's theme, and a fresh instance is fetched on every pass.
            oneIcon = firstAnswer ? AppCompatResources.getDrawable(this.optionOneText.getContext(), R.drawable.ic_check) : null;
            threeIcon = thirdAnswer ? AppCompatResources.getDrawable(this.optionThreeText.getContext(), R.drawable.ic_check) : null;
            twoIcon = secondAnswer ? AppCompatResources.getDrawable(this.optionTwoText.getContext(), R.drawable.ic_check) : null;
            fourIcon = fourthAnswer ? AppCompatResources.getDrawable(this.optionFourText.getContext(), R.drawable.ic_check) : null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            // Setting a null end drawable on each non-matching option removes a check mark left by
            // an earlier item bound to the same views.
            TextViewBindingAdapter.setDrawableEnd(this.optionOneText, oneIcon);
            TextViewBindingAdapter.setText(this.optionOneText, optionOne);
            TextViewBindingAdapter.setDrawableEnd(this.optionTwoText, twoIcon);
            TextViewBindingAdapter.setText(this.optionTwoText, optionTwo);
            TextViewBindingAdapter.setDrawableEnd(this.optionThreeText, threeIcon);
            TextViewBindingAdapter.setText(this.optionThreeText, optionThree);
            TextViewBindingAdapter.setDrawableEnd(this.optionFourText, fourIcon);
            TextViewBindingAdapter.setText(this.optionFourText, optionFour);
        }
    }

}
