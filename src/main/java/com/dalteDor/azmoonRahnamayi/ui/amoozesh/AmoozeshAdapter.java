/*
 * Binds each Amoozesh into one item_amoozesh row: its name goes into the text view and an icon is
 * picked by matching that exact name against a fixed set of titles. A name outside that set gets
 * its text set but no image call.
 */
package com.dalteDor.azmoonRahnamayi.ui.amoozesh;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.db.entity.Amoozesh;

public final class AmoozeshAdapter extends BaseQuickAdapter<Amoozesh, BaseViewHolder> {

    /**
     * Passes only the row layout id; BaseQuickAdapter inflates that layout for every row it
     * creates.
     */
    public AmoozeshAdapter() {
        super(R.layout.item_amoozesh);
    }

    /**
     * Called for each row bound; both views are looked up again on every call.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Amoozesh amoozesh) {
        ((TextView) baseViewHolder.itemView.findViewById(R.id.textAmoozeshItem)).setText(amoozesh.getName());

        // icon is chosen by the category title
        switch (amoozesh.getName()) {
            // A switch on a String calls hashCode on it, so an item with a null name throws
            // NullPointerException here after its text is set.
            case "تصادفات":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_tasadof);
                break;
            case "عبور و مرور":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_obur);
                break;
            case "فنی":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_fani);
                break;
            case "تعمیرکار شوید":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_tamirkar);
                break;
            case "بیمه اتومبیل":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_bime);
                break;
            case "آموزش رانندگی":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_amoozesh_ranandegi);
                break;
            case "آزمون شهر":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_azmoon_shahr);
                break;
            // This title and the next one share the same ic_nokat icon.
            case "انواع گواهینامه":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_nokat);
                break;
            case "نکات طلایی":
                ((ImageView) baseViewHolder.itemView.findViewById(R.id.imageAmoozeshItem)).setImageResource(R.mipmap.ic_nokat);
                break;

        }

    }

}
