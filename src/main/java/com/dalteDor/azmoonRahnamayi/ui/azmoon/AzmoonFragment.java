/*
 * Lists Azmoon exams supplied by AzmoonViewModel and, when a row's button is tapped, navigates to
 * the question screen with that exam's id. onCreateView obtains the ViewModel scoped to this
 * fragment, so it outlives any single view. onViewCreated then tracks the screen, builds the
 * adapter, starts observing getAzmoons and only afterwards calls fetchAzmoons. Each list the
 * LiveData delivers replaces the adapter's data. Views come from viewCache, which onDestroyView
 * empties.
 */
package com.dalteDor.azmoonRahnamayi.ui.azmoon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Azmoon;
import com.dalteDor.azmoonRahnamayi.util.analytics.ScreenTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AzmoonFragment extends Fragment implements BaseQuickAdapter.OnItemChildClickListener {
    private AzmoonAdapter adapter;
    private AzmoonViewModel azmoonViewModel;
    private HashMap viewCache;
    /**
     * Belongs to the fragment rather than its view, so whatever it holds survives when the view is
     * destroyed and created again.
     */
    private final List<Azmoon> azmoonList = new ArrayList<>();

    /**
     * Must run before observeItems in onViewCreated, because the observer calls adapter.setNewData
     * and needs the adapter to exist.
     */
    private final void setupRecycler() {
        adapter = new AzmoonAdapter();
        adapter.setOnItemChildClickListener(this);
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerAzmoonFragment);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerAzmoonFragment");
        recyclerView.setAdapter(adapter);
        ((RecyclerView) findCachedViewById(R.id.recyclerAzmoonFragment)).setHasFixedSize(true);
    }

    private final void observeItems() {
        // Observes with the view's lifecycle as owner, so each observer is removed when its view is
        // destroyed and a new view does not add to earlier ones.
        azmoonViewModel.getAzmoons().observe(getViewLifecycleOwner(), new Observer<List<Azmoon>>() {
            @Override
            public void onChanged(List<Azmoon> list) {
                // Only the first delivered list is kept locally.
                if (azmoonList.isEmpty()) {
                    azmoonList.addAll(list);
                }
                adapter.setNewData(list);
            }
        });
    }

    // Looks up views by id and remembers them until the view is destroyed.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before onCreateView has produced a view, or after it is destroyed, getView() is null
            // and nothing is cached, so a later call tries again.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // An id with no matching view stores null, which the check above treats as absent, so
            // it is searched again next time.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // ViewModelProviders.of(this) returns the same AzmoonViewModel each time onCreateView runs
        // for this fragment, so state held in it is kept across view recreation.
        ViewModel viewModel = ViewModelProviders.of(this).get(AzmoonViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026oonViewModel::class.java)");
        azmoonViewModel = (AzmoonViewModel) viewModel;
        return layoutInflater.inflate(R.layout.fragment_azmoon, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would be served views cached from the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        AzmoonFragmentDirections.ActionToQuestionFragment action;
        // Position i indexes the adapter's current list, and only the exam's id is passed on to
        // the question screen.
        if (baseQuickAdapter instanceof AzmoonAdapter) {
            action = AzmoonFragmentDirections.actionToQuestionFragment(((AzmoonAdapter) baseQuickAdapter).getData().get(i).getId());
            Intrinsics.checkExpressionValueIsNotNull(action, "AzmoonFragmentDirections…uestionFragment(azmoonId)");
            // navigate throws IllegalStateException when no NavController is found, and
            // IllegalArgumentException when the current destination lacks this action, as after a
            // quick double tap. Both are printed and ignored rather than crashing.
            try {
                FragmentKt.findNavController(this).navigate(action);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ScreenTracker screenTracker = ScreenTracker.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        String simpleName = AzmoonFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        screenTracker.trackScreen(requireContext, simpleName);
        setupRecycler();
        observeItems();
        // Runs on every new view, and only after the observer is registered, so the observer is
        // already in place before fetchAzmoons is called.
        azmoonViewModel.fetchAzmoons();

    }
}
