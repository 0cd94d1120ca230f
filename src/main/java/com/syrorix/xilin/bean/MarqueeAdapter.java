/*
 * Turns each MarqueeItem into a row view for the marquee library, inflating one layout per item
 * and putting the item's title and content into its two text views.
 */
package com.syrorix.xilin.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;

public class MarqueeAdapter extends com.gongwen.marqueen.MarqueeFactory<RelativeLayout,MarqueeItem> {

    private LayoutInflater inflater;

    public MarqueeAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RelativeLayout generateMarqueeItemView(MarqueeItem data) {
        // Inflating with a null root returns the layout unattached for the factory's caller to
        // place; the casts below need the title and content views in that layout to be TextViews.
        RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.item_marquee_2,null);
        ((TextView) item.findViewById(R.id.title)).setText(data.getTitle());
        ((TextView) item.findViewById(R.id.content)).setText(data.getContent());
        return item;
    }
}
