/*
 * Binds each Khalafi record to an item_khalafi row. It formats the amount with thousands
 * separators, reformats the date text and copies the other text fields unchanged. A value that
 * fails to parse is shown as stored rather than dropped.
 */
package com.dalteDor.azmoonRahnamayi.ui.khalafi.list;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.ui.khalafi.Khalafi;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class KhalafiListAdapter extends BaseQuickAdapter<Khalafi, BaseViewHolder> {
	public KhalafiListAdapter() {
		super(R.layout.item_khalafi);
	}

	@Override
	protected void convert(BaseViewHolder helper, Khalafi item) {
		// Registers the button as a child click target, so taps on it reach the adapter's
		// item-child click listener.
		helper.addOnClickListener(R.id.buttonAzmoonItem);
		View itemView = helper.itemView;
		try {
			DecimalFormat df = new DecimalFormat("#,###");
			TextView textKhalafiItemMablagh = itemView.findViewById(R.id.textKhalafiItemMablagh);
			// For example "1500000" becomes "1,500,000 ریال"; a fractional amount is rounded to a
			// whole number by the "#,###" pattern, and a non-numeric or null amount falls to the
			// catch.
			textKhalafiItemMablagh.setText(df.format(Double.parseDouble(item.getMablagh())) + " ریال");
		} catch (Exception e) {
			// amount is not numeric, show it as it is
			TextView textKhalafiItemMablagh = itemView.findViewById(R.id.textKhalafiItemMablagh);
			textKhalafiItemMablagh.setText(item.getMablagh());
		}
		try {
			// Parsing with the " _ " pattern and formatting with three spaces only swaps the
			// separator; the date and time fields are kept.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd _ HH:mm", Locale.getDefault());
			Date d = sdf.parse(item.getTarikh());
			sdf.applyPattern("yyyy/MM/dd   HH:mm");
			TextView textKhalafiItemDateTime = itemView.findViewById(R.id.textKhalafiItemDateTime);
			textKhalafiItemDateTime.setText(sdf.format(d));
		} catch (ParseException ex) {
			TextView textKhalafiItemDateTime = itemView.findViewById(R.id.textKhalafiItemDateTime);
			textKhalafiItemDateTime.setText(item.getTarikh());
		}
		TextView textKhalafiItemSharheTakhalof = itemView.findViewById(R.id.textKhalafiItemSharheTakhalof);
		textKhalafiItemSharheTakhalof.setText(item.getSharhTakhalof());
		TextView textKhalafiItemNoeTakhalof = itemView.findViewById(R.id.textKhalafiItemNoeTakhalof);
		textKhalafiItemNoeTakhalof.setText(item.getNoe());
		TextView textKhalafiItemShahr = itemView.findViewById(R.id.textKhalafiItemShahr);
		textKhalafiItemShahr.setText(item.getShahr());
		TextView textKhalafiItemMahaleTakhalof = itemView.findViewById(R.id.textKhalafiItemMahaleTakhalof);
		textKhalafiItemMahaleTakhalof.setText(item.getMahaleTakhalof());
	}
}
