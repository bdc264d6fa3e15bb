/*
 * Shows a list of Khalafi records passed in as a JSON array string in the navigation arguments.
 * When the view is created, it decodes that string with Gson into a Khalafi array and hands it to
 * a KhalafiListAdapter bound to the recycler. Views are looked up through a per-id cache that is
 * emptied when the view is destroyed.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.ui.khalafi.Khalafi;

import d.q.b_2;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class KhalafiListFragment extends Fragment {
	/**
	 * The args object is built from the Bundle only on first access, so reading it while the
	 * fragment has no arguments fails in FragmentArgumentsProvider.
	 */
	private final NavArgsLazy<KhalafiListFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(KhalafiListFragmentArgs.class), new FragmentArgumentsProvider(this));
	private final KhalafiListFragmentArgs getArgs() {
		Lazy<KhalafiListFragmentArgs> lazy = argsLazy;
		return lazy.getValue();
	}

	private KhalafiListAdapter adapter;

	private void setupAdapter() {
		adapter = new KhalafiListAdapter();
		RecyclerView recyclerKhalafiListFragment = (RecyclerView) findCachedViewById(R.id.recyclerKhalafiListFragment);
		recyclerKhalafiListFragment.setAdapter(adapter);
		recyclerKhalafiListFragment.setHasFixedSize(true);
		// the list arrives as a JSON array in the navigation arguments
		Object fromJson = new Gson()
				.fromJson(getArgs().getList(), Khalafi[].class);
		adapter.setNewData(b_2.e(((Object[]) fromJson)));
	}

	private HashMap viewCache;

	/**
	 * Returns null when the fragment has no view yet; otherwise it finds each id once and reuses
	 * the result.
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

	public void clearFindViewByIdCache() {
		if (viewCache != null) viewCache.clear();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_khalafi_list, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping cached views here keeps a recreated view from being served widgets of the
		// destroyed one.
		clearFindViewByIdCache();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		setupAdapter();
	}
}
