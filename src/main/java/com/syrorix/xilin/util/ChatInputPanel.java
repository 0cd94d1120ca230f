/*
 * Drives the chat screen's bottom input area. It switches between text entry, the hold-to-talk
 * hint, two pop-up panels and the soft keyboard, and keeps the send button and icons in step. The
 * constructor looks up the views, adds a length filter, and wires touch, layout and text
 * listeners; these live in small helper classes that read and write this object's package-private
 * fields. Each panel switch goes through setSoftInputModeThen, which sets the window to
 * ADJUST_NOTHING, then after 300 ms runs an optional follow-up step and sets mode 19.
 * KeyboardHeightListener measures the keyboard once and gives both panels that height.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.BaseListAdapter;
import com.syrorix.xilin.adapter.ChatMessageAdapter;
import com.syrorix.xilin.customview.CirclePageIndicator;
import com.syrorix.xilin.listener.Toggleable;

//发送消息部件，用于控制底部发送消息输入
public class ChatInputPanel implements View.OnClickListener, Toggleable {

    private ImageView voiceIcon,emojiIcon;
    public final TextView voiceHint;
    public final EditText editText;
    public final ViewPager plusPager,emojiPager;
    public final TextView countText;
    private Group extraGroup;
    public final View editContainer;
    public final ProgressBar progressBar;
    private RecyclerView messageList;
    public final CirclePageIndicator emojiIndicator1;
    private TextView titleText;
    private Group toolGroup;
    public final Button sendButton;
    private View toolbarView;
    /**
     * The visible frame's bottom as first seen by KeyboardHeightListener; it stays 0 until the
     * first layout change.
     */
    int fullHeight;
    public final CirclePageIndicator plusIndicator;
    public final Context context;
    /**
     * Starts from a dimension resource and is replaced the first time the visible frame is seen
     * shorter than fullHeight.
     */
    public int keyboardHeight;
    /**
     * Its soft input mode is changed before every panel switch and restored later by
     * DelayedInputModeRunnable.
     */
    Window window;
    InputMethodManager inputMethodManager;
    ImageView plusIcon;
    /**
     * Both panels get keyboardHeight as their layout height once the keyboard has been measured.
     */
    View plusPanel;
    View emojiPanel;
    /**
     * Created without a looper argument, so it posts to the thread that built the panel.
     */
    public final Handler handler = new Handler();
    /** The text box (same view as editText). */
    public final EditText inputEdit;
    /** The "n条新消息" hint: its container, its text, and the progress shown while jumping to it. */
    public final View unreadTipLayout;
    public final TextView unreadTipView;
    public final ProgressBar unreadLoadingView;

    /**
     * Brings the send button in line with the text box after the message list was reloaded: shown
     * when the box holds text in text mode.
     */
    public void update() {
        // In voice mode the send button is left as it is.
        if (this.voiceHint.getVisibility() != View.VISIBLE) {
            // INVISIBLE rather than GONE, so the button keeps its space in the layout while it is
            // hidden.
            this.sendButton.setVisibility(this.editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 聊天界面底部发送消息输入框部分
     *
     * @param view 输入框部分的控件
     * @param window 所在Activity的window
     */
    public ChatInputPanel(View view, Window window) {
        this.window = window;
        //输入框部分控件的context
        this.context = view.getContext();
        //输入法服务的管理声明
        this.inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Panel height used until the real keyboard height is measured.
        this.keyboardHeight = context.getResources().getDimensionPixelOffset(R.dimen.keyboard_initial_size);
        this.toolGroup = (Group)view.findViewById(R.id.group_tool);
        this.titleText = (TextView)view.findViewById(R.id.title_text);
        this.extraGroup = (Group)view.findViewById(R.id.edit_group);
        // 文本输入框
        this.editText = (EditText)view.findViewById(R.id.edit_text);
        // 文本输入框的输入过滤
        editText.setFilters(new InputFilter[] {new TextFilters.TextLengthFilter(context)});
        // 文本输入框的容器
        this.editContainer = view.findViewById(R.id.edit_text_container);
        this.countText = (TextView)view.findViewById(R.id.char_count);
        //进度条
        this.progressBar = (ProgressBar)view.findViewById(R.id.message_sending_progressbar);
        // These are second names for views already found, not new lookups: inputEdit is editText,
        // unreadTipLayout is editContainer, unreadTipView is countText, and unreadLoadingView is
        // progressBar.
        this.inputEdit = editText;
        this.unreadTipLayout = editContainer;
        this.unreadTipView = countText;
        this.unreadLoadingView = progressBar;
        this.toolbarView = view.findViewById(R.id.toolbar_list_panel);

        // 发送按钮，输入框有文字时显示
        this.sendButton = (Button)view.findViewById(R.id.text_send);


        //加号面板
        this.plusPanel = view.findViewById(R.id.plus_panel);
        //底部"按住说话"
        this.voiceHint = (TextView)view.findViewById(R.id.voice_hint);
        //表情面板
        this.emojiPanel = view.findViewById(R.id.emoji_panel);
        // The emoji pager and its indicator are found by the file_pager and file_indicator ids.
        this.emojiPager = (ViewPager)view.findViewById(R.id.file_pager);
        this.emojiIndicator1 = (CirclePageIndicator)view.findViewById(R.id.file_indicator);

        this.plusPager = (ViewPager)view.findViewById(R.id.plus_pager);
        this.plusIndicator = (CirclePageIndicator)view.findViewById(R.id.plus_indicator);
        //消息列表
        this.messageList = (RecyclerView)view.findViewById(R.id.message_list);


        // RecyclerView触摸监听器
        this.messageList.setOnTouchListener(new RecyclerTouchHider(this));
        // 文本输入框的触摸监听器
        this.editText.setOnTouchListener(new EditTouchDismisser(this));
        // RecyclerView布局改变监听器
        this.messageList.addOnLayoutChangeListener(new RecyclerLayoutChangeListener(this));
        // InputPanel布局改变监听器
        view.addOnLayoutChangeListener(new KeyboardHeightListener(this));


        // 底部图标及点击监听
        this.emojiIcon = (ImageView)view.findViewById(R.id.emoji_icon);
        // All three icons share onClick, which tells them apart by view id.
        this.emojiIcon.setOnClickListener(this);
        this.voiceIcon = (ImageView)view.findViewById(R.id.voice_icon);
        this.voiceIcon.setOnClickListener(this);
        this.plusIcon = (ImageView)view.findViewById(R.id.plus_icon);
        this.plusIcon.setOnClickListener(this);

        // 文本输入框文字变化监听器
        this.editText.addTextChangedListener(new InputTextWatcher(this));
    }

    //输入面板的切换
    @Override
    public void onClick(View v) {
        //切换面板时先把软键盘模式设为SOFT_INPUT_ADJUST_NOTHING，避免窗口被调整大小
        if (v.getId() == R.id.voice_icon) {

            //切换语音输入与文字输入
            boolean microphone = this.voiceHint.getVisibility() == View.VISIBLE;
            // Leaving voice mode sets 2131231415, the same value showKeyboard sets; entering voice
            // mode sets 2131231411.
            this.voiceIcon.setImageResource(microphone ? 2131231415 : 2131231411);
            // microphone is true when the hold-to-talk hint is showing, so this branch returns to
            // text mode.
            if (microphone) {
                this.voiceHint.setVisibility(View.GONE);
                this.extraGroup.setVisibility(View.VISIBLE);
                this.toolbarView.setVisibility(View.VISIBLE);
                // 设置发送那个按钮可见
                if (this.editText.length() > 0) {
                    this.sendButton.setVisibility(View.VISIBLE);
                }
                // Posted, so the focus and keyboard request run only after this click handler has
                // returned.
                this.handler.post(new FocusInputRunnable(this));
            } else {
                this.voiceHint.setVisibility(View.VISIBLE);
                this.extraGroup.setVisibility(View.GONE);
                this.toolbarView.setVisibility(View.GONE);
                this.emojiPanel.setVisibility(View.GONE);
                this.plusPanel.setVisibility(View.GONE);
                // Entering voice mode hides both panels and the keyboard, and hides the send
                // button even when text is typed; the typed text itself is kept.
                this.sendButton.setVisibility(View.INVISIBLE);
                this.plusIcon.setImageResource(R.drawable.ic_chat_add);
                this.inputMethodManager.hideSoftInputFromWindow(this.plusPanel.getWindowToken(), 0);
            }
        } else if (v.getId() == R.id.plus_icon) {

            //切换emojiPanel
            boolean emojiShown = this.emojiPanel.getVisibility() == View.VISIBLE;
            // The plus icon opens and closes emojiPanel.
            this.plusIcon.setImageResource(emojiShown ? R.drawable.ic_chat_add : 2131231411);
            if (emojiShown) {
                //延迟隐藏emojiPanel，同时弹出软键盘
                this.setSoftInputModeThen(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, new HideEmojiRunnable(this));
                this.editText.requestFocus();
                this.showKeyboard();
            } else {
                //1.设置软件盘的模式
                this.setSoftInputModeThen(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, null);
                this.emojiPanel.setVisibility(View.VISIBLE);
                this.voiceHint.setVisibility(View.GONE);
                this.extraGroup.setVisibility(View.VISIBLE);
                this.toolbarView.setVisibility(View.VISIBLE);
                this.plusPanel.setVisibility(View.GONE);
                //当文本框中有文字时，发送按钮“可见”
                if (this.editText.length() > 0) {
                    this.sendButton.setVisibility(View.VISIBLE);
                }
                this.voiceIcon.setImageResource(2131231415);
                this.inputMethodManager.hideSoftInputFromWindow(this.plusPanel.getWindowToken(), 0);
            }
        } else if (v.getId() == R.id.emoji_icon) {

            //切换plusPanel
            boolean plusShown = this.plusPanel.getVisibility() == View.VISIBLE;
            // The emoji icon opens and closes plusPanel. The follow-up hides the panel only if it
            // was showing at click time, so opening it is not undone 300 ms later.
            this.setSoftInputModeThen(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, new HidePlusRunnable(this, plusShown));
            if (plusShown) {
                this.editText.requestFocus();
                this.showKeyboard();
            } else {
                this.plusPanel.setVisibility(View.VISIBLE);
                this.voiceHint.setVisibility(View.GONE);
                this.extraGroup.setVisibility(View.VISIBLE);
                this.toolbarView.setVisibility(View.VISIBLE);
                this.emojiPanel.setVisibility(View.GONE);
                if (this.editText.length() > 0) {
                    this.sendButton.setVisibility(View.VISIBLE);
                }
                this.inputMethodManager.hideSoftInputFromWindow(this.plusPanel.getWindowToken(), 0);
            }
        }
    }

    /**
     * Called from several paths, so it also resets both icons to their text-mode images each time.
     */
    final void showKeyboard() {
        this.inputMethodManager.showSoftInput(this.editText, 0);
        this.plusIcon.setImageResource(R.drawable.ic_chat_add);
        this.voiceIcon.setImageResource(2131231415);
    }

    /**
     * Does nothing when neither panel is open, so a touch on the text box with only the keyboard
     * up causes no mode change.
     */
    final void dismissPanelsIfShown() {
        if (this.emojiPanel.getVisibility() == View.VISIBLE || this.plusPanel.getVisibility() == View.VISIBLE) {
            this.resetToKeyboard();
        }
    }


    //隐藏表情面板和+号面板，将焦点设置到编辑框并弹出软键盘
    public void resetToKeyboard() {
        // Like the close branches in onClick, the panels are hidden 300 ms after the keyboard is
        // requested.
        setSoftInputModeThen(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING, new HidePanelsRunnable(this));
        editText.requestFocus();
        showKeyboard();
    }

    //若emojiPanel或plusPanel显示，则将其隐藏并return true
    //否则return false
    @Override
    public boolean isEnabled() {
        // Closes at most one panel per call, plusPanel first; true means something was closed.
        if (this.plusPanel.getVisibility() == View.VISIBLE) {
            plusPanel.setVisibility(View.GONE);
            return true;
        } else if (this.emojiPanel.getVisibility() == View.VISIBLE) {
            this.emojiPanel.setVisibility(View.GONE);
            // Only closing emojiPanel resets plusIcon, because only opening that panel changes the
            // icon.
            this.plusIcon.setImageResource(R.drawable.ic_chat_add);
            return true;
        }
        return false;
    }

    /**
     * The list counts as at the bottom when the last visible position is the last item. With 10
     * items, last visible position 9 gives 10 and matches. countEmpty adds one, so position 8 then
     * matches instead. With no adapter the result is false.
     */
    public boolean isAtBottom(boolean countEmpty) {
        BaseListAdapter adapter = (ChatMessageAdapter)this.messageList.getAdapter();
        LinearLayoutManager layoutManager = (LinearLayoutManager)this.messageList.getLayoutManager();
        boolean atBottom = false;
        if (adapter != null) {
            int expectedCount = layoutManager.findLastVisibleItemPosition() + 1;
            if (countEmpty) {
                expectedCount++;
            }
            if (adapter.getItemCount() == expectedCount) {
                atBottom = true;
            }
        }
        return atBottom;
    }

    public void scrollToBottom() {
        // Expects an adapter to be set; an empty list is not scrolled.
        int items = this.messageList.getAdapter().getItemCount();
        if (items > 0) {
            this.messageList.scrollToPosition(items - 1);
        }
    }

    //将软件盘模式设置为mode
    //300ms后执行nextRunTask，并把软键盘模式恢复为19
    public void setSoftInputModeThen(int mode, Runnable nextRunTask) {
        // The mode is set at once, and every call queues its own restore, so two quick calls run
        // two follow-ups and set mode 19 twice.
        this.window.setSoftInputMode(mode);
        this.handler.postDelayed(new DelayedInputModeRunnable(this, nextRunTask), 300L);
    }
}
