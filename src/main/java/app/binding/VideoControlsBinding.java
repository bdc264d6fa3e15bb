/*
 * Wraps a video controls layout whose FrameLayout root holds an ImageButton and a VideoView, found
 * by ID once and exposed as typed fields. The inflate overloads inflate
 * LayoutIds.videoControlsLayout and hand the root to bind, which throws naming the first view it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.VideoView;

import app.push.action.LayoutIds;
import app.push.action.ViewIds;

public final class VideoControlsBinding {
    private final FrameLayout rootView;

    public final ImageButton imageButton;

    public final VideoView videoView;

    private VideoControlsBinding(
            FrameLayout rootView,
            ImageButton imageButton,
            VideoView videoView){
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.videoView = videoView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static VideoControlsBinding bind(View view) {
        // Looks up the image button first, then the video view; id stays at the lookup that
        // failed, so the message names that view.
        int id = ViewIds.videoImageButtonId;
        final ImageButton imageButton = view.findViewById(id);
        if (imageButton != null) {
            id = ViewIds.videoViewId;
            final VideoView videoView = view.findViewById(id);
            if (videoView != null) {
                // Throws ClassCastException if the root is not a FrameLayout.
                return new VideoControlsBinding((FrameLayout) view, imageButton, videoView);
            }
        }

        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VideoControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoControlsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        // Attaching is done by hand after inflating with false, so a null parent works only when
        // attachToParent is false.
        final View root = inflater.inflate(LayoutIds.videoControlsLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
