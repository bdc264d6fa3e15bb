package app.training.binding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.answer.TrainingCategorySummary;
import app.melmevio.TrainingCategoryAdapter;
import app.training.TrainingItem;
import app.training.ui.TrainingAdapter;

/**
 * Binding adapters of the training screens: each makes its list adapter on the first call that
 * has a listener, then submits the new lists to it.
 */
public final class TrainingBindingAdapters {
    private TrainingBindingAdapters() {
    }

    /**
     * The training categories.
     */
    public static void setCategories(RecyclerView view, List<TrainingCategorySummary> items,
            TrainingCategoryAdapter.OnCategoryClickListener listener) {
        if (view.getAdapter() == null) {
            if (listener == null) {
                return;
            }
            view.setAdapter(new TrainingCategoryAdapter(listener));
        }
        ((TrainingCategoryAdapter) view.getAdapter()).submitList(items);
    }

    /**
     * The lessons of one category.
     */
    public static void setItems(RecyclerView view, List<TrainingItem> items,
            TrainingAdapter.ItemClickListener listener) {
        if (view.getAdapter() == null) {
            if (listener == null) {
                return;
            }
            view.setAdapter(new TrainingAdapter(listener));
        }
        ((TrainingAdapter) view.getAdapter()).submitList(items);
    }
}
