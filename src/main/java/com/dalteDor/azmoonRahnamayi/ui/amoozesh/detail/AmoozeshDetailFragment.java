/*
 * Shows one text, the description passed in the navigation arguments. The arguments are parsed
 * lazily by NavArgsLazy, which gets the Bundle from ArgsSupplier. The static initializer builds
 * the property entry that getArgs indexes. Views are cached by id in the same way as the list
 * screen and cleared when the view is destroyed.
 */
package com.dalteDor.azmoonRahnamayi.ui.amoozesh.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.utils.analytics.ScreenTracker;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AmoozeshDetailFragment extends Fragment {

    /**
     * Has a single entry describing the args property, created in the static initializer below.
     */
    static final KProperty[] propertyDelegates;

    /**
     * Builds AmoozeshDetailFragmentArgs from the Bundle on its first getValue and returns that
     * same object afterwards.
     */
    private final NavArgsLazy<AmoozeshDetailFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AmoozeshDetailFragmentArgs.class), new ArgsSupplier(this));
    private HashMap<Integer, View> viewCache;

    /**
     * The first call throws IllegalStateException, raised by ArgsSupplier, if the fragment was
     * started without arguments.
     */
    private final AmoozeshDetailFragmentArgs getArgs() {
        Lazy<AmoozeshDetailFragmentArgs> lazy = this.argsLazy;
        KProperty property = propertyDelegates[0];

        return lazy.getValue();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_amoozesh_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getView already returns the layout from onCreateView here, so the cached lookup finds
        // the text view.
        ScreenTracker.INSTANCE.trackScreen(requireContext(), AmoozeshDetailFragment.class.getSimpleName());

        ((TextView) this.findCachedView(R.id.textAmoozeshDetailFragment)).setText(this.getArgs().getDescription());
    }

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

    static {
        // Describes the args getter by name and JVM signature and registers it with Kotlin
        // reflection.
        PropertyReference1Impl argsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AmoozeshDetailFragment.class), "args", "getArgs()Lcom/dalteDor/azmoonRahnamayi/ui/amoozesh/detail/AmoozeshDetailFragmentArgs;");
        Reflection.property1(argsProperty);
        propertyDelegates = new KProperty[]{argsProperty};
    }
}
