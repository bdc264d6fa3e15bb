/*
 * Binds each Tablo to one row of the item_tablo layout in a RecyclerView list: its title goes into
 * the text view, and its image is loaded with Glide from the app's bundled assets.
 */
package com.dalteDor.azmoonRahnamayi.ui.tablo.sub;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Tablo;

import kotlin.jvm.internal.Intrinsics;

public final class TabloSubAdapter extends BaseQuickAdapter<Tablo, BaseViewHolder> {

    public TabloSubAdapter() {
        super(R.layout.item_tablo);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tablo item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        View view = helper.itemView;
        TextView textView = (TextView) view.findViewById(R.id.textTabloItem);
        Intrinsics.checkExpressionValueIsNotNull(textView, "textTabloItem");
        textView.setText(item.getTitle());
        Glide
                .with(view.getContext())
                .load(Uri.parse("file:///android_asset/pic/" + item.getImageName()))
                .into((ImageView) view.findViewById(R.id.imageTabloItem));
    }
}
