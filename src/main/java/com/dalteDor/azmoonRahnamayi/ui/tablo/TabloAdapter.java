/*
 * Binds each Tablo to an item_tablo row, showing its title and loading its image with Glide from
 * the pic folder in the app's assets.
 */
package com.dalteDor.azmoonRahnamayi.ui.tablo;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Tablo;

public final class TabloAdapter extends BaseQuickAdapter<Tablo, BaseViewHolder> {
	public TabloAdapter() {
		super(R.layout.item_tablo);
	}

	@Override
	protected void convert(BaseViewHolder helper, Tablo item) {
		View itemView = helper.itemView;
		TextView textTabloItem = itemView.findViewById(R.id.textTabloItem);
		textTabloItem.setText(item.getTitle());
		Glide.with(itemView.getContext()).load(Uri.parse("file:///android_asset/pic/" + item.getImageName())).into((ImageView) itemView.findViewById(R.id.imageTabloItem));
	}
}
