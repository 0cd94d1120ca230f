/*
 * Chat screen for a one-to-one or group conversation, described by a ChatUserInfo passed in the
 * chat_info extra. onCreate picks the title text and the right-hand title button from the chat
 * type: a single user is looked up in the local user box by IM id, while a group uses its display
 * name or the groupname extra. A back press can be consumed by a resumed fragment that is
 * Toggleable and enabled; otherwise the screen closes. Audio playback stops on destroy, and the IM
 * client logs in automatically again on every resume.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.syrorix.im.audio.LTAudioPlayManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.ChatType;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.listener.Toggleable;
import com.syrorix.xilin.listener.UserInfoListener;
import com.syrorix.xilin.util.EmojiPanelHelper.EmojiItem;
import com.hyphenate.easeui.R;

import java.util.List;

public class ChatActivity extends AuthBaseActivity implements UserInfoListener {

    CustTitle title;
    private boolean active = true;
    private View.OnClickListener titleClickListener = new EmptyClickListener(this);
    ChatUserInfo chatInfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The chat closes only when the child screen started with request code 53 reports result
        // 54. The base class still receives every result.
        if (requestCode == 53 && resultCode == 54) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            // only the first resumed fragment may consume the back press
            for (Fragment fragment : fragments) {
                if (fragment.isResumed()) {
                    if ((fragment instanceof Toggleable)) {
                        if (((Toggleable) fragment).isEnabled()) {
                            return;
                        }
                    }
                    // A resumed fragment that is not Toggleable, or is disabled, ends the search,
                    // so later fragments are never asked.
                    break;
                }
            }
        }
        // Reached when no fragment consumed the press; finish is called directly instead of the
        // base onBackPressed.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.syrorix.xilin.R.layout.activity_chat);
        ButterKnife.bind(this);
        chatInfo = getIntent().getParcelableExtra("chat_info");
        if (chatInfo != null) {
            if (TextUtils.equals(chatInfo.type, ChatType.TYPE_USER.value)) {
                // The title and the right button both come from the first local user record whose
                // IM user id equals chatInfo.chatId; without such a record the display name is
                // shown and the right button has no click listener.
                ImUserBean userBean = SyrorixApplication.getInstance().getUserBox()
                        .query().equal(ImUserBean_.imUserId, chatInfo.chatId).build().findFirst();
                Log.d("nfnf", "ChatActivity:id:" + userBean);
                title.setCenterText(userBean != null ? userBean.getName() : chatInfo.getDisplayName(this));
                title.setRightImage(R.drawable.group_member);
                if (userBean != null) {
                    title.setOnClickRightListener(new ChatAvatarClickListener(this, userBean));
                }
            } else if (TextUtils.equals(chatInfo.type, ChatType.TYPE_DISCUSS.value)) {
                // The group title prefers the display name and falls back to the groupname extra
                // when that name is empty.
                if (!TextUtils.isEmpty(chatInfo.getDisplayName(this))) {
                    title.setCenterText(chatInfo.getDisplayName(this));
                } else {
                    title.setCenterText(getIntent().getStringExtra("groupname"));
                }
                title.setRightImage(R.drawable.group_member);
                title.setOnClickRightListener(new ChatGroupInfoClickListener(this));
            }
        }
        // The back button is set up for every chat type, including when chat_info is absent.
        title.setLeftImage(com.syrorix.xilin.R.drawable.back_arrow);
        title.setOnClickLeftListener(new ChatActivityCloseListener(this));
    }

    @Override
    protected void onDestroy() {
        LTAudioPlayManager.getInstance().stopPlay();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LTIMClient.getUserManager().autoLogin();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Precondition: the chat_info extra is present, because chatInfo is used here without a
        // null check.
        setTitle(chatInfo.getDisplayName(this));
    }

    /**
     * Extras from args are added after chat_info, so an args key named chat_info would replace it.
     * CLEAR_TOP closes any activities above an existing ChatActivity in the task.
     */
    public static void start(Context context, ChatUserInfo chatUserInfo, Bundle args) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chat_info", chatUserInfo);
        intent.putExtras(args);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onUserInfoLoaded(ChatUserInfo chatUserInfo, final List<EmojiItem> emojis) {

    }
}
