/*
 * Binds each Amoozesh item to one row of the item_amoozesh_sub layout, showing its name. It also
 * marks the row's button as a child-click target, so taps reach the OnItemChildClickListener set
 * on the adapter.
 */
package com.dalteDor.azmoonRahnamayi.ui.amoozesh.sub;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Amoozesh;

import kotlin.jvm.internal.Intrinsics;

public final class AmoozeshSubAdapter extends BaseQuickAdapter<Amoozesh, BaseViewHolder> {
    public AmoozeshSubAdapter() {
        super(R.layout.item_amoozesh_sub);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Amoozesh amoozesh) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(amoozesh, "item");
        // This registration is what lets AmoozeshSubFragment.onItemChildClick receive a tap
        // together with this row's position.
        baseViewHolder.addOnClickListener(R.id.buttonAmoozeshSubItem);
        TextView textAmoozeshSubItemName = baseViewHolder.itemView.findViewById(R.id.textAmoozeshSubItemName);
        Intrinsics.checkExpressionValueIsNotNull(textAmoozeshSubItemName, "textAmoozeshSubItemName");
        textAmoozeshSubItemName.setText(amoozesh.getName());
    }
}
