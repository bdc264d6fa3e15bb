/*
 * Wraps a controls layout whose FrameLayout root holds a Button, an ImageButton and an ImageView,
 * resolving each child by ID once so callers get typed fields. Both inflate overloads inflate
 * LayoutIds.controlsLayout and pass the root to bind. bind either returns a binding or throws,
 * naming the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.push.action.LayoutIds;
import app.push.action.ViewIds;

public final class ControlsBinding {
    private final FrameLayout rootView;

    public final Button button;

    public final ImageButton imageButton;

    public final ImageView imageView;

    private ControlsBinding(FrameLayout rootView, Button button,
                            ImageButton imageButton, ImageView imageView) {
        this.rootView = rootView;
        this.button = button;
        this.imageButton = imageButton;
        this.imageView = imageView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
    public static ControlsBinding bind(View rootView) {
        // id always holds the ID looked up last, so when a lookup returns null the error below
        // names that first missing view.
        int id = ViewIds.buttonId;
        Button button = rootView.findViewById(id);
        if (button != null) {
            id = ViewIds.imageButtonId;
            ImageButton imageButton = rootView.findViewById(id);
            if (imageButton != null) {
                id = ViewIds.imageViewId;
                ImageView image = rootView.findViewById(id);
                if (image != null) {
                    // The cast assumes the root is a FrameLayout; any other root type throws
                    // ClassCastException here.
                    return new ControlsBinding((FrameLayout) rootView, button, imageButton, image);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ControlsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates with attach set to false so the parent only supplies layout params, then adds
        // the view itself if asked; attachToParent true with a null parent throws.
        View root = inflater.inflate(LayoutIds.controlsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
