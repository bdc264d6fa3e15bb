package app.push.action;

import com.dalteDor.azmoonRahnamayi.R;

/**
 * Layouts of the push image and video screens.
 */
public final class LayoutIds {
    public static final int controlsLayout = R.layout.controls;
    public static final int videoControlsLayout = R.layout.video_controls;

    /**
     * Holds constants only; the private constructor prevents instances.
     */
    private LayoutIds() {
    }
}
