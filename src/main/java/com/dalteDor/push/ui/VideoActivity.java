/*
 * Plays a video read from the app's external files directory, then opens a link and closes the
 * screen when playback completes or the screen pauses. onCreate reads the link and the file name
 * through the lazy extras holder, starts the VideoView when the file exists, and registers this
 * activity for playback completion and for the close button. onCompletion and onPause both call
 * openLinkAndFinish. The close button only finishes, and back is ignored.
 */
package com.dalteDor.push.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import androidx.fragment.app.FragmentActivity;

import app.binding.VideoControlsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One object serves as the VideoView's completion listener and as the close button's click
 * listener.
 */
public final class VideoActivity extends FragmentActivity implements MediaPlayer.OnCompletionListener, View.OnClickListener {

	static {
		new Companion(null);
	}

	/**
	 * These are the same key names ImageActivity reads, so one bundle layout can start either
	 * screen.
	 */
	private static final String KEY_LINK = "KEY_LINK";
	private static final String KEY_FILE_NAME = "KEY_FILE_NAME";
	/**
	 * Resolved once, on the first getIntentExtras call in onCreate.
	 */
	private final Lazy extrasLazy = LazyKt.lazy(new VideoActivityExtras());
	private VideoControlsBinding binding;
	/**
	 * Null until onCreate finds extras, then the KEY_LINK value, or an empty string when the key
	 * is absent; null or empty means nothing is opened.
	 */
	private String link;

	private Bundle getIntentExtras() {
		return (Bundle) extrasLazy.getValue();
	}

	/**
	 * After finish() the screen is finishing, so the onPause it causes stops playback but does not
	 * call this again.
	 */
	private void openLinkAndFinish() {
		if (!TextUtils.isEmpty(link)) {
			Uri uri = Uri.parse(link);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		finish();
	}

	/**
	 * Back is swallowed: without the super call the key neither finishes the screen nor opens the
	 * link.
	 */
	public void onBackPressed() {

	}

	/**
	 * Only the close button is handled; a null view or any other id does nothing.
	 */
	public void onClick(View view) {

		Integer viewId = view == null ? null : view.getId();
		VideoControlsBinding videoControlsBinding = binding;
		if (videoControlsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		if (viewId != null && viewId == videoControlsBinding.imageButton.getId()) {
			finish();
		}
	}

	/**
	 * Example: a clip that plays to its end opens the link here, and the pause caused by finish()
	 * then only stops playback.
	 */
	public void onCompletion(MediaPlayer mp) {
		openLinkAndFinish();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoControlsBinding videoControlsBinding = VideoControlsBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(videoControlsBinding, "inflate(layoutInflater)");
		binding = videoControlsBinding;
		if (videoControlsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		setContentView(videoControlsBinding.getRoot());
		Bundle bundle = getIntentExtras();
		// With no extras no video plays and no listeners are set; the first pause then finishes
		// the screen, and nothing opens because link is still null.
		if (bundle != null) {
			String string = bundle.getString(KEY_LINK, "");
			Intrinsics.checkNotNullExpressionValue(string, "it.getString(KEY_LINK, \"\")");
			link = string;
			try {
				// The file name is resolved against the app-specific external files directory;
				// getExternalFilesDir returns null when that storage is not available.
				File file = new File(getBaseContext().getExternalFilesDir(null), bundle.getString(KEY_FILE_NAME, ""));
				if (file.exists()) {
					VideoControlsBinding videoControlsBinding2 = binding;
					if (videoControlsBinding2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					videoControlsBinding2.videoView.setVideoPath(file.getPath());
					// The MediaController gives the user play, pause and seek controls over the
					// VideoView.
					videoControlsBinding2.videoView.setMediaController(new MediaController(this));
					// start() is called right after setVideoPath; the VideoView begins playing
					// once it has prepared the file.
					videoControlsBinding2.videoView.start();
				}
			} catch (SecurityException securityException) {
				securityException.printStackTrace();
			} catch (NullPointerException exception) {
				exception.printStackTrace();
			}
			VideoControlsBinding videoControlsBinding3 = binding;
			if (videoControlsBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// The completion listener is set even when no file was found.
			videoControlsBinding3.videoView.setOnCompletionListener(this);
			VideoControlsBinding videoControlsBinding4 = binding;
			if (videoControlsBinding4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			videoControlsBinding4.imageButton.setOnClickListener(this);
		}
	}

	/**
	 * Playback is stopped before the link is opened, so the video does not keep running behind the
	 * new activity. A pause of a screen that is already finishing opens nothing.
	 */
	protected void onPause() {
		super.onPause();
		VideoControlsBinding videoControlsBinding = binding;
		if (videoControlsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// This runs on every pause, including the pause that follows finish(), so the video never
		// keeps playing after the screen is left.
		videoControlsBinding.videoView.stopPlayback();
		if (!isFinishing()) {
			openLinkAndFinish();
		}
	}

	/**
	 * Lazily supplies the extras of the starting intent.
	 */
	private final class VideoActivityExtras extends Lambda<Bundle> implements Function0<Bundle> {

		VideoActivityExtras() {
			super(0);
		}


		public Bundle invoke() {
			return VideoActivity.this.getIntent().getExtras();
		}
	}

	public static final class Companion {
		private Companion() {

		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
