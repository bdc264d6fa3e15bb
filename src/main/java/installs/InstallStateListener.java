package installs;

import com.google.android.play.core.install.InstallState;

import listeners.StateListener;

/**
 * Marker type fixing the listened state to InstallState.
 */
public interface InstallStateListener extends StateListener<InstallState> {
}
