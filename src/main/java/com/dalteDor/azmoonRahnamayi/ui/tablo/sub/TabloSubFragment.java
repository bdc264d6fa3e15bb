/*
 * Shows a list of Tablo items that arrive as a JSON string in the navigation arguments. When the
 * view is created it passes the class's simple name to ScreenTracker, reads the arguments lazily
 * through argsDelegate, parses the JSON into a Tablo array and hands the list stored in tabloList
 * to a new TabloSubAdapter attached to the RecyclerView. Views are looked up through a
 * per-fragment id cache that onDestroyView clears, so lookups after the view is rebuilt find the
 * new views rather than stale ones.
 */
package com.dalteDor.azmoonRahnamayi.ui.tablo.sub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Tablo;
import com.dalteDor.azmoonRahnamayi.utils.analytics.ScreenTracker;

import d.q.b_2;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class TabloSubFragment extends Fragment {
    /**
     * Arguments are not read until getArgs is first called, and ArgsProvider then throws if the
     * fragment has no arguments Bundle.
     */
    private final NavArgsLazy<TabloSubFragmentArgs> argsDelegate = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(TabloSubFragmentArgs.class),
            new ArgsProvider(this));

    static final KProperty[] delegatedProperties = {
            Reflection.property1(
                    new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TabloSubFragment.class), "args",
                            "getArgs()Lcom/dalteDor/azmoonRahnamayi/ui/tablo/sub/TabloSubFragmentArgs;"))
    };
    private TabloSubAdapter adapter;

    private List<Tablo> tabloList;

    /**
     * Must run after the view exists, because findViewById returns null before then and the
     * not-null check would throw.
     */
    private final void setupAdapter(List<Tablo> tabloList) {
        adapter = new TabloSubAdapter();
        RecyclerView recyclerTabloSubFragment = (RecyclerView) findViewById(R.id.recyclerTabloSubFragment);
        Intrinsics.checkExpressionValueIsNotNull(recyclerTabloSubFragment, "recyclerTabloSubFragment");
        TabloSubAdapter tabloSubAdapter = adapter;
        if (tabloSubAdapter != null) {
            recyclerTabloSubFragment.setAdapter(tabloSubAdapter);
            ((RecyclerView) findViewById(R.id.recyclerTabloSubFragment)).setHasFixedSize(true);
            tabloSubAdapter = adapter;
            if (tabloSubAdapter != null) {
                tabloSubAdapter.setNewData(tabloList);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    private final TabloSubFragmentArgs getArgs() {
        Lazy delegate = this.argsDelegate;
        KProperty property = delegatedProperties[0];
        return (TabloSubFragmentArgs) delegate.getValue();
    }

    private HashMap viewCache;

    // Looks up views under the fragment's root view and caches them by id.
    public View findViewById(int id) {
        // The cache is created on first use and is keyed by the boxed id.
        if (viewCache == null) viewCache = new HashMap();

        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            // Before onCreateView has returned a view, or after it is destroyed, there is nothing
            // to search, so null is returned without caching anything.
            if (view2 == null) return null;
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_tablo_sub, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ScreenTracker screenTracker = ScreenTracker.INSTANCE;
        Context requireContext = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        String simpleName = TabloSubFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        screenTracker.trackScreen(requireContext, simpleName);

        // getSubTabloJson must hold a JSON array of Tablo objects, and Gson maps each element onto
        // a Tablo field by field.
        Object fromJson = new Gson().fromJson(getArgs().getSubTabloJson(), Tablo[].class);
        Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson(args.sub…Array<Tablo>::class.java)");
        tabloList = b_2.e((Object[]) fromJson);
        setupAdapter(tabloList);
    }
}
