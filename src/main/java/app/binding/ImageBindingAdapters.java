package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalteDor.azmoonRahnamayi.R;

/**
 * Image loading for the bindings: a URL or an asset URI, through Glide.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    /**
     * An empty URL means the item has no picture, so the view is hidden; a null one (nothing bound
     * yet) shows the placeholder, as does a picture that fails to load.
     */
    public static void loadImage(ImageView view, String url) {
        if (url != null && url.isEmpty()) {
            // Cancels any pending load, so a late result cannot fill a view that is now hidden.
            Glide.with(view).clear(view);
            view.setVisibility(View.GONE);
            return;
        }
        // A recycled view may have been hidden by an empty URL, so it is shown again here.
        view.setVisibility(View.VISIBLE);
        Glide.with(view)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(view);
    }
}
