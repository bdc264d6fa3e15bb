/*
 * Holds the view resource ids of the push image and video screens as static constants, looked up
 * from one place; the private constructor prevents instances.
 */
package app.push.action;

import com.dalteDor.azmoonRahnamayi.R;

/**
 * Views of the push image and video screens.
 */
public final class ViewIds {
    public static final int imageViewId = R.id.image_controls_image;
    public static final int buttonId = R.id.button_controls_action;
    public static final int imageButtonId = R.id.button_controls_close;
    public static final int videoViewId = R.id.video_controls_video;
    public static final int videoImageButtonId = R.id.button_video_controls_close;

    private ViewIds() {
    }
}
