/*
 * Lists learning categories and opens the list of entries for a tapped category. onCreateView
 * obtains the view model and inflates the layout. onViewCreated then wires the adapter, starts
 * observing, and asks the view model to load. The first non-empty emission is stored whole in
 * amoozeshList, and the adapter shows only the first entry for each distinct name. A tap collects
 * every stored entry with the tapped name, serializes them with Gson, and navigates with that JSON
 * and the name.
 */
package com.dalteDor.azmoonRahnamayi.ui.amoozesh;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Amoozesh;
import com.dalteDor.azmoonRahnamayi.utils.analytics.ScreenTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public final class AmoozeshFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Views keyed by id, filled lazily by findCachedView and emptied in onDestroyView so views
     * from a destroyed layout are not handed back.
     */
    private HashMap<Integer, View> viewCache;
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so it is set by the time it is
     * used there.
     */
    private AmoozeshViewModel viewModel;
    private AmoozeshAdapter adapter;
    /**
     * Holds the full list, duplicates by name included; navigateToList reads the sub-entries from
     * here.
     */
    private final List<Amoozesh> amoozeshList = new ArrayList<>();


    @Override
    @SuppressWarnings("ConstantConditions")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ScreenTracker.INSTANCE.trackScreen(requireContext(), AmoozeshFragment.class.getSimpleName());

        // The adapter must exist before observing, because LiveData may deliver a held value as
        // soon as observe is called.
        setupRecycler();
        observeViewModel();
        viewModel.loadAmoozeshes();
    }

    private void setupRecycler() {
        adapter = new AmoozeshAdapter();
        adapter.setOnItemClickListener(this);
        ((RecyclerView) findCachedView(R.id.recyclerAmoozeshFragment)).setAdapter(adapter);
        ((RecyclerView) findCachedView(R.id.recyclerAmoozeshFragment)).setHasFixedSize(true);
    }

    private void observeViewModel() {
        viewModel.getAmoozeshes().observe(getViewLifecycleOwner(), new Observer<List<Amoozesh>>() {
            // shows one entry per category name
            @Override
            public void onChanged(List<Amoozesh> data) {
                // First fill. With names [A, A, B], amoozeshList keeps all three, and the adapter
                // gets A (the first one) and B in their original order.
                if (amoozeshList.isEmpty()) {
                    ArrayList<Amoozesh> modifiedData;
                    // ArrayList.addAll throws NullPointerException if data is null.
                    amoozeshList.addAll(data);
                    HashSet<String> seen = new HashSet<>();
                    modifiedData = new ArrayList<>();
                    for (Amoozesh amoozesh : data) {
                        if (seen.add(amoozesh.getName())) {
                            modifiedData.add(amoozesh);
                        }
                    }

                    adapter.setNewData(modifiedData);
                    return;
                }

                // Once amoozeshList has content, the incoming data is not read. The rows are
                // rebuilt from the stored list, for example when the view is recreated while this
                // fragment instance is kept.
                ArrayList<Amoozesh> modifiedData;
                HashSet<String> seen = new HashSet<>();
                modifiedData = new ArrayList<>();
                for (Amoozesh amoozesh : amoozeshList) {
                    if (seen.add(amoozesh.getName())) {
                        modifiedData.add(amoozesh);
                    }
                }

                adapter.setNewData(modifiedData);
            }
        });
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(AmoozeshViewModel.class);
        return inflater.inflate(R.layout.fragment_amoozesh, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The cast below is only done when the adapter is of the expected type.
        if (baseQuickAdapter instanceof AmoozeshAdapter) {
            Log.d(AmoozeshFragment.class.getSimpleName(), "The interstitial wasn't loaded yet.");
            navigateToList((AmoozeshAdapter) baseQuickAdapter, position);
        }
    }

    /**
     * Grouping by name equality gives a true bucket holding every stored entry with the tapped
     * row's name. For stored names [A, A, B, B] and a tap on B, the bucket holds both B entries
     * and head is "B". If nothing matches, head is null and Gson writes the text "null".
     */
    private void navigateToList(AmoozeshAdapter baseQuickAdapter, int position) {
        // finding parent
        Map<Boolean, List<Amoozesh>> parent = amoozeshList.stream().collect(Collectors.groupingBy(
                amoozesh -> Objects.equals(amoozesh.getName(), baseQuickAdapter.getData().get(position).getName())));

        // head of category
        List<Amoozesh> parentList = parent.get(true);
        String head = parentList != null && parentList.get(0) != null ? parentList.get(0).getName() : null;

        // converting list to json
        String subListJson = new Gson().toJson(parent.get(true));

        AmoozeshFragmentDirections.AmoozeshNavAction action =
                AmoozeshFragmentDirections.actionToList(head,
                        subListJson);

        // navigate throws IllegalStateException when no NavController is found and
        // IllegalArgumentException when the action is not valid from the current destination, for
        // example on a second quick tap. Both are caught so the tap does not crash.
        try {
            FragmentKt.findNavController(this).navigate(action);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null while the fragment has no view. A null lookup result is stored, but it still
     * reads as a miss, so it is searched again on the next call.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(viewId);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    public void clearViewCache() {
        HashMap<Integer, View> cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

}
