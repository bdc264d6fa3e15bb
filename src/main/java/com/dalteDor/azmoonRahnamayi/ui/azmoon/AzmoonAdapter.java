/*
 * Binds each Azmoon to one item_azmoon row, putting its title in the text view. It also registers
 * the row's button for child clicks, which the adapter forwards to its OnItemChildClickListener.
 */
package com.dalteDor.azmoonRahnamayi.ui.azmoon;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Azmoon;

import kotlin.jvm.internal.Intrinsics;

public final class AzmoonAdapter extends BaseQuickAdapter<Azmoon, BaseViewHolder> {

    public AzmoonAdapter() {
        super(R.layout.item_azmoon);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Azmoon azmoon) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(azmoon, "item");
        // AzmoonFragment relies on this registration to receive the tapped row's position in
        // onItemChildClick.
        baseViewHolder.addOnClickListener(R.id.buttonAzmoonItem);
        TextView textAzmoonItem = baseViewHolder.itemView.findViewById(R.id.textAzmoonItem);
        Intrinsics.checkExpressionValueIsNotNull(textAzmoonItem, "textAzmoonItem");
        textAzmoonItem.setText(azmoon.getTitle());
    }
}
