/*
 * Shows the text of the asset soalat_talayi.txt in a single TextView and reports the screen to
 * ScreenTracker when its view is created. Widgets are fetched through a per-id cache that is
 * cleared when the view is destroyed.
 */
package com.dalteDor.azmoonRahnamayi.ui.soalatTalayi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.util.tracking.ScreenTracker;

import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class SoalatTalayiFragment extends Fragment {
	/**
	 * Reads the whole asset into a buffer sized by available(), then decodes it as UTF-8. On
	 * IOException it prints the stack trace and returns the initial empty result, so the screen
	 * shows no text instead of failing.
	 */
	private String readAsset(String filename) {
		String result = "";
		try {
			Context context = requireContext();
			InputStream in = context.getAssets().open(filename);
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			in.close();
			result = new String(buffer, Charsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	private HashMap viewCache;

	/**
	 * Returns null before the view exists; later lookups of the same id come from the cache.
	 */
	public View findCachedViewById(int i) {
		if (viewCache == null) viewCache = new HashMap();
		View view = (View) viewCache.get(i);
		if (view == null) {
			View view1 = getView();
			if (view1 == null) return null;
			view = view1.findViewById(i);
			viewCache.put(i, view);
		}
		return view;
	}

	public void clearViewCache() {
		if (viewCache != null) viewCache.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_soalat_talayi, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared after the view is destroyed, so a recreated view's lookups go to the new
		// hierarchy.
		clearViewCache();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ScreenTracker screenTracker = ScreenTracker.INSTANCE;
		Context context = requireContext();
		String simpleName = SoalatTalayiFragment.class.getSimpleName();
		screenTracker.trackScreen(context, simpleName);
		TextView textSoalatTalayiFragment = (TextView) findCachedViewById(R.id.textSoalatTalayiFragment);
		textSoalatTalayiFragment.setText(readAsset("soalat_talayi.txt"));
	}
}
