/*
 * Chat screen for one conversation, identified by the host activity's "chat_info" extra.
 * onCreateView loads the saved draft and the unread count, registers the fragment with the chat
 * manager, builds the list, adapter and input panel, and then loads stored messages. Chat-manager
 * callbacks update the adapter. The send methods fill a message extra with sender and group fields
 * from the activity intent before handing it to the chat manager. onStart and onStop set and clear
 * the application's current chat id, and onPause marks the chat read and saves a changed draft.
 */
package com.syrorix.xilin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMAt;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTChatManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ChatMessageAdapter;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ConversationPrefs;
import com.syrorix.xilin.bean.GeoPoint;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.bean.LocationMessageUtil;
import com.syrorix.xilin.listener.Toggleable;
import com.syrorix.xilin.listener.UserInfoListener;
import com.syrorix.xilin.util.ChatAttachMenu;
import com.syrorix.xilin.util.ChatInputPanel;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.EmojiPanelHelper;
import com.hyphenate.easeui.ui.LocationActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ChatFragment extends Fragment implements LTChatManager.LTMessageListener, View.OnClickListener,
        Toggleable {
    /**
     * Conversation identity from the activity intent; its chatId and chat type key every
     * chat-manager call in this class.
     */
    ChatUserInfo chatUserInfo;
    private ChatAttachMenu mediaHelper;
    ChatMessageAdapter adapter;
    ChatInputPanel inputViews;
    private RecyclerView messageList;
    /**
     * Draft for this chatId, loaded in onCreateView and written back in onPause only when the
     * trimmed text differs.
     */
    private ConversationPrefs chatDraft;
    LinearLayoutManager layoutManager;

    /**
     * scrollToUnread acts only while this is true, and sets it back to false once the unread range
     * is on screen.
     */
    boolean showingUnreadHint;
    /**
     * Unread count read when the view is created; onResume compares it with the visible range, and
     * scrollToUnread clears it.
     */
    int unreadCount;
    /**
     * scrollToUnread performs its jump only while this is 0 and the list has no tag.
     */
    int pendingScroll = 0;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable final ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        final Activity context = getActivity();
        // The next line dereferences the result, so the activity must supply a "chat_info"
        // parcelable.
        chatUserInfo = context.getIntent().getParcelableExtra("chat_info");
        chatDraft = ConversationPrefs.load(getContext(), chatUserInfo.chatId);

        // Read before onPause marks the chat read, so it still holds the number the user has not
        // yet seen.
        unreadCount = LTIMClient.getChatManager().countUnRead(chatUserInfo.chatId, chatUserInfo.getChatType());
        mediaHelper = new ChatAttachMenu(this, chatUserInfo);
        // Paired with removeMessageListener in onDestroy, so callbacks reach this fragment for the
        // whole life of its view and beyond until destruction.
        LTIMClient.getChatManager().addMessageListener(this);

        messageList = view.findViewById(R.id.message_list);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        messageList.setLayoutManager(layoutManager);

        UserInfoListener userInfo = (UserInfoListener) getActivity();

        // The adapter starts empty; loadMessages at the end of onCreateView fills it through
        // ChatMessageObserver.
        adapter = new ChatMessageAdapter(context, new ArrayList<LTMessage>(), new ChatMessageItemListener(ChatFragment.this));
        messageList.setAdapter(adapter);

        inputViews = new ChatInputPanel(view, getActivity().getWindow());
        // Send clicks reach onClick, which sends the field's text and then clears it.
        inputViews.sendButton.setOnClickListener(this);

        // 草稿
        if (!TextUtils.isEmpty(chatDraft.draftText)) {
            inputViews.editText.setText(chatDraft.draftText);
            inputViews.sendButton.setVisibility(View.VISIBLE);
        }

        // @
        if (chatUserInfo.getChatType() == LTChatType.DISCUSS) {
            inputViews.editText.addTextChangedListener(new ChatAtTextWatcher(ChatFragment.this));
        }

        // setup
        EmojiPanelHelper.setupEmojiPanel(inputViews);
        EmojiPanelHelper.setupVoiceRecording(this, messageList, inputViews, new VoiceSendCallback(this));
        EmojiPanelHelper.setupItemGrid(inputViews, mediaHelper.menuItems);

        // ChatScrollListener receives this fragment, giving it access to the unread state that
        // scrollToUnread uses.
        messageList.addOnScrollListener(new ChatScrollListener(ChatFragment.this));

        // Called last so that the adapter, layout manager and listeners are all in place before
        // results arrive.
        loadMessages();
        return view;
    }

    @Override
    public boolean isEnabled() {
        return inputViews.isEnabled();
    }

    @Override
    public void onClick(View v) {
        // Only the send button is wired to this listener here, so its id is the single case
        // handled.
        if (v.getId() == R.id.text_send) {
            String message = inputViews.editText.getText().toString();
            // A null extra makes sendText build a fresh one; empty text is dropped there.
            sendText(message, null);
            // The field is cleared even when sendText sent nothing because the text was empty.
            inputViews.editText.setText("");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks this chat as the one on screen in the application and clears notifications already
        // shown; onStop resets the id to null.
        SyrorixApplication.getInstance().currentChatId = chatUserInfo.chatId;
        SyrorixApplication.getInstance().clearNotifications();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Although named lastItem, this is the first visible position. The banner shows when the
        // items from there to the end number fewer than unreadCount. For example, with 50 items,
        // first visible 45 and 8 unread, 5 < 8, so some unread messages lie above the view and
        // "8条新消息" appears.
        int lastItem = layoutManager.findFirstVisibleItemPosition();
        if (unreadCount > 0 && adapter.getItemCount() - lastItem < unreadCount) {
            inputViews.countText.setText(unreadCount + "条新消息");
            inputViews.editContainer.setVisibility(View.VISIBLE);
            inputViews.countText.setOnClickListener(new ChatMoreClickListener(ChatFragment.this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SyrorixApplication.getInstance().currentChatId = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen marks every message of this chat as read.
        LTIMClient.getChatManager().updateMessagesRead(chatUserInfo.chatId, chatUserInfo.getChatType());

        // Trimmed, so whitespace-only input is stored as empty. The comparison skips the prefs
        // write when nothing changed.
        String currentDraft = inputViews.editText.getText().toString().trim();
        if (!currentDraft.equals(chatDraft.draftText)) {
            chatDraft.draftText = currentDraft;
            ConversationPrefs.save(getContext(), chatDraft);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the registrations made while the fragment was alive: the adapter's attachment
        // listener and the message listener added in onCreateView.
        adapter.unregisterAttachmentListener();
        LTIMClient.getChatManager().removeMessageListener(this);
        LTIMClient.getChatManager().removeAllLTAttachmentListener();
    }

    @Override
    public void onMessageDelete(LTMessage message) {
        // Deletions remove the matching item from the adapter.
        adapter.removeItem(message);
    }

    @Override
    public void onMessageSateChange(LTMessage message) {
        LTLogUtil.d("", "onMessageSateChange: id[%d], state[%d]", message.getId(), message.getState().getType());
        // State changes and withdrawals both replace the existing item in place instead of
        // reloading the list.
        adapter.replaceItem(message);
    }

    @Override
    public void onMessageWithDraw(LTMessage message) {
        adapter.replaceItem(message);
    }

    @Override
    public void onMessagesRead(String chatId, LTChatType chatType) {

    }

    @Override
    public void onNewMessage(LTMessage newMessage) {
        LTLogUtil.d("", "onNewMessage: id[%d], state[%d]", newMessage.getId(), newMessage.getState().getType());
        Log.d("nfnfim", "chatfragment:onnewmessage:" + newMessage);
        // Messages for other chats are ignored; getChatWithId must be non-null for this
        // comparison.
        if (newMessage.getChatWithId().equals(chatUserInfo.chatId)) {
            adapter.addItem(newMessage);
            List<LTMessage> allmessage = adapter.getItems();
            // After the add, every item in the adapter is refreshed, not only the new one. Each
            // sender is looked up in the user box by imUserId, and when found, its nickname,
            // avatar and xilinUserId are written into that message's extra. Unknown senders keep
            // their extra unchanged. There is one query per item, so the cost grows with the list
            // length.
            for (int i = 0, len = allmessage.size(); i < len; i++) {
                LTMessage liveItem = allmessage.get(i);
                ImUserBean imUserBean = SyrorixApplication.getInstance().getUserBox().query()
                        .equal(ImUserBean_.imUserId, liveItem.getFrom()).build().findFirst();
                if (imUserBean != null) {
                    Log.d("nfnfim", "chatfragment:" + imUserBean.toString());
                    LTMExtra ltmExtra = liveItem.getExtra();
                    ltmExtra.put("nickname", imUserBean.getName());
                    ltmExtra.put("avator", imUserBean.getAvator());
                    ltmExtra.put("xilinUserId", imUserBean.getXilinUserId());
                    liveItem.setExtra(ltmExtra);
                }
            }
            // Full refresh, because the extras of any item may have changed in the loop.
            adapter.notifyDataSetChanged();

            // Scrolls when the user was already at the bottom, or when the message is one this
            // user sent.
            if (inputViews.isAtBottom(true) || newMessage.getDirection() == LTMDirection.OUT) {
                inputViews.scrollToBottom();
            }
        }
    }

    @Override
    public void onNewMessages(LTChatManager.LTNewMsgType type, LTChatType chatType, String chatId, String from, List<LTMessage> newMessages) {
        LTLogUtil.d("", "onNewMessages: size[%d]", newMessages.size());
        // Batch arrivals reload the whole conversation from storage instead of merging into the
        // adapter.
        loadMessages();
    }

    protected void loadMessages() {
        // The query is asynchronous; ChatMessageObserver receives the result and fills the
        // adapter.
        LTIMClient.getChatManager().queryMessages(chatUserInfo.chatId, chatUserInfo.getChatType()).subscribe(new ChatMessageObserver(ChatFragment.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("nfnf", "chatfragment onActivityResult");
        // The picture picker uses Dictionaries.pageSize as its request code. Both operands are
        // booleans, so & acts as a plain AND with both sides evaluated.
        boolean someImages = (requestCode == Dictionaries.pageSize) & (resultCode == Activity.RESULT_OK);
        if (someImages) {
            ArrayList<String> files = app.picker.PicturePickerHelper.getPickedPaths(data);
            if (files.size() > 0) {
                mediaHelper.sendPictures(files);
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            LTIMClient.getUserManager().autoLogin();
            PoiInfo selectedposition = data.getParcelableExtra("position");
            GeoPoint targetgeo = new GeoPoint();
            targetgeo.latitude = selectedposition.location.latitude;
            targetgeo.longitude = selectedposition.location.longitude;
            targetgeo.district = selectedposition.address;
            // The POI address goes into district and the POI name into address; name then holds
            // the returned image path.
            targetgeo.address = selectedposition.name;
            targetgeo.name = data.getStringExtra("picpath");

            // The GeoPoint is encoded into the extra, and the location travels as a picture
            // message whose file is that image path.
            LTMExtra ltmExtra = LocationMessageUtil.toExtra(targetgeo);
            ltmExtra.put("avator", getActivity().getIntent().getStringExtra("avator"));
            ltmExtra.put("nickname", getActivity().getIntent().getStringExtra("nickname"));
            // getIntExtra defaults to 0, so a missing id is sent as the text "0".
            ltmExtra.put("xilinUserId", "" + getActivity().getIntent().getIntExtra("xilinUserId", 0));
            // Group fields are added only when present, so chats without them send no group keys.
            if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("groupname"))) {
                ltmExtra.put("groupname", getActivity().getIntent().getStringExtra("groupname"));
            }
            if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("groupId"))) {
                ltmExtra.put("groupId", getActivity().getIntent().getStringExtra("groupId"));
            }
            if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("id"))) {
                ltmExtra.put("id", getActivity().getIntent().getStringExtra("id"));
            }
            LTIMClient.getChatManager().sendPicture(chatUserInfo.chatId, chatUserInfo.getChatName(getContext()), chatUserInfo.getSenderName(getContext()), targetgeo.name,
                    chatUserInfo.getChatType(), false, null, ltmExtra, null, false);
        } else if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
            LTIMClient.getUserManager().autoLogin();
            LTMExtra ltmExtra = new LTMExtra();
            ltmExtra.setType("voteType");
            ltmExtra.put("voteTitle", data.getStringExtra("voteTitle"));
            ltmExtra.put("voteSelections", data.getStringExtra("voteSelections"));
            ltmExtra.put("voteId", "" + data.getIntExtra("voteId", 0));
            sendText("投票消息", ltmExtra);
        }
    }

    /**
     * 发送文本，到服务器
     */
    public void sendText(String message, LTMExtra ltmExtra) {
        // autoLogin runs first, even when the message is empty and nothing is sent.
        LTIMClient.getUserManager().autoLogin();
        if (StringUtils.isEmpty(message))
            return;

        //扩展字段
        if (ltmExtra == null) {
            ltmExtra = new LTMExtra();
        }
        ltmExtra.put("avator", getActivity().getIntent().getStringExtra("avator"));
        ltmExtra.put("nickname", getActivity().getIntent().getStringExtra("nickname"));
        ltmExtra.put("xilinUserId", "" + getActivity().getIntent().getIntExtra("xilinUserId", 0));
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("groupname"))) {
            ltmExtra.put("groupname", getActivity().getIntent().getStringExtra("groupname"));
        }
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("groupId"))) {
            ltmExtra.put("groupId", getActivity().getIntent().getStringExtra("groupId"));
        }
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("id"))) {
            ltmExtra.put("id", getActivity().getIntent().getStringExtra("id"));
        }
        // The @ watcher stores an LTMAt in the edit text's tag, so the tag must be either null or
        // an LTMAt.
        Object tag = inputViews.editText.getTag();
        LTMAt at = tag != null ? (LTMAt) tag : null;
        LTIMClient.getChatManager().sendText(chatUserInfo.chatId, chatUserInfo.getChatName(getContext()), chatUserInfo.getSenderName(getContext()),
                message, chatUserInfo.getChatType(), at, ltmExtra, null, false);
    }

    /**
     * Builds the same sender and group fields as sendText, then passes the file's absolute path to
     * the chat manager with no @ target.
     */
    public void sendFile(File file) {
        LTIMClient.getUserManager().autoLogin();
        LTMExtra ltmExtra = new LTMExtra();
        ltmExtra.put("avator", getActivity().getIntent().getStringExtra("avator"));
        ltmExtra.put("nickname", getActivity().getIntent().getStringExtra("nickname"));
        ltmExtra.put("xilinUserId", "" + getActivity().getIntent().getIntExtra("xilinUserId", 0));
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("groupname"))) {
            ltmExtra.put("groupname", getActivity().getIntent().getStringExtra("groupname"));
        }
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("groupId"))) {
            ltmExtra.put("groupId", getActivity().getIntent().getStringExtra("groupId"));
        }
        if (!TextUtils.isEmpty(getActivity().getIntent().getStringExtra("id"))) {
            ltmExtra.put("id", getActivity().getIntent().getStringExtra("id"));
        }
        LTIMClient.getChatManager().sendFile(chatUserInfo.chatId, chatUserInfo.getChatName(getContext()), chatUserInfo.getSenderName(getContext()),
                file.getAbsolutePath(), chatUserInfo.getChatType(), null, ltmExtra, null, false);
    }

    /**
     * Moves toward the first unread message while the banner is shown. If fewer than unreadCount
     * items lie between the first visible position and the end, it jumps once to total -
     * unreadCount, floored at 0; for example, with 40 items and 10 unread, it jumps to position
     * 30. Otherwise the unread range is already in view, so it hides the banner and progress bar
     * and resets the unread state.
     */
    final void scrollToUnread() {
        if (showingUnreadHint) {
            int total = adapter.getItemCount();
            int lastItem = layoutManager.findFirstVisibleItemPosition();
            if (total - lastItem < unreadCount) {
                // The "s" tag set below acts as a one-time guard, so repeated calls do not jump
                // again while the first scroll is still settling.
                boolean pending = pendingScroll == 0 && messageList.getTag() == null;
                if (!pending) {
                    return;
                }
                messageList.setTag("s");
                // The floor covers an unreadCount larger than the number of loaded items.
                int scrollTo = total - unreadCount;
                if (scrollTo < 0) {
                    scrollTo = 0;
                }
                messageList.scrollToPosition(scrollTo);
            } else {
                messageList.scrollToPosition(total - unreadCount);
                inputViews.editContainer.setVisibility(View.GONE);
                inputViews.progressBar.setVisibility(View.GONE);
                showingUnreadHint = false;
                unreadCount = 0;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 137 needs every requested permission granted. It then opens the location picker
        // with request code 1, whose result onActivityResult turns into a location message.
        if (requestCode == 137) {
            boolean hasrefuseSwitch = false;
            for (int grant : grantResults) {
                if (grant == PackageManager.PERMISSION_DENIED) {
                    hasrefuseSwitch = true;
                    break;
                }
            }
            if (hasrefuseSwitch) {
                Toast.makeText(getActivity(), "权限获取失败", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent1 = new Intent(getActivity(), LocationActivity.class);
                intent1.putExtra("titlehint", "搜索");
                intent1.putExtra("needpic", true);
                startActivityForResult(intent1, 1);
            }
        } else if (requestCode == 144) {//选取文件
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mediaHelper.pickFile();
            } else {
                Toast.makeText(getActivity(), "权限获取失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 145) {
            // For 145, a grant takes no action here; only a denial shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(getActivity(), "权限获取失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
