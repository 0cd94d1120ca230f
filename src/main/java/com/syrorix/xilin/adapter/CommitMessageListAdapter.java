/*
 * Renders a mixed list of information messages, using each message's numeric type to pick one of
 * three row layouts and then fill it. getItemViewType returns the type, onCreateViewHolder maps
 * types to order, comment or system holders, and onBindViewHolder casts the holder back by the
 * same type. Comment rows build their text from the operator, the target user and the information
 * title. A target user other than the current one becomes a clickable UserSpan, and the
 * information category gets a green label. The two switches must map every type to the same holder
 * class, or the cast in onBindViewHolder fails.
 */
package com.syrorix.xilin.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.MessageListResponse2;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.UserSpan;

import java.util.List;

public class CommitMessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and may be null, in which case getItemCount is zero and no row is bound.
     */
    List<MessageListResponse2.InformationMessage> messages = null;
    ItemClickListener listener;
    OnMessageActionListener messageActionListener;

    public CommitMessageListAdapter(List<MessageListResponse2.InformationMessage> messages, ItemClickListener listener, OnMessageActionListener messageActionListener) {
        this.messages = messages;
        this.listener = listener;
        this.messageActionListener = messageActionListener;
    }

    /** The messages shown, in list order. */
    public List<MessageListResponse2.InformationMessage> getData() {
        return messages;
    }

    @Override
    public int getItemCount() {
        if (messages != null) {
            return messages.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 2, 11 and 12 share the comment layout, 3 to 6 use the order layout, and 9 and
        // 15 use the system layout.
        switch (viewType) {
            case 1:
            case 2:
            case 12:
            case 11:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_commit_message, parent, false);
                return new CommitMessageViewHolder(view);
            case 3:
            case 4:
            case 5:
            case 6:
                View messageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mine_order_message, parent, false);
                return new OrderMessageViewHolder(messageView);
            case 15:
            case 9:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_message, parent, false);
                return new SystemMessageViewHolder(view2);
            // Every other type, including 0, gets an order row. This matches the bind switch,
            // where 0 is handled with 3 to 6 as an order message.
            default:
                View defaultView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_mine_order_message, parent, false);
                return new OrderMessageViewHolder(defaultView);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // Each row's click listener gets this adapter and the bind-time position, not the message
        // object.
        holder.itemView.setOnClickListener(new CommitMessageListClickListener(this, pos));
        // Indexed by message.getInformationType(), with valid indexes 0 to 20. A larger or
        // negative information type throws ArrayIndexOutOfBoundsException in the like and reply
        // cases. Index 9 is empty, so its green span has length zero.
        String[] informationMessageType = new String[]{
                "[分享]  ",
                "[打听]  ",
                "[便民推荐]  ",
                "[求助]  ",

                "[通知公示]  ",
                "[会议记录]  ",
                "[问题反映]  ",
                "[财务公开]  ",
                "[吐槽]  ",
                "",
                "[吐槽]  ",
                "[吐槽]  ",
                "[吐槽]  ",
                "[吐槽]  ",
                "[吐槽]  ",
                "[报修]  ",
                "[未知类型]",
                "[未知类型]",
                "[未知类型]",
                "[未知类型]",
                "[安全提醒]"
        };

        MessageListResponse2.InformationMessage message = messages.get(pos);

        // A type in no case, such as 7, gets an order row from onCreateViewHolder, but nothing
        // here fills it, so it shows the recycled or layout text.
        switch (messages.get(pos).getType()) {
            case 0://订单消息
            case 3:
            case 4:
            case 5:
            case 6:
                OrderMessageViewHolder orderMessageViewHolder = (OrderMessageViewHolder) holder;
                // The cover is hidden when the image URL is empty or null, so a reused row does
                // not keep a previous message's picture.
                if (TextUtils.isEmpty(message.getInformationImg())) {
                    orderMessageViewHolder.coverImg.setVisibility(View.GONE);
                } else {
                    orderMessageViewHolder.coverImg.setVisibility(View.VISIBLE);
                    ImageLoader2.loadPictureUrl(holder.itemView.getContext(), message.getInformationImg(),
                            orderMessageViewHolder.coverImg);
                }
                orderMessageViewHolder.time.setText(message.getOperateTime());
                orderMessageViewHolder.title.setText(message.getContent());
                orderMessageViewHolder.serviceTitle.setText(message.getInformationTitle());
                break;
            case 2://收到回复
                CommitMessageViewHolder commitMessageViewHolder = (CommitMessageViewHolder) holder;
                // The reply button is shown only for type 2. The like and answer cases set it to
                // GONE, because rows of these types share one holder class and can be reused for
                // each other.
                commitMessageViewHolder.replyNow.setVisibility(View.VISIBLE);
                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), message.getOperator().getAvatar(), commitMessageViewHolder.headImg);
                // The name shown is the operator's address directly followed by the operator's
                // name, with no separator.
                commitMessageViewHolder.userName.setText(message.getOperator().getAddress()
                        + message.getOperator().getName());
                commitMessageViewHolder.time.setText(message.getOperateTime());
                String replayFrom;
                // Target id 0, or the signed-in user's own id, is shown as the plain word for you.
                // Any other target is named and later made clickable.
                if (message.getTargetUser().getId() == 0 || message.getTargetUser()
                        .getId() == User.getInstance().getId()) {
                    replayFrom = "回复" + "你";
                } else {
                    replayFrom = "回复" + message.getTargetUser().getName();
                }
                // The reply button's listener is built from this adapter and the message itself,
                // so it acts on the right message even if positions shift.
                commitMessageViewHolder.replyNow.setOnClickListener(new CommitMessageListItemClickListener(this, message));
                String replayContent = replayFrom + ":" + message.getContent();

                if (message.getTargetUser().getId() == 0 || message.getTargetUser()
                        .getId() == User.getInstance().getId()) {
                    commitMessageViewHolder.description.setText(replayContent);
                } else {
                    // The target name is found with indexOf in the final string, and the UserSpan
                    // covers exactly its length. For example, with prefix "回复" and name "Tom", the
                    // span runs from 2 to 5.
                    SpannableString text = new SpannableString(replayContent);
                    int p = replayContent.indexOf(message.getTargetUser().getName());
                    text.setSpan(new UserSpan(message.getTargetUser().getId()), p, p + message.getTargetUser().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    commitMessageViewHolder.description.setText(text);
                    // LinkMovementMethod is needed for the UserSpan to receive taps. It is set
                    // only in this branch, so a row reused from a linked message keeps it.
                    commitMessageViewHolder.description.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // The category label and the title are joined, and only the label is colored. For
                // example, information type 0 yields "[分享]  " plus the title, with green over
                // characters 0 to 6.
                String rebackContent = informationMessageType[message.getInformationType()] + message.getInformationTitle();
                SpannableStringBuilder reback = new SpannableStringBuilder(rebackContent);
                reback.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.textGreen)),
                        0, informationMessageType[message.getInformationType()].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                commitMessageViewHolder.content.setText(reback);
                break;
            case 1: //收到点赞
                CommitMessageViewHolder nellPraiseHolder = (CommitMessageViewHolder) holder;
                nellPraiseHolder.replyNow.setVisibility(View.GONE);
                String praiseFrom;
                ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), message.getOperator().getAvatar(), nellPraiseHolder.headImg);
                nellPraiseHolder.userName.setText(message.getOperator().getAddress()
                        + message.getOperator().getName());
                nellPraiseHolder.time.setText(message.getOperateTime());

                if (message.getTargetUser().getId() == 0 || message.getTargetUser()
                        .getId() == User.getInstance().getId()) {
                    praiseFrom = "赞了" + "你";
                } else {
                    praiseFrom = "赞了" + message.getTargetUser().getName();
                }
                String coverContent;
                // A source type of 0 selects the published-content wording. Every other value
                // selects the reply wording.
                if (message.getSourceType() == 0) {
                    coverContent = praiseFrom + "发布的内容对我很有帮助！";
                } else {
                    coverContent = praiseFrom + "回复的内容对我很有帮助！";
                }

                if (message.getTargetUser().getId() == 0 || message.getTargetUser()
                        .getId() == User.getInstance().getId()) {
                    nellPraiseHolder.description.setText(coverContent);
                } else {
                    SpannableString text = new SpannableString(coverContent);
                    int p = coverContent.indexOf(message.getTargetUser().getName());
                    text.setSpan(new UserSpan(message.getTargetUser().getId()), p, p + message.getTargetUser().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nellPraiseHolder.description.setText(text);
                    nellPraiseHolder.description.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // Unlike the reply case, two extra spaces go between the label and the title. The
                // green span still ends at the label's own length, so those spaces stay uncolored.
                String subStringRebackContent = informationMessageType[message.getInformationType()] + "  "
                        + message.getInformationTitle();
                SpannableStringBuilder subStringReback = new SpannableStringBuilder(subStringRebackContent);
                subStringReback.setSpan(new ForegroundColorSpan(holder.itemView.getContext().getResources().getColor(R.color.textGreen)),
                        0, informationMessageType[message.getInformationType()].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nellPraiseHolder.content.setText(subStringReback);
                break;
            case 11://收到答复
            case 12:
                CommitMessageViewHolder needReplyHolder = (CommitMessageViewHolder) holder;
                needReplyHolder.replyNow.setVisibility(View.GONE);
                // Type 12 loads the avatar as a cover image and type 11 as a rounded image. Both
                // share the same holder and text logic.
                if (message.getType() == 12) {
                    ImageLoader2.loadCoverUrl(holder.itemView.getContext(), message.getOperator().getAvatar(), needReplyHolder.headImg);
                } else {
                    ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), message.getOperator().getAvatar(), needReplyHolder.headImg);
                }
                needReplyHolder.userName.setText(message.getOperator().getAddress()
                        + message.getOperator().getName());
                needReplyHolder.time.setText(message.getOperateTime());
                String fanDaFrom;
                if (message.getTargetUser().getId() == 0 || message.getTargetUser()
                        .getId() == User.getInstance().getId()) {
                    fanDaFrom = "答复" + "你";
                } else {
                    fanDaFrom = "答复" + message.getTargetUser().getName();
                }
                String fandaContent = fanDaFrom + ":" + message.getContent();

                // The clickable-name rule is the same as in the reply and like cases, here applied
                // to the answer prefix.
                if (message.getTargetUser().getId() == 0 || message.getTargetUser()
                        .getId() == User.getInstance().getId()) {
                    needReplyHolder.description.setText(fandaContent);
                } else {
                    SpannableString text = new SpannableString(fandaContent);
                    int p = fandaContent.indexOf(message.getTargetUser().getName());
                    text.setSpan(new UserSpan(message.getTargetUser().getId()), p, p + message.getTargetUser().getName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    needReplyHolder.description.setText(text);
                    needReplyHolder.description.setMovementMethod(LinkMovementMethod.getInstance());
                }

                // Answer rows show only the information title, with no colored category label.
                needReplyHolder.content.setText(message.getInformationTitle());
                break;
            case 9://系统消息
            case 15:
                SystemMessageViewHolder systemMessageViewHolder = (SystemMessageViewHolder) holder;
                systemMessageViewHolder.time.setText(message.getOperateTime());
                systemMessageViewHolder.title.setText(message.getInformationTitle());

                // Both branches leave the modify link hidden, so any information type hides it.
                if (message.getInformationType() == 16) {
                    systemMessageViewHolder.toModify.setVisibility(View.GONE);

                } else {
                    systemMessageViewHolder.toModify.setVisibility(View.GONE);
                }

                // The content line is hidden when it is empty or equals the title, so the same
                // text is not shown twice.
                if (TextUtils.isEmpty(message.getContent()) || TextUtils.equals(message.getContent(), message.getInformationTitle())) {
                    systemMessageViewHolder.content.setVisibility(View.GONE);

                } else {
                    systemMessageViewHolder.content.setVisibility(View.VISIBLE);
                    systemMessageViewHolder.content.setText(message.getContent());
                }

                // A null operator, or one with an empty name, hides the operator line instead of
                // showing a bare label.
                if (message.getOperator() == null) {
                    systemMessageViewHolder.operatorName.setVisibility(View.GONE);
                } else {

                    if (TextUtils.isEmpty(message.getOperator().getName())) {
                        systemMessageViewHolder.operatorName.setVisibility(View.GONE);
                    } else {
                        systemMessageViewHolder.operatorName.setVisibility(View.VISIBLE);
                        systemMessageViewHolder.operatorName.setText("经办人：" + message.getOperator().getName());
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * The message type itself is the view type, which is why onCreateViewHolder switches on the
     * same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getType();
    }

    /**
     * Holds the views of a system-message row. ButterKnife.bind fills the fields through the
     * generated binding class and throws if a required id is missing.
     */
    static class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView title;
        TextView content;
        TextView operatorName;
        TextView toModify;

        SystemMessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of an order-message row. These rows are used for types 0, 3 to 6 and any
     * unmapped type.
     */
    static class OrderMessageViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView title;
        ImageView coverImg;
        TextView serviceTitle;

        OrderMessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views shared by reply, like and answer rows. The bind code sets replyNow's
     * visibility for each of these types.
     */
    static class CommitMessageViewHolder extends RecyclerView.ViewHolder {
        ImageView headImg;
        TextView userName;
        TextView time;
        TextView replyNow;
        TextView description;
        TextView content;

        CommitMessageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives a whole message rather than a position. It is stored by the
     * constructor beside the item click listener.
     */
    public interface OnMessageActionListener {
        void onMessageAction(MessageListResponse2.InformationMessage message);
    }
}
