/*
 * Names a Play Core state listener that receives InstallState updates.
 */
package installs;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
