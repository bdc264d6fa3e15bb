/*
 * View binding for the splash layout: inflate builds the view tree, and bind checks that three
 * required children exist before exposing the root and the version text. A missing child aborts
 * with an exception that names its resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalteDor.azmoonRahnamayi.R;

public final class FragmentSplashBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView versionText;

    private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
            @NonNull TextView versionText, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.versionText = versionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs in order to cast it to ConstraintLayout. Attaching is then done by
        // hand.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id set
        // to the first missing view, and the message below reports that view.
        missingId: {
            id = R.id.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.text_splash_fragment_version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root view is cast to
            // ConstraintLayout here.
            return new FragmentSplashBinding((ConstraintLayout) rootView, imageView1, versionText,
                    textView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
