package app.sign.binding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bellavan.SignCategoryAdapter;
import app.category.CategorySummary;
import app.sign.SignItem;

/**
 * Binding adapters of the sign screens: each makes its list adapter once and then submits the
 * new lists to it.
 */
public final class SignBindingAdapters {
    private SignBindingAdapters() {
    }

    /**
     * The sign categories. The adapter is made on the first call that has a listener.
     */
    public static void setCategories(RecyclerView view, List<CategorySummary> items,
            SignCategoryAdapter.OnCategoryClickListener listener) {
        // An adapter set elsewhere must be a SignCategoryAdapter, or the cast below throws.
        if (view.getAdapter() == null) {
            // Without a listener these items are dropped; a later call with a listener shows its
            // own list.
            if (listener == null) {
                return;
            }
            view.setAdapter(new SignCategoryAdapter(listener));
        }
        ((SignCategoryAdapter) view.getAdapter()).submitList(items);
    }

    /**
     * The signs of one category.
     */
    public static void setItems(RecyclerView view, List<SignItem> items) {
        // This adapter needs no listener, so it is made on the first call.
        if (view.getAdapter() == null) {
            view.setAdapter(new SignAdapter());
        }
        ((SignAdapter) view.getAdapter()).submitList(items);
    }
}
