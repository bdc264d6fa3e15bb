/*
 * View binding without data expressions. inflate inflates fragment_training_detail and passes the
 * root to bind, which looks up the toolbar and the detail text by id under that root; the private
 * constructor only stores them. bind checks the toolbar first and throws a NullPointerException
 * naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;

/**
 * View binding for fragment_training_detail: the toolbar and the lesson text.
 */
public final class TrainingDetailFragmentBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView detailText;

    /**
     * Private, so instances come only from bind, after both views have been found.
     */
    private TrainingDetailFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar toolbar, @NonNull TextView detailText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.detailText = detailText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainingDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // the parent, which bind needs; attaching is done by hand afterwards.
        View root = inflater.inflate(R.layout.fragment_training_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainingDetailFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it holds the missing
        // view's id.
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.text_training_detail_fragment_detail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root throws
                // ClassCastException.
                return new TrainingDetailFragmentBinding((LinearLayout) rootView, toolbar, detailText);
            }
        }
        // Example: the toolbar is found but the text is not, so id holds
        // text_training_detail_fragment_detail and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
