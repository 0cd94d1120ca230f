/*
 * Lists users awaiting or past committee confirmation, one row per bean, using a single row
 * layout. Each bind sets a click handler that captures the row position, fills the text and
 * avatar, and styles the state view from the bean's status string.
 */
package com.syrorix.xilin.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.MembersConfirmResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

/**
 * 委员会确认列表
 */
public class YeweihuiMembersConfirmListAdapter extends RecyclerView.Adapter<YeweihuiMembersConfirmListAdapter.UserConfirmViewHolder> {
    /**
     * May be null, which shows zero rows. The list is read directly, not copied.
     */
    List<MembersConfirmResponse.ConfirmUserBean> items = null;
    ItemClickListener listener = null;
    boolean enabled = false;

    public YeweihuiMembersConfirmListAdapter(List<MembersConfirmResponse.ConfirmUserBean> items, ItemClickListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull UserConfirmViewHolder userConfirmViewHolder, int i) {
        // A new handler with position i replaces any handler left on a recycled row.
        userConfirmViewHolder.itemView.setOnClickListener(new YeweihuiMembersConfirmClickListener(this, i));
        MembersConfirmResponse.ConfirmUserBean userBean = items.get(i);
        userConfirmViewHolder.userName.setText(userBean.getUserName());
        userConfirmViewHolder.identity.setText(userBean.getIdentity());
        userConfirmViewHolder.opDate.setText(userBean.getOpDate());
        ImageLoader2.loadCircleUrl(userConfirmViewHolder.itemView.getContext(), userBean.getAvatar(), userConfirmViewHolder.userHeader);
        // Status "2" turns the state view into a white-on-background button labelled 审核.
        if (TextUtils.equals("2", userBean.getStatus())) {
            userConfirmViewHolder.state.setText("审核");
            userConfirmViewHolder.state.setBackgroundResource(2131232067);
            userConfirmViewHolder.state.setTextColor(Color.WHITE);
        } else {
            // Every other status is parsed as an index into Dictionaries.authStatusTexts; for
            // example, "0" shows authStatusTexts[0]. A null or non-numeric status throws
            // NumberFormatException, and a number outside the array throws an index exception.
            userConfirmViewHolder.state.setText(Dictionaries.authStatusTexts[Integer.parseInt(userBean.getStatus())]);
            userConfirmViewHolder.state.setTextColor(userConfirmViewHolder.itemView.getContext().getResources().getColor(2131099924));
            // The background is reset to white because a recycled holder may still have the button
            // background from a status "2" row.
            userConfirmViewHolder.state.setBackgroundColor(Color.WHITE);
        }
    }

    @NonNull
    @Override
    public UserConfirmViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_confirm_list, viewGroup, false);
        return new UserConfirmViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so bind is never called with an index into it.
        return items != null ? items.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class and throws if the
     * layout lacks any of them.
     */
    static class UserConfirmViewHolder extends RecyclerView.ViewHolder {
        ImageView userHeader;
        TextView state;
        TextView userName;
        TextView opDate;
        TextView identity;
        LinearLayout userInfoContainer;

        UserConfirmViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
