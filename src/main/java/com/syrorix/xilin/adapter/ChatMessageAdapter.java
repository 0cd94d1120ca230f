/*
 * Drives a chat list in which each LTMessage in the inherited item list becomes one row. The row's
 * layout is chosen from the message type, its direction and the extra's type string.
 * getItemViewType maps a message to a MessageType number, onCreateViewHolder inflates the layout
 * for that number, and onBindViewHolder fills the row. Pictures, locations, voice clips and files
 * are handed to small holder objects built fresh on every bind. Those holders read the
 * attachment's transfer state and the message's send state to pick status text, progress and
 * resend indicators and click listeners, and they may ask the chat manager to download an
 * attachment. The constructor registers the adapter for attachment status callbacks, which redraw
 * the matching row; unregisterAttachmentListener is the matching removal.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.example.codyy.photoview.ImageInfo;
import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.im.audio.LTAudioPlayManager;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.chat.LTMState;
import com.syrorix.im.chat.LTMTransferState;
import com.syrorix.im.chat.LTMType;
import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTChatManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.util.LTFileUtil;
import com.syrorix.xilin.activity.BaiduMapViewActivity;
import com.syrorix.xilin.bean.LocationMessageUtil;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.CommonUtils;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.util.TextFilters;
import com.hyphenate.easeui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the chat manager's attachment listener so that transfer progress reaches the visible
 * rows; the item list, getItem and view holder plumbing come from BaseListAdapter.
 */
public class ChatMessageAdapter extends BaseListAdapter<LTMessage> implements LTChatManager.LTMAttachmentListener {

    /**
     * One drawable, built once from the deleted_background color, is shared as the background of
     * every picture row whose attachment is in FILE_LOSE state.
     */
    private ColorDrawable missingFileBackground;

    /**
     * Stores the listener and context, then registers this adapter for attachment callbacks.
     * Registration happens on every construction, so each adapter made here has a matching
     * unregisterAttachmentListener call to pair with.
     */
    public ChatMessageAdapter(Context context, List<LTMessage> items, MessageListener messageListener) {
        super(context, items);
        this.listener = messageListener;
        this.context = context;
        missingFileBackground = new ColorDrawable(ContextCompat.getColor(context, R.color.deleted_background));
        LTIMClient.getChatManager().addLTAttachmentListener(this);
    }

    /** Number of messages shown. */
    public int a() {
        return getItemCount();
    }

    /**
     * Gives the same count as a(); both read getItemCount from the base adapter.
     */
    public int getMessageCount() {
        return getItemCount();
    }

    /** Redraws every row, after messages were added or changed. */
    public void c() {
        notifyDataSetChanged();
    }

    /**
     * Returns the message at an adapter position through the base adapter's getItem; positions
     * match the order of the items list.
     */
    public LTMessage getMessage(int position) {
        return getItem(position);
    }

    /** The messages shown, oldest first; edits through this list are not redrawn by themselves. */
    public List<LTMessage> getMessages() {
        return getItems();
    }

    /** Appends the messages below those shown; the caller redraws. */
    public void addMessages(List<LTMessage> messages) {
        // A null list is ignored. Nothing is redrawn here, so the new rows appear only after a
        // later notify, for example through c().
        if (messages != null) {
            items.addAll(messages);
        }
    }

    /** Inserts the messages at index (0 for older history) and redraws those rows. */
    public void addMessages(List<LTMessage> messages, int index) {
        addItemsAt(messages, index);
    }

    /**
     * Counterpart of the registration in the constructor; after this call, attachment status
     * changes no longer reach this adapter.
     */
    public void unregisterAttachmentListener() {
        LTIMClient.getChatManager().removeLTAttachmentListener(this);
    }

    @Override
    public void onAttachmentStatusChanged(LTMessage message) {
        // Finds the row with indexOf, so the match relies on LTMessage.equals against the stored
        // items, and redraws only that one row with notifyItemChanged.
        notifyItemChanged(items.indexOf(message));
    }

    @Override
    public void onBindViewHolder(SparseViewHolder holder, int position) {
        // The previous row's message is needed only to decide whether this row shows a time
        // header; the first row has no previous message and always shows one.
        LTMessage lastMessage = null;
        if (position > 0) {
            lastMessage = getItem(position - 1);
        }
        LTMessage message = getItem(position);
        TextView time = holder.findTextView(R.id.time);
        if (time != null) {
            // Shows the header when more than 5*60*1000 (five minutes in milliseconds) separate
            // this message from the previous one: times 0 and 299000 hide it, while 0 and 301000
            // show it. Rows are recycled, so the GONE branch clears a header left over from an
            // earlier bind.
            if (lastMessage == null || message.getTime() - lastMessage.getTime() > 5 * 60 * 1000) {
                time.setText(CommonUtils.formatChatTime(message.getTime(), true));
                time.setVisibility(View.VISIBLE);
            } else {
                time.setVisibility(View.GONE);
            }
        }
        // Not every layout has a resend icon, so it is looked up and checked for null; when
        // present, it gets a listener for this row's message on every bind.
        ImageView resendImage = holder.findImageView(R.id.resend);
        if (resendImage!=null){
            resendImage.setOnClickListener(new ResendMessageClickListener(this,message));
        }
        // The row view carries its current message as a tag, replacing the message it showed
        // before it was recycled.
        holder.itemView.setTag(message);
        ImageView avator = holder.findImageView(R.id.ease_avator);
        // The avatar gets a click listener and a long-click listener for this message. Its picture
        // is loaded with rounded corners from the extra's avator entry.
        avator.setOnClickListener(new OpenSenderProfileClickListener(this,message));
        if (avator != null) {
            avator.setOnLongClickListener(new MessageCopyLongClickListener(this,message));
            ImageLoader2.loadRoundedUrl(context, message.getExtra().get("avator"), avator);
        }
        // The view type is recomputed with the same rules used when the layout was inflated, so
        // each branch finds the views its layout provides.
        int type = getItemViewType(position);
        if (type == MessageType.TO_TEXT) {
            // Text rows get a fresh length filter on each bind. A long press on received text goes
            // to a delete listener, while sent text uses its own long-click listener further down.
            TextView content = holder.findTextView(R.id.ease_message_text);
            content.setFilters(new InputFilter[]{new TextFilters.TextLengthFilter(context)});
            content.setText(message.getContent());
            content.setOnLongClickListener(new MessageDeleteLongClickListener(this,message));
        }   else if (type == MessageType.TO_voting) {
            // Both vote layouts read voteTitle and voteSelections from the extra. The selections
            // are parsed as a JSON array and only the first two entries are shown, with optString
            // giving an empty string when an entry is missing. If parsing fails, the two option
            // texts are not set during this bind.
            TextView title = holder.findTextView(R.id.voting_title);
            title.setText(message.getExtra().get("voteTitle"));

            try {
                JSONArray voteSelections = new JSONArray(message.getExtra().get("voteSelections"));
                holder.findTextView(R.id.one).setText(voteSelections.optString(0));
                holder.findTextView(R.id.two).setText(voteSelections.optString(1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The whole content container carries the click and the long click for a received
            // vote.
            holder.findView(R.id.content_container).setOnClickListener(new ToupiaoDetailClickListener(this,message));
            holder.findView(R.id.content_container).setOnLongClickListener(new MessageLongClickListener(this,message));
        }   else if (type == MessageType.TO_Vote) {
            // Shows the same title and options as a received vote, but with the sent-vote
            // listeners and the send-state indicators.
            TextView title = holder.findTextView(R.id.voting_title);
            title.setText(message.getExtra().get("voteTitle"));

            try {
                JSONArray voteSelections = new JSONArray(message.getExtra().get("voteSelections"));
                holder.findTextView(R.id.one).setText(voteSelections.optString(0));
                holder.findTextView(R.id.two).setText(voteSelections.optString(1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            holder.findView(R.id.content_container).setOnClickListener(new VoteDetailClickListener(this,message));
            holder.findView(R.id.content_container).setOnLongClickListener(new SentVoteLongClickListener(this,message));

            View progress_bar = holder.findView(R.id.progress_bar);
            Log.d("nfnf",""+message.getState());
            // Picks the indicators from the send state. SEND_CANCEL, SEND_TIMEOUT and SEND_FAILED
            // show the resend icon and hide the progress bar; SENDING shows only the progress bar;
            // SEND_SUCCESS and any other state hide both. Every branch sets both views, so a
            // recycled row never keeps the previous message's indicators.
            if (message.getState() == LTMState.SEND_CANCEL) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.VISIBLE);
                }
                progress_bar.setVisibility(View.GONE);
            } else if (message.getState() == LTMState.SEND_TIMEOUT) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.VISIBLE);
                }
                progress_bar.setVisibility(View.GONE);
            } else if (message.getState() == LTMState.SEND_FAILED) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.VISIBLE);
                }
                progress_bar.setVisibility(View.GONE);
            } else if (message.getState() == LTMState.SENDING) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.VISIBLE);
            } else if (message.getState() == LTMState.SEND_SUCCESS) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.GONE);
            } else {
                if (resendImage!=null){
                    resendImage.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.GONE);
            }
        } else if (type == MessageType.FROM_TEXT) {
            // Outgoing text uses the same text setup as received text, followed by the same
            // send-state mapping as the sent vote.
            TextView content = holder.findTextView(R.id.ease_message_text);
            content.setFilters(new InputFilter[]{new TextFilters.TextLengthFilter(context)});
            content.setText(message.getContent());
            View progress_bar = holder.findView(R.id.progress_bar);
            content.setOnLongClickListener(new SentTextLongClickListener(this,message));
            Log.d("nfnf",""+message.getState());
            if (message.getState() == LTMState.SEND_CANCEL) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.VISIBLE);
                }
                progress_bar.setVisibility(View.GONE);
            } else if (message.getState() == LTMState.SEND_TIMEOUT) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.VISIBLE);
                }
                progress_bar.setVisibility(View.GONE);
            } else if (message.getState() == LTMState.SEND_FAILED) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.VISIBLE);
                }
                progress_bar.setVisibility(View.GONE);
            } else if (message.getState() == LTMState.SENDING) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.VISIBLE);
            } else if (message.getState() == LTMState.SEND_SUCCESS) {
                if (resendImage!=null){
                    resendImage.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.GONE);
            } else {
                if (resendImage!=null){
                    resendImage.setVisibility(View.GONE);
                }
                progress_bar.setVisibility(View.GONE);
            }
        } else if (type == MessageType.TO_PICTURE) {
            // Both picture directions go through ImageMessageHolder with no location parts;
            // bindMessage then picks the incoming or outgoing path from the message direction.
            new ImageMessageHolder(holder, message, null).bindMessage();
        } else if (type == MessageType.FROM_PICTURE) {

            new ImageMessageHolder(holder, message, null).bindMessage();
        } else if (type == MessageType.TO_LOCATION || type == MessageType.FROM_LOCATION) {
            // Location rows are picture rows with two address lines. fromExtra returns a string
            // array whose entries 0 and 1 fill those lines, and the same array marks the holder as
            // a location row.
            TextView address = holder.findTextView(R.id.address);
            TextView desAddress = holder.findTextView(R.id.des_address);

            String[] location = LocationMessageUtil.fromExtra(message);
            // When fromExtra returns null, the address texts are left untouched and the holder is
            // built as a plain picture row.
            if (location != null) {
                address.setText(location[0]);
                desAddress.setText(location[1]);
            }

            new ImageMessageHolder(holder, message, location).bindMessage();
        } else if (type == MessageType.TO_AUDIO) {
            // Voice and file rows in either direction each go to a single holder class, which
            // splits by direction inside bindMessage.
            new VoiceMessageHolder(holder, message).bindMessage();
        } else if (type == MessageType.FROM_AUDIO) {
            new VoiceMessageHolder(holder, message).bindMessage();
        } else if (type == MessageType.FROM_FILE) {
            new FileMessageHolder(holder, message).bindMessage();
        } else if (type == MessageType.TO_FILE) {
            new FileMessageHolder(holder, message).bindMessage();
        } else if (type == MessageType.NOTICE) {
            // Notice rows only show the message content in their own text view.
            TextView content = holder.findTextView(R.id.view_name_tv_content_2);
            content.setText(message.getContent());
        }
    }

    @Override
    public SparseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SparseViewHolder holder = null;
        switch (viewType) {
            case MessageType.TO_TEXT:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_to_text));
                break;
            case MessageType.FROM_TEXT:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_from_text));
                break;
            case MessageType.TO_PICTURE:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_to_picture));
                break;
            case MessageType.FROM_PICTURE:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_from_picture));
                break;
            case MessageType.FROM_AUDIO:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_from_voice));
                break;
            case MessageType.TO_AUDIO:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_to_voice));
                break;
            case MessageType.FROM_FILE:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_from_file));
                break;
            case MessageType.TO_FILE:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_to_file));
                break;
            case MessageType.NOTICE:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.tijiao_messgae_lilay));
                break;
            case MessageType.TO_voting:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.item_message_to_toupiao));
                break;
            case MessageType.TO_Vote:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.item_message_to_vote));
                break;
            case MessageType.FROM_LOCATION:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_from_location));
                break;
            case MessageType.TO_LOCATION:
                holder = new SparseViewHolder(onCreateItemView(parent, R.layout.easeui_item_message_to_location));
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the row type from the message type, the direction and the extra's type string.
        // Incoming text maps to TO_TEXT and outgoing text to FROM_TEXT, while voice and file map
        // incoming to the FROM_ constants and outgoing to the TO_ constants. The constants serve
        // only as layout keys. For example, an OUT text whose extra type is voteType becomes
        // TO_Vote (21).
        LTMessage message = getItem(position);
        LTMExtra extra=message.getExtra();
        // locationType stays null when the message has no extra, so the location equality checks
        // below are then false.
        String  locationType=null;
        if (extra!=null){
            locationType=extra.getType();
        }
        if (message.getMessageType() == LTMType.TEXT && message.getDirection() == LTMDirection.IN) {
            // A text becomes a vote row only when the extra's type equals voteType exactly; any
            // other value, including null, keeps the plain text layout.
            if (TextUtils.equals("voteType",message.getExtra().getType())) {
                return MessageType.TO_voting;
            }
            return MessageType.TO_TEXT;
        }else if (message.getMessageType() == LTMType.TEXT && message.getDirection() == LTMDirection.OUT) {
            if (TextUtils.equals("voteType",message.getExtra().getType())) {
                return MessageType.TO_Vote;
            }
            return MessageType.FROM_TEXT;
        }else if (message.getMessageType() == LTMType.PICTURE && message.getDirection() == LTMDirection.IN) {
            // 带图片从对方发送的消息
            if ("location".equals(locationType))
                return MessageType.FROM_LOCATION;
            // Reached only when the incoming picture's extra type is not location.
            return MessageType.TO_PICTURE;
        } else if (message.getMessageType() == LTMType.PICTURE && message.getDirection() == LTMDirection.OUT) {
            // 带图片 发送到对方的消息
            if ("location".equals(locationType))
                return MessageType.TO_LOCATION;
            // Reached only when the outgoing picture's extra type is not location.
            return MessageType.FROM_PICTURE;
        } else if (message.getMessageType() == LTMType.VOICE && message.getDirection() == LTMDirection.IN) {
            // 语音 接收对方的消息
            return MessageType.FROM_AUDIO;
        } else if (message.getMessageType() == LTMType.VOICE && message.getDirection() == LTMDirection.OUT) {
            // 语音 发送到对方的消息
            return MessageType.TO_AUDIO;
        } else if (message.getMessageType() == LTMType.FILE && message.getDirection() == LTMDirection.IN) {
            // 文件 接收对方的消息
            return MessageType.FROM_FILE;
        } else if (message.getMessageType() == LTMType.FILE && message.getDirection() == LTMDirection.OUT) {
            // 文件 发送到对方的消息
            return MessageType.TO_FILE;
        } else if (message.getMessageType() == LTMType.NOTICE) {
            // Notice rows use one layout whatever their direction.
            return MessageType.NOTICE;
        } else {
            // Any other message type passes its own numeric type through as the view type.
            return message.getMessageType().getType();
        }
    }

    /**
     * View-type keys shared by getItemViewType and onCreateViewHolder. Their values only need to
     * be distinct from each other, since nothing else in this adapter reads them.
     */
    class MessageType {
        static final int TO_TEXT = 1;
        static final int TO_voting = 20;
        static final int TO_Vote = 21;
        static final int FROM_TEXT = 2;
        static final int TO_PICTURE = 3;
        static final int FROM_PICTURE = 4;
        static final int FROM_AUDIO = 5;
        static final int TO_AUDIO = 6;
        static final int FROM_FILE = 7;
        static final int TO_FILE = 8;
        static final int NOTICE = 9;
        static final int FROM_LOCATION = 18;
        static final int TO_LOCATION = 19;
    }

    /**
     * Row callback, set once in the constructor.
     */
    MessageListener listener;
    /**
     * Used by the holders for image sizing, Glide loads, starting activities and audio playback.
     */
    Context context;

    /**
     * Receives row clicks and long presses. Only the first two methods must be implemented; each
     * default method forwards to onMessageLongClick, so an implementer can treat every kind of
     * long press alike or override just one kind.
     */
    public interface MessageListener {
        void onMessageClick(View view, LTMessage message);

        void onMessageLongClick(View view, LTMessage message);

        /** Long press on a picture, voice or file message. */
        default void onItemLongClick(View view, LTMessage message) {
            onMessageLongClick(view, message);
        }

        /** Long press on a sender's avatar. */
        default void onCopyLongClick(View view, LTMessage message) {
            onMessageLongClick(view, message);
        }

        /** Long press on a received text. */
        default void onDeleteLongClick(View view, LTMessage message) {
            onMessageLongClick(view, message);
        }
    }

    /**
     * Per-bind helper that pairs a row's views with its message. Subclasses set fixed listeners in
     * their constructors and fill the views in bindReceived or bindSent. A new instance is made on
     * every bind, so nothing is carried over between binds.
     */
    abstract class BaseMessageHolder {
        LTMessage message;
        SparseViewHolder holder;
        /** The adapter this row belongs to (read by the row's listeners under both names). */
        final ChatMessageAdapter adapter = ChatMessageAdapter.this;
        final ChatMessageAdapter outer = ChatMessageAdapter.this;

        BaseMessageHolder(SparseViewHolder holder, LTMessage message) {
            this.holder = holder;
            this.message = message;
        }

        void bindMessage() {
            // IN goes to bindReceived; OUT and any other direction go to bindSent.
            if (message.getDirection() == LTMDirection.IN) {
                bindReceived();
            } else {
                bindSent();
            }
        }

        abstract void bindReceived();

        abstract void bindSent();

    }

    /**
     * Handles picture and location rows. A non-null locationParts array marks a location row,
     * which changes the size bound, the click action and the way the image is loaded.
     */
    class ImageMessageHolder extends BaseMessageHolder {

        private String[] locationParts;
        /** The message whose picture this row downloads. */
        final LTMessage attachment = message;
        private int picWidth;
        private int picHeight;

        /**
         * Sizes the image view before any image is loaded. The bounds are 180x150 dp, widened to
         * 220 dp for location rows, and the source size comes from the attachment's stored picture
         * width and height.
         */
        ImageMessageHolder(SparseViewHolder holder, LTMessage message, String[] locationParts) {
            super(holder, message);
            this.locationParts = locationParts;
            ImageView image = holder.findImageView(R.id.chat_image);
            LTMAttachment attachment = message.getAttachment().getTarget();
            int width = 180;
            int height = 150;
            if (locationParts != null) {
                width = 220;
            }
            int[] widthAndHeight = computeImageSize(attachment.getPicWidth(), attachment.getPicHeight(),
                    AppUtils.dpToPx(context, width), AppUtils.dpToPx(context, height));
            picWidth = widthAndHeight[0];
            picHeight = widthAndHeight[1];
            ViewGroup.LayoutParams lp = image.getLayoutParams();
            lp.width = picWidth;
            lp.height = picHeight;
            image.setLayoutParams(lp);
            image.setOnLongClickListener(new ChatLongClickListener(this, ChatMessageAdapter.this));
            // Location rows always get this click listener. For plain pictures it is set only on
            // SUCCESS, and the bind methods later clear the plain picture's click listener and set
            // it again by state.
            if (locationParts != null) {
                image.setOnClickListener(new ChatReloadClickListener(this, ChatMessageAdapter.this));
            } else {
                if (attachment.getTransferState() == LTMTransferState.SUCCESS)
                    image.setOnClickListener(new ChatRefreshClickListener(this, ChatMessageAdapter.this));
            }
        }

        @Override
        void bindReceived() {
            LTMAttachment image = message.getAttachment().getTarget();
            bindIncomingPicture(image);
        }


        @Override
        void bindSent() {
            LTMAttachment image = message.getAttachment().getTarget();
            bindOutgoingPicture(image);
        }

        //打开选择后的地址信息
        void openLocation() {
            // Reads entry 2 of locationParts as "lat,lon" text, splits it at the comma and parses
            // both halves as doubles: "30.5,114.3" sends lat 30.5 and lon 114.3 to the map screen.
            // This only applies to location rows, where locationParts is set.
            Intent intent = new Intent(context,BaiduMapViewActivity.class);
            intent.putExtra("lat",Double.parseDouble(locationParts[2].split(",")[0]));
            intent.putExtra("lon",Double.parseDouble(locationParts[2].split(",")[1]));
            context.startActivity(intent);
        }

        void openImage() {
            LTMAttachment image = message.getAttachment().getTarget();
            if (image.getTransferState() == LTMTransferState.SUCCESS) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl("file://" + Uri.fromFile(new File(image.getSavePath())).getPath());
                imageInfo.setThumbnailUrl("file://" + Uri.fromFile(new File(image.getSavePath())).getPath());
                ArrayList<ImageInfo> images = new ArrayList<>();
                images.add(imageInfo);
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("images", images);

                context.startActivity(intent);
            }
        }

        /**
         * Sets the indicators from the send state first and the picture from the transfer state
         * second. Location rows load the saved file once per message, while plain pictures show
         * status text for each state.
         */
        private void bindOutgoingPicture(LTMAttachment image) {
            ImageView picture = holder.findImageView(R.id.chat_image);
            ImageView percentageView = holder.findImageView(R.id.percentage);
            TextView statusView = holder.findTextView(R.id.view_base_progress_layout_status_view);
            System.out.println("forPictureOut--------> " + message.getState() + ":" + image.getTransferState());
            ImageView sendFail = holder.findImageView(R.id.resend);
            View progress_bar = holder.findView(R.id.progress_bar);
            // Outside PROGRESS the background is reset to white, which also replaces a
            // missing-file color left by an earlier bind of this recycled view.
            if (image.getTransferState() != LTMTransferState.PROGRESS) {
                picture.setBackgroundColor(Color.WHITE);
            }

            // Cancelled, timed-out and failed sends show the resend icon and give the picture a
            // click listener, with one listener class per state; SENDING shows the progress bar;
            // every other state hides both.
            if (message.getState() == LTMState.SEND_CANCEL) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                picture.setOnClickListener(new ChatResendClickListener(this));
            } else if (message.getState() == LTMState.SEND_TIMEOUT) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                picture.setOnClickListener(new TimedOutImageResendClickListener(this));
            } else if (message.getState() == LTMState.SEND_FAILED) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                picture.setOnClickListener(new ResendMessageRetryClickListener(this));
            } else if (message.getState() == LTMState.SENDING) {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
            } else if (message.getState() == LTMState.SEND_SUCCESS) {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
            } else {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
            }

            if (locationParts != null) {
                statusView.setVisibility(View.GONE);
                LTMTransferState state = image.getTransferState();
                File file = new File(image.getSavePath());
                // The spinner shows only while the file is absent and the transfer is in PROGRESS.
                setLoadingVisible(percentageView, !file.exists() && state == LTMTransferState.PROGRESS);
                if (file.exists()) {
                    // 同一条消息已加载过图片时不再重复加载
                    Object tag = picture.getTag(R.id.lt_image_item_key);
                    if (tag == null || message.getId() != Long.valueOf(tag.toString())) {
                        // The tag is written before Glide starts, so a rebind during the load sees
                        // the same id and skips a second load, while a recycled view that showed
                        // another message has a different id and reloads.
                        picture.setTag(R.id.lt_image_item_key, message.getId());
                        com.bumptech.glide.Glide.with(context).load(file).into(picture);
                    }
                } else {
                    // Without the file, the failure drawable shows, and a download is requested
                    // only in NONE or FILE_LOSE state, so a transfer already under way is not
                    // started again.
                    picture.setImageResource(R.drawable.image_download_fail);
                    if (state == LTMTransferState.NONE || state == LTMTransferState.FILE_LOSE) {
                        LTIMClient.getChatManager().downloadAttachment(message);
                    }
                }
            } else {
                // Plain pictures clear their click listener first and hand the saved file to Glide
                // before the state checks, so a SUCCESS row loads the file a second time below.
                picture.setOnClickListener(null);
                com.bumptech.glide.Glide.with(context).load(new File(image.getSavePath())).into(picture);
                // NONE starts a download; START and PROGRESS show the percentage; the failure and
                // cancel states show status text only.
                if (image.getTransferState() == LTMTransferState.NONE) {
                    LTIMClient.getChatManager().downloadAttachment(message);
                } else if (image.getTransferState() == LTMTransferState.START || image.getTransferState() == LTMTransferState.PROGRESS) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(image.getPercent() + "%");
                } else if (image.getTransferState() == LTMTransferState.SUCCESS) {
                    statusView.setVisibility(View.GONE);
                    picture.setOnClickListener(new SentImageDownloadClickListener(this));
                    com.bumptech.glide.Glide.with(context).load(new File(image.getSavePath())).into(picture);

                } else if (image.getTransferState() == LTMTransferState.FILE_LOSE) {
                    // FILE_LOSE swaps the white background for the shared missing-file drawable
                    // and gives the picture a click listener.
                    picture.setBackground(missingFileBackground);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("文件已删除");
                    picture.setOnClickListener(new ChatActionClickListener(this));
                } else if (image.getTransferState() == LTMTransferState.FAILED) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("上传失败");
                } else if (image.getTransferState() == LTMTransferState.CONNECT_FAILED) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("上传失败");
                } else if (image.getTransferState() == LTMTransferState.CANCEL) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("已取消");
                }
            }
        }

        // 按屏幕密度缩放图片尺寸，限制最大宽高，且宽高不小于 40dp
        int[] computeImageSize(int width, int height, int maxWidth, int maxHeight) {
            // Worked example at density 2 with bounds 360x300 px: a 1000x500 source scales to
            // 2000x1000, is wider than 360, so its height becomes 360*500/1000 = 180, giving
            // 360x180. A 100x1000 source scales to 200x2000; that height is over 600, so the width
            // becomes 300*100/1000 = 30 and the height stays 300. The 40dp (80 px) floor then
            // gives 80x800, so the result can be taller than maxHeight. A zero (unknown) width or
            // height gives the bounds, maxWidth x maxHeight.
            if (width <= 0 || height <= 0) {
                return new int[]{maxWidth, maxHeight};
            }
            float scale = CommonUtils.getDensity(context);
            int scaledWidth = (int) (width * scale);
            int scaledHeight = (int) (height * scale);
            int resultWidth = maxWidth;
            int resultHeight = maxHeight;
            // Bounds the width first. At or above maxWidth, the height is recomputed from the
            // source ratio at maxWidth using integer division, which truncates; below it, the
            // scaled width is kept.
            if (scaledWidth >= maxWidth) {
                scaledHeight = maxWidth * height / width;
            } else {
                resultWidth = scaledWidth;
            }
            // Heights up to twice maxHeight are kept as they are. A 100x200 source at density 2
            // with bounds 360x300 scales to 200x400, and 400 is not over 600, so the result is
            // 200x400. Only beyond twice the bound is the height held at maxHeight and the width
            // recomputed from the ratio.
            if (scaledHeight > maxHeight * 2) {
                resultWidth = maxHeight * width / height;
            } else {
                resultHeight = scaledHeight;
            }
            // Both 40dp floors keep the source ratio. The height floor runs first, so the width
            // floor can raise the height again afterwards.
            if (resultHeight < AppUtils.dpToPx(context, 40)) {
                resultHeight = AppUtils.dpToPx(context, 40);
                resultWidth = resultHeight * width / height;
            }
            if (resultWidth < AppUtils.dpToPx(context, 40)) {
                resultWidth = AppUtils.dpToPx(context, 40);
                resultHeight = height * resultWidth / width;
            }

            return new int[]{resultWidth, resultHeight};
        }

        /**
         * Tolerates a null view. Showing reuses an attached animation and starts it only if it has
         * not begun, or loads rotate_resize_progress when none is attached; hiding clears the
         * animation, so the next show loads a fresh one.
         */
        private void setLoadingVisible(ImageView loadingView, boolean visible) {
            if (loadingView != null) {
                if (visible) {
                    loadingView.setVisibility(View.VISIBLE);
                    Animation anim = loadingView.getAnimation();
                    if (anim == null) {
                        loadingView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_resize_progress));
                    } else if (!anim.hasStarted()) {
                        anim.start();
                    }
                } else {
                    loadingView.clearAnimation();
                    loadingView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Incoming counterpart of bindOutgoingPicture without send-state indicators. Location rows
         * load the file only on SUCCESS, and plain pictures start from the default image and
         * switch on transfer state.
         */
        private void bindIncomingPicture(LTMAttachment attachment) {
            ImageView picture = holder.findImageView(R.id.chat_image);
            ImageView percentageView = holder.findImageView(R.id.percentage);
            TextView statusView = holder.findTextView(R.id.view_base_progress_layout_status_view);
            System.out.println("forPictureIn--------> " + message.getState() + ":" + attachment.getTransferState());
            if (attachment.getTransferState() != LTMTransferState.PROGRESS) {
                picture.setBackgroundColor(Color.WHITE);
            }
            if (locationParts != null) {
                statusView.setVisibility(View.GONE);
                LTMTransferState state = attachment.getTransferState();
                setLoadingVisible(percentageView, state == LTMTransferState.PROGRESS);
                if (state == LTMTransferState.SUCCESS) {
                    com.bumptech.glide.Glide.with(context).load(new File(attachment.getSavePath())).into(picture);
                } else {
                    picture.setImageResource(R.drawable.image_download_fail);
                    // Any state other than SUCCESS, START or PROGRESS requests a download, so
                    // NONE, the failure states, CANCEL and FILE_LOSE all retry on each bind of a
                    // location row.
                    if (state != LTMTransferState.START && state != LTMTransferState.PROGRESS) {
                        LTIMClient.getChatManager().downloadAttachment(message);
                    }
                }
            } else {
                picture.setOnClickListener(null);
                // The default image is set before the state checks, so a recycled view never shows
                // the previous message's picture while this one downloads.
                picture.setImageResource(R.drawable.ease_default_image);
                if (attachment.getTransferState() == LTMTransferState.NONE) {
                    LTIMClient.getChatManager().downloadAttachment(message);
                } else if (attachment.getTransferState() == LTMTransferState.START || attachment.getTransferState() == LTMTransferState.PROGRESS) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(attachment.getPercent() + "%");
                } else if (attachment.getTransferState() == LTMTransferState.SUCCESS) {
                    statusView.setVisibility(View.GONE);
                    picture.setOnClickListener(new ChatOperationClickListener(this));
                    com.bumptech.glide.Glide.with(context).load(new File(attachment.getSavePath())).into(picture);
                } else if (attachment.getTransferState() == LTMTransferState.FILE_LOSE) {
                    picture.setBackground(missingFileBackground);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("文件已删除");
                    picture.setOnClickListener(new ImageAttachmentDownloadClickListener(this));
                } else if (attachment.getTransferState() == LTMTransferState.FAILED) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("下载失败");
                    picture.setOnClickListener(new AttachmentDownloadRetryClickListener(this));
                } else if (attachment.getTransferState() == LTMTransferState.CONNECT_FAILED) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("下载失败，服务器连接失败");
                    picture.setOnClickListener(new ConnectFailedImageDownloadClickListener(this));
                } else if (attachment.getTransferState() == LTMTransferState.CANCEL) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("已取消");
                    picture.setOnClickListener(new ChatAttachmentDownloadClickListener(this));
                }
            }
        }

    }

    /**
     * Static, so every adapter instance and every voice row read the same value. togglePlay treats
     * 1 as the mode in which tapping the clip that is playing stops it.
     */
    static public int playMode;

    /**
     * Handles voice rows. It sizes the bubble by clip length, keeps the wave animation in step
     * with the shared audio player, and wires the play, download and resend clicks.
     */
    class VoiceMessageHolder extends BaseMessageHolder {

        VoiceMessageHolder(SparseViewHolder holder, LTMessage message) {
            super(holder, message);
            LTMAttachment image = message.getAttachment().getTarget();
            // Gives pixels per second of audio, using integer division, on top of a 60 dp base,
            // capped at 200 dp. With a 1080 px screen that is 1080/2/60 = 9 px per second; if 60
            // dp and 200 dp are 180 and 600 px, a 10-second clip is 270 px wide and clips of 47
            // seconds or more stay at 600.
            int maxWidth = CommonUtils.getScreenWidth(context) * 1 / 2 / 60;
            int wid = AppUtils.dpToPx(context, 60) + maxWidth * image.getDuration();
            if (wid > AppUtils.dpToPx(context, 200)) {
                wid = AppUtils.dpToPx(context, 200);
            }
            LinearLayout lin = (LinearLayout) holder.findView(R.id.linlay_mess_bubble);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) lin.getLayoutParams();
            lp.width = wid;
            lin.setLayoutParams(lp);
            // The long press is fixed at construction; the click listeners are chosen in the bind
            // methods.
            lin.setOnLongClickListener(new ChatMessageLongClickListener(this, ChatMessageAdapter.this));
        }

        private void playAudio(File audio) {
            LTAudioPlayManager.getInstance().startPlay(context,
                    Uri.fromFile(audio), new ChatAudioPlayListener(this));
        }

        private void updatePlayState() {
            // Writes the duration with a '' suffix, then compares the player's current path with
            // this clip's save path to decide whether the wave animation runs.
            LTMAttachment voice = message.getAttachment().getTarget();
            TextView tv = holder.findTextView(R.id.tv_voice_length);
            tv.setText(voice.getDuration() + "''");
            Uri playingUri = LTAudioPlayManager.getInstance().getPlayingUri();
            ImageView iv = holder.findImageView(R.id.iv_voice);
            if (playingUri != null && TextUtils.equals(playingUri.getPath(), voice.getSavePath())) {
                if (iv.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
                    if (!anim.isRunning()) {
                        anim.start();
                    }
                }
            } else {
                // Rows are recycled, so when the player is on another file or idle the animation
                // is stopped and reset to frame 0; otherwise a reused bubble would keep animating.
                if (iv.getBackground() instanceof AnimationDrawable) {
                    AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
                    anim.stop();
                    anim.selectDrawable(0);
                }
            }
        }

        @Override
        void bindReceived() {
            updatePlayState();
            LTMAttachment vedio = message.getAttachment().getTarget();
            // The bubble's click listener is set before the state checks and stays for every
            // transfer state; only NONE starts a download.
            holder.findView(R.id.linlay_mess_bubble).setOnClickListener(new VoicePlayOrDownloadClickListener(this));
            TextView statusView = holder.findTextView(R.id.msg_status);
            if (vedio.getTransferState() == LTMTransferState.NONE) {
                LTIMClient.getChatManager().downloadAttachment(message);
            } else if (vedio.getTransferState() == LTMTransferState.START || vedio.getTransferState() == LTMTransferState.PROGRESS) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(vedio.getPercent() + "%");
            } else if (vedio.getTransferState() == LTMTransferState.SUCCESS) {
                statusView.setVisibility(View.GONE);
            } else if (vedio.getTransferState() == LTMTransferState.FILE_LOSE) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("文件已删除");
            } else if (vedio.getTransferState() == LTMTransferState.FAILED) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("下载失败");
            } else if (vedio.getTransferState() == LTMTransferState.CONNECT_FAILED) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("下载失败，服务器连接失败");
            } else if (vedio.getTransferState() == LTMTransferState.CANCEL) {
                statusView.setVisibility(View.VISIBLE);
                statusView.setText("已取消");
            }
        }

        @Override
        void bindSent() {
            updatePlayState();
            View voiceContent = holder.findView(R.id.linlay_mess_bubble);
            // A default listener is set first and is replaced by a per-state listener for
            // cancelled, timed-out and failed sends.
            voiceContent.setOnClickListener(new ChatAttachmentOpenClickListener(this));
            ImageView sendFail = holder.findImageView(R.id.resend);
            View progress_bar = holder.findView(R.id.progress_bar);
            if (message.getState() == LTMState.SEND_CANCEL) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                voiceContent.setOnClickListener(new CancelledVoiceResendClickListener(this));
            } else if (message.getState() == LTMState.SEND_TIMEOUT) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                voiceContent.setOnClickListener(new ChatResendClick2Listener(this));
            } else if (message.getState() == LTMState.SEND_FAILED) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                voiceContent.setOnClickListener(new ChatResendClick3Listener(this));
            } else if (message.getState() == LTMState.SENDING) {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
            } else if (message.getState() == LTMState.SEND_SUCCESS) {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
            } else {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
            }
        }

        final void togglePlay(File voice) {
            // When playMode is 1 and the player is on this same file path, the animation is reset
            // to its first frame and playback stops; in every other case the clip starts playing.
            if (playMode == 1) {
                if (TextUtils.equals(LTAudioPlayManager.getInstance().getPlayingUri().getPath(), voice.getPath())) {
                    ImageView iv = holder.findImageView(R.id.iv_voice);
                    if (iv.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
                        anim.stop();
                        anim.selectDrawable(0);
                    }
                    LTAudioPlayManager.getInstance().stopPlay();
                } else {
                    playAudio(voice);
                }
            } else {
                playAudio(voice);
            }
        }

    }

    /**
     * A row whose message carries an attachment that can be opened, downloaded or sent again.
     */
    abstract class AttachmentMessage extends BaseMessageHolder {
        AttachmentMessage(SparseViewHolder holder, LTMessage message) {
            super(holder, message);
        }
    }

    /**
     * Handles file rows, showing the file name, the formatted size and a transfer status line,
     * with a click action that depends on direction and state.
     */
    class FileMessageHolder extends AttachmentMessage {

        FileMessageHolder(SparseViewHolder holder, LTMessage message) {
            super(holder, message);
            View fileContent = holder.findView(R.id.rl_filecontent);
            // The click listener is cleared here and chosen again in the bind methods; the long
            // press is the only listener fixed at construction.
            fileContent.setOnClickListener(null);
            fileContent.setOnLongClickListener(new HolderLongClickListener(this, ChatMessageAdapter.this));
        }

        @Override
        void bindReceived() {
            LTMAttachment vedio = message.getAttachment().getTarget();
            TextView tv_file_name = holder.findTextView(R.id.tv_file_name);
            TextView tv_file_size = holder.findTextView(R.id.tv_file_size);
            TextView statusView = holder.findTextView(R.id.msg_status);
            tv_file_name.setText(vedio.getName());
            tv_file_size.setText(LTFileUtil.formatFileSizeToString(vedio.getSize()));
            View fileContent = holder.findView(R.id.rl_filecontent);
            // Cleared again before the state checks, so START and PROGRESS, which set no listener,
            // leave the row unclickable during a transfer.
            fileContent.setOnClickListener(null);
            statusView.setVisibility(View.VISIBLE);
            // NONE offers a download on click, SUCCESS opens the attachment, and each failure,
            // missing-file or cancel state sets its own status text and a click listener built
            // from this holder.
            if (vedio.getTransferState() == LTMTransferState.NONE) {
                statusView.setText("点击下载");
                fileContent.setOnClickListener(new DownloadAttachmentClickListener(this));
            } else if (vedio.getTransferState() == LTMTransferState.START || vedio.getTransferState() == LTMTransferState.PROGRESS) {
                statusView.setText(vedio.getPercent() + "%");
            } else if (vedio.getTransferState() == LTMTransferState.SUCCESS) {
                statusView.setText("已下载");
                fileContent.setOnClickListener(new AttachmentClickListener(this, vedio));
            } else if (vedio.getTransferState() == LTMTransferState.FILE_LOSE) {
                statusView.setText("文件已删除");
                fileContent.setOnClickListener(new AttachmentDownloadClickListener(this));
            } else if (vedio.getTransferState() == LTMTransferState.FAILED) {
                statusView.setText("下载失败");
                fileContent.setOnClickListener(new AttachmentDownloadTapListener(this));
            } else if (vedio.getTransferState() == LTMTransferState.CONNECT_FAILED) {
                statusView.setText("下载失败，服务器连接失败");
                fileContent.setOnClickListener(new ConnectFailedFileDownloadClickListener(this));
            } else if (vedio.getTransferState() == LTMTransferState.CANCEL) {
                statusView.setText("已取消");
                fileContent.setOnClickListener(new AttachmentDownloadListener(this));
            }
        }

        @Override
        void bindSent() {
            // Transfer state chooses the status text and message state chooses the indicators,
            // independently of each other: a SEND_FAILED message whose attachment is in PROGRESS
            // shows the percentage and the resend icon together.
            LTMAttachment vedio = message.getAttachment().getTarget();
            TextView tv_file_name = holder.findTextView(R.id.tv_file_name);
            TextView tv_file_size = holder.findTextView(R.id.tv_file_size);
            TextView statusView = holder.findTextView(R.id.msg_status);
            ImageView sendFail = holder.findImageView(R.id.resend);
            View progress_bar = holder.findView(R.id.progress_bar);

            tv_file_name.setText(vedio.getName());
            tv_file_size.setText(LTFileUtil.formatFileSizeToString(vedio.getSize()));
            statusView.setVisibility(View.VISIBLE);
            View fileContent = holder.findView(R.id.rl_filecontent);
            // This open listener is the default; for cancelled, timed-out and failed sends the
            // send-state branch below replaces it.
            fileContent.setOnClickListener(new AttachmentOpenClickListener(this, vedio));
            if (vedio.getTransferState() == LTMTransferState.NONE) {
                statusView.setText("等待上传");
            } else if (vedio.getTransferState() == LTMTransferState.START || vedio.getTransferState() == LTMTransferState.PROGRESS) {
                statusView.setText(vedio.getPercent() + "%");
            } else if (vedio.getTransferState() == LTMTransferState.SUCCESS) {
                statusView.setText("已上传");
            } else if (vedio.getTransferState() == LTMTransferState.FILE_LOSE) {
                statusView.setText("文件已删除");
            } else if (vedio.getTransferState() == LTMTransferState.FAILED) {
                statusView.setText("上传失败");
            } else if (vedio.getTransferState() == LTMTransferState.CONNECT_FAILED) {
                statusView.setText("上传失败");
            } else if (vedio.getTransferState() == LTMTransferState.CANCEL) {
                statusView.setText("已取消");
            }
            if (message.getState() == LTMState.SEND_CANCEL) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                fileContent.setOnClickListener(new FileResendClickListener(this));
            } else if (message.getState() == LTMState.SEND_TIMEOUT) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                fileContent.setOnClickListener(new TimedOutFileResendClickListener(this));
            } else if (message.getState() == LTMState.SEND_FAILED) {
                sendFail.setVisibility(View.VISIBLE);
                progress_bar.setVisibility(View.GONE);
                fileContent.setOnClickListener(new ResendClickListener(this));
            } else if (message.getState() == LTMState.SENDING) {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.VISIBLE);
            } else if (message.getState() == LTMState.SEND_SUCCESS) {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
            } else {
                sendFail.setVisibility(View.GONE);
                progress_bar.setVisibility(View.GONE);
            }
        }

    }
}
