/*
 * Lists Tablo items from TabloViewModel, one row per distinct title. A click navigates through the
 * tablo-to-list action with every item sharing that title. The first LiveData emission is copied
 * into tabloList, which feeds both the deduplicated rows and the click grouping. onViewCreated
 * sets up the adapter, then observes, then asks the view model to load.
 */
package com.dalteDor.azmoonRahnamayi.ui.tablo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.util.tracking.ScreenTracker;
import com.dalteDor.azmoonRahnamayi.db.entity.Tablo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TabloFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {
	private TabloAdapter adapter;

	private void setupRecyclerView() {
		adapter = new TabloAdapter();
		adapter.setOnItemClickListener(this);
		RecyclerView recyclerTabloFragment = (RecyclerView) findCachedViewById(R.id.recyclerTabloFragment);
		recyclerTabloFragment.setAdapter(adapter);
		recyclerTabloFragment.setHasFixedSize(true);
	}

	private TabloViewModel viewModel;

	/**
	 * Holds the full list, duplicates included; it lives on the fragment, so it outlasts view
	 * recreation.
	 */
	private final List<Tablo> tabloList = new ArrayList<Tablo>();

	private void observeViewModel() {
		viewModel.getTablos().observe(getViewLifecycleOwner(), new Observer<List<Tablo>>() {
			@Override
			public void onChanged(List<Tablo> data) {
				// the adapter shows each title only once
				List<Tablo> currentList;
				// Only the first emission is stored; later ones are ignored and the rows are
				// rebuilt from the stored list, so re-observing after view recreation does not
				// append duplicates.
				if (tabloList.isEmpty()) {
					tabloList.addAll(data);
					HashSet<String> titles = new HashSet<>();
					currentList = new ArrayList<>();
					for (Tablo tablo : data) {
						// HashSet.add returns false for a title already seen, so the first item
						// with each title wins; titles A, B, A give rows A and B.
						if (titles.add(tablo.getTitle())) {
							currentList.add(tablo);
						}
					}
				} else {
					HashSet<String> titles = new HashSet<>();
					currentList = new ArrayList<>();
					for (Tablo tablo : tabloList) {
						if (titles.add(tablo.getTitle())) {
							currentList.add(tablo);
						}
					}
				}
				adapter.setNewData(currentList);
			}
		});
	}

	private HashMap viewCache;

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
		// Created here, before onViewCreated uses it, and scoped to this fragment so it survives
		// configuration changes.
		this.viewModel = ViewModelProviders.of(this).get(TabloViewModel.class);
		return inflater.inflate(R.layout.fragment_tablo, container, false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
		// Ignores clicks from any other adapter type, since the cast below needs a TabloAdapter.
		if (!(adapter instanceof TabloAdapter)) return;
		// split all items by whether they share the clicked item's title
		Map<Boolean, List<Tablo>> groups = new LinkedHashMap<>();
		// Groups every stored item by whether its title equals the clicked row's title; for titles
		// A, B, A and a click on A, true holds both A items and false holds B.
		for (Tablo tablo : tabloList) {
			String title = tablo.getTitle();
			String clickedTitle = ((TabloAdapter) adapter).getData().get(position).getTitle();
			// Null titles count as equal to each other, as they did in the HashSet used for
			// deduplication.
			Boolean key = title == null ? clickedTitle == null : title.equals(clickedTitle);
			List<Tablo> group = groups.get(key);
			if (group == null) {
				group = new ArrayList<>();
				groups.put(key, group);
			}
			group.add(tablo);
		}
		List<Tablo> sameTitle = groups.get(true);
		Tablo first;
		String parent;
		if (sameTitle != null && (first = sameTitle.get(0)) != null) {
			parent = first.getTitle();
		} else {
			parent = null;
		}
		// Passes the title and the matching items, serialized by Gson to a JSON string, as the
		// action's arguments.
		TabloFragmentDirections.ActionTabloToList directions = TabloFragmentDirections.actionTabloToList(parent, new Gson().toJson(groups.get(true)));
		// Navigation errors are only logged, so a failed navigate leaves the user on this screen.
		try {
			FragmentKt.findNavController(this).navigate(directions);
		} catch (IllegalStateException ex) {
			ex.printStackTrace();
		} catch (IllegalArgumentException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ScreenTracker screenTracker = ScreenTracker.INSTANCE;
		Context context = requireContext();
		String simpleName = TabloFragment.class.getSimpleName();
		screenTracker.trackScreen(context, simpleName);
		setupRecyclerView();
		observeViewModel();
		viewModel.loadTablos();
	}
}
