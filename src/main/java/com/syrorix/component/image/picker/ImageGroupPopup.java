/*
 * Shows the folder list as a full-screen popup, one row per group name with a cover image, an item
 * count and a radio mark on the current group. The per-group data in each row comes from a
 * GroupSelectCallback supplied by the host, not from the popup. Row clicks go through
 * GroupSelectAdapter, which reports the chosen name to the same callback and dismisses the popup.
 * Each show rebinds every row, so counts, covers and the selected mark are read again from the
 * callback.
 */
package com.syrorix.component.image.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.toolkit.android.base.adapter.CommonAdapter;
import com.toolkit.android.base.adapter.CommonViewHolder;
import com.toolkit.android.base.decoration.DividerDecoration;
import com.toolkit.android.base.util.DensityUtils;

import java.util.List;

public class ImageGroupPopup extends PopupWindow {
    private Context context;
    private GroupSelectCallback callback = null;
    GroupListAdapter adapter;


    /**
     * groups gives the folder names in display order; callback must not be null, since binding and
     * selection both call it.
     */
    public ImageGroupPopup(Context context, GroupSelectCallback callback,List<String> groups) {

        super(context);
        this.context = context;
        this.callback = callback;
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.picker_pic_group, null);
        setContentView(contentView);


        // Width and height match the parent, so the popup's layout fills the area it is shown in.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


        // A fully transparent background (color 0) leaves all visible styling to the inflated
        // layout.
        setBackgroundDrawable(new ColorDrawable(0));

        setAnimationStyle(StyleRes.MenuAnimation);

        adapter = new GroupListAdapter(context, groups);

        // Focusable lets the popup take input focus, so the back key reaches it while it is open.
        setFocusable(true);
        RecyclerView groupList = (RecyclerView) contentView.findViewById(IdRes.group_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(RecyclerView.VERTICAL);

        groupList.setLayoutManager(layoutManager);

        DividerDecoration divider = new DividerDecoration();

        divider.setColor(Color.parseColor("#cecece"));

        divider.setEndMargin(0);

        // The divider is 0.5dp tall, inset 10dp at the start and 0 at the end, drawn after the
        // last row but not before the first.
        divider.setDividerHeight(DensityUtils.dp2px(context, 0.5f));
        divider.setShowLastDivider(true);

        divider.setShowFirstDivider(false);

        divider.setStartMargin(DensityUtils.dp2px(context, 10.0f));

        groupList.addItemDecoration(divider);

        // The list adapter is wrapped rather than set directly so that row clicks turn into a
        // folder choice.
        groupList.setAdapter(new GroupSelectAdapter(this, adapter, callback));


    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {


        // Rebinding before showing makes each row read its count, cover and selected state from
        // the callback again, so a reopened popup reflects changes made since it was last shown.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        super.showAtLocation(parent, gravity, x, y);
    }

    class GroupListAdapter extends CommonAdapter<String> {

        public GroupListAdapter(Context context, List<String> dataList) {
            super(context, dataList);
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            ImageView cover = holder.getImageView(IdRes.cover);
            TextView groupText = holder.getTextView(IdRes.group_tv);
            TextView numText = holder.getTextView(IdRes.num_tv);
            RadioButton checkBox = (AppCompatRadioButton) holder.getView(IdRes.check_rb);
            String group = getItem(position);

            com.bumptech.glide.Glide.with(context).load(Uri.parse(String.format("file://%s", callback.getCoverPath(group)))).into(cover);

            groupText.setText(group);
            numText.setText(String.valueOf(callback.getCount(group)));

                // Only the row whose name equals getSelected shows the radio button, checked;
                // other rows hide it with GONE, so a checked flag left on a recycled view never
                // shows.
                if (TextUtils.equals(group,callback.getSelected())){
                    checkBox.setChecked(true);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }



        }



        @Override
        public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // Every row uses the same item layout whatever the viewType.
            return new CommonViewHolder(inflateView(parent, LayoutRes.picker_list_item_gl_pic_group));

        }
    }


    /**
     * Contract between the popup and its host: getCount, getSelected and getCoverPath feed row
     * binding, and setSelected receives the folder name picked by a row click.
     */
    public interface GroupSelectCallback {
        int getCount(String group);

        String getSelected();

        String getCoverPath(String group);

        void setSelected(String s);
    }

}
