/*
 * Shows a list of Amoozesh entries that arrive as a JSON string in the navigation arguments, and
 * opens a detail screen for the entry whose button is tapped. In onViewCreated the screen is
 * tracked and the arguments are read through argsLazy, whose ArgumentsProvider supplies the
 * fragment's bundle. Gson parses the JSON into an Amoozesh array, and showItems attaches a fresh
 * adapter holding the result. Taps come back through onItemChildClick, which reads name and text
 * from the adapter's data. Views are looked up through viewCache, which onDestroyView empties.
 */
package com.dalteDor.azmoonRahnamayi.ui.amoozesh.sub;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Amoozesh;
import com.dalteDor.azmoonRahnamayi.util.analytics.ScreenTracker;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;

public final class AmoozeshSubFragment extends Fragment implements BaseQuickAdapter.OnItemChildClickListener {

    static final /* synthetic */ KProperty[] delegatedProperties =
            new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AmoozeshSubFragment.class), "args",
                    "getArgs()Lcom/dalteDor/azmoonRahnamayi/ui/amoozesh/sub/AmoozeshSubFragmentArgs;")) };

    /**
     * The bundle is read only on first access, and the parsed AmoozeshSubFragmentArgs is kept
     * after that. If the fragment has no arguments, that first access throws IllegalStateException
     * from ArgumentsProvider.
     */
    private final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AmoozeshSubFragmentArgs.class), new ArgumentsProvider(this));

    private AmoozeshSubAdapter adapter;

    private final AmoozeshSubFragmentArgs getArgs() {
        Lazy lazy = argsLazy;
        KProperty property = delegatedProperties[0];
        return (AmoozeshSubFragmentArgs) lazy.getValue();
    }

    private final void showItems(List<Amoozesh> list) {
        // A new adapter is built on each call, so any earlier adapter and its list are replaced,
        // and the listener is registered on the new one so taps on its rows reach
        // onItemChildClick.
        adapter = new AmoozeshSubAdapter();
        adapter.setOnItemChildClickListener(this);

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerAmoozeshSubFragment);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerAmoozeshSubFragment");
        recyclerView.setAdapter(adapter);

        // This second lookup is served from viewCache, because the first lookup above already
        // stored the view.
        recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerAmoozeshSubFragment);
        recyclerView.setHasFixedSize(true);

        adapter.setNewData(list);
    }

    private HashMap viewCache;

    // Looks up views by id and remembers them until the view is destroyed.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // Before onCreateView has produced a view, or after it is destroyed, getView() is null
            // and nothing is cached, so a later call simply tries again.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            // An id with no matching view stores null, which the check above treats as absent, so
            // that id is searched again on the next call.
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
        return layoutInflater.inflate(R.layout.fragment_amoozesh_sub, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The same fragment can get a new view later, and without this findCachedViewById would
        // keep returning views from the destroyed layout.
        clearViewCache();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        AmoozeshSubFragmentDirections.ActionToDetailFragment action;
        // Position i indexes the adapter's current data list, and the type check keeps taps from
        // any other adapter from being read as Amoozesh rows.
        if (baseQuickAdapter instanceof AmoozeshSubAdapter) {
            action = AmoozeshSubFragmentDirections.actionToDetailFragment(((AmoozeshSubAdapter) baseQuickAdapter).getData().get(i).getName(), ((AmoozeshSubAdapter) baseQuickAdapter).getData().get(i).getText());
            Intrinsics.checkExpressionValueIsNotNull(action, "AmoozeshSubFragmentDirec\u2026ailFragment(parent, text)");
            // navigate throws IllegalStateException when no NavController is found for this
            // fragment. It throws IllegalArgumentException when the current destination has no
            // such action, for example on a second quick tap after navigation already happened.
            // Both are printed and swallowed instead of crashing the app.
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
        String simpleName = AmoozeshSubFragment.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "this::class.java.simpleName");
        screenTracker.trackScreen(requireContext, simpleName);
        // getSubList must hold a JSON array of Amoozesh objects for Gson to parse into Amoozesh[],
        // and the converted list is what showItems displays.
        showItems(d.q.b_2.e(new Gson().fromJson(getArgs().getSubList(), Amoozesh[].class)));
    }


}
