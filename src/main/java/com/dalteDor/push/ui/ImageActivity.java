/*
 * Shows a full-screen image read from the app's external files directory, with an optional link
 * button and a close button, set up from the starting intent's extras. onCreate reads the link,
 * the button flag, the button text and the file name through the lazy extras holder, then
 * registers this activity as the click listener for both buttons. openLinkAndFinish opens the link
 * and closes the screen; it runs from the link button or from any pause. The close button only
 * finishes, and back is ignored.
 */
package com.dalteDor.push.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.ControlsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activity is itself the click listener for both buttons and tells them apart by view id in
 * onClick.
 */
public final class ImageActivity extends FragmentActivity implements View.OnClickListener {

	static {
		// Companion holds no state or methods, and the instance created here is not stored.
		new Companion(null);
	}

	/**
	 * The starter must put extras under these exact key strings; KEY_LINK and KEY_FILE_NAME are
	 * also the key names VideoActivity reads.
	 */
	private static final String KEY_LINK = "KEY_LINK";
	/**
	 * Read with getBoolean, so a missing key counts as false and hides the link button.
	 */
	private static final String KEY_BUTTON = "KEY_BUTTON";
	private static final String KEY_FILE_NAME = "KEY_FILE_NAME";
	private static final String KEY_BUTTON_TEXT = "KEY_BUTTON_TEXT";
	/**
	 * Built once, on the first getIntentExtras call in onCreate, so a later change of the intent
	 * is not seen.
	 */
	private final Lazy extrasLazy = LazyKt.lazy(new ImageActivityExtras());
	private ControlsBinding binding;
	/**
	 * Null until onCreate finds extras, then the KEY_LINK value, or an empty string when the key
	 * is absent; null or empty means openLinkAndFinish opens nothing.
	 */
	private String link;


	private Bundle getIntentExtras() {
		return (Bundle) extrasLazy.getValue();
	}

	/**
	 * finish() runs before the pause that follows it, so onPause then sees isFinishing() true and
	 * does not call this a second time.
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
	 * A null view gives a null id and matches neither button.
	 */
	public void onClick(View view) {

		Integer viewId = view == null ? null : view.getId();
		ControlsBinding controlsBinding = binding;
		if (controlsBinding == null) {
			// The Kotlin helper throws UninitializedPropertyAccessException, so the throw null
			// after it is never reached; binding is null only if a click arrives before onCreate
			// sets it.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Example: a tap on the link button opens the link and finishes, and the later onPause
		// sees isFinishing() true, so the link opens only once.
		if (viewId != null && viewId == controlsBinding.button.getId()) {
			openLinkAndFinish();
		}
		viewId = view == null ? null : view.getId();
		ControlsBinding controlsBinding2 = binding;
		if (controlsBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The close button finishes without opening the link, and the onPause that follows skips
		// the link because the screen is already finishing.
		if (viewId != null && viewId == controlsBinding2.imageButton.getId()) {
			finish();
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ControlsBinding controlsBinding = ControlsBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(controlsBinding, "inflate(layoutInflater)");
		binding = controlsBinding;
		if (controlsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		setContentView(controlsBinding.getRoot());
		Bundle bundle = getIntentExtras();
		// With no extras nothing else runs: link stays null, the button keeps its layout text and
		// visibility, no image loads and neither button gets a listener.
		if (bundle != null) {
			String string = bundle.getString(KEY_LINK, "");
			Intrinsics.checkNotNullExpressionValue(string, "it.getString(KEY_LINK, \"\")");
			link = string;
			// Example: extras without KEY_BUTTON, or with it set to false, hide the link button,
			// so only a pause can still open the link.
			if (!bundle.getBoolean(KEY_BUTTON)) {
				ControlsBinding controlsBinding2 = binding;
				if (controlsBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				controlsBinding2.button.setVisibility(View.GONE);
			}
			// containsKey, not a null check, decides here, so a key that is present with a null
			// value still reaches setText.
			if (bundle.containsKey(KEY_BUTTON_TEXT)) {
				ControlsBinding controlsBinding3 = binding;
				if (controlsBinding3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				controlsBinding3.button.setText(bundle.getString(KEY_BUTTON_TEXT));
			}
			try {
				// The file name is resolved against the app-specific external files directory;
				// getExternalFilesDir returns null when that storage is not available.
				File imageFile = new File(getBaseContext().getExternalFilesDir(null), bundle.getString(KEY_FILE_NAME, ""));
				if (imageFile.exists()) {
					ControlsBinding controlsBinding4 = binding;
					if (controlsBinding4 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// BitmapFactory.decodeFile returns null for a file it cannot decode, which
					// leaves the image view empty.
					controlsBinding4.imageView.setImageBitmap(BitmapFactory.decodeFile(imageFile.getPath()));
				}
			} catch (SecurityException securityException) {
				securityException.printStackTrace();
			} catch (NullPointerException exception) {
				exception.printStackTrace();
			}

			ControlsBinding controlsBinding5 = binding;
			if (controlsBinding5 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// Listeners are attached only after the image step, and only when extras exist.
			controlsBinding5.button.setOnClickListener(this);
			ControlsBinding controlsBinding6 = binding;
			if (controlsBinding6 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			controlsBinding6.imageButton.setOnClickListener(this);
		}
	}

	/**
	 * Any pause, such as switching apps or the screen turning off, opens the link and closes this
	 * screen. A pause of a screen that is already finishing opens nothing.
	 */
	protected void onPause() {
		super.onPause();
		if (!isFinishing()) {
			openLinkAndFinish();
		}
	}

	/**
	 * Lazily supplies the extras of the starting intent.
	 */
	private final class ImageActivityExtras extends Lambda<Bundle> implements Function0<Bundle> {

		ImageActivityExtras() {
			// super(0) gives the lambda an arity of zero, matching Function0.
			super(0);
		}


		public Bundle invoke() {
			return ImageActivity.this.getIntent().getExtras();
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
