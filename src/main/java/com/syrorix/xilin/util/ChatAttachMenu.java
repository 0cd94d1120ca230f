/*
 * Builds the chat's "more" actions (photo, file, location, vote) as EmojiItems whose clicks all
 * come back to this object. It hands that list to the host activity when the activity implements
 * UserInfoListener. onClick dispatches on the clicked view's id. Photo opens a picture picker.
 * Location and file first check runtime permissions, then either request them through the fragment
 * or open LocationActivity or the file chooser. Vote opens an action sheet. Chosen pictures are
 * sent by sendPictures, and chosen files go to the ChatFileSelectListener given to the chooser.
 * Every action goes through the fragment's activity, so the fragment must be attached when a
 * button is clicked.
 */
package com.syrorix.xilin.util;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.customview.ActionSheetDialog;
import com.syrorix.xilin.listener.UserInfoListener;
import com.hyphenate.easeui.ui.LocationActivity;

import java.util.ArrayList;
import java.util.List;

//显示聊天面板底部更多，包括发送图片，发送文件，发送位置等功能按钮
public class ChatAttachMenu implements View.OnClickListener {

    /**
     * The target chat; it supplies the chat id, names and chat type for every picture sent.
     */
    private ChatUserInfo chatUser;
    /**
     * The same list object is passed to onUserInfoLoaded, so any changes the activity makes to it
     * are seen here.
     */
    public final List<EmojiPanelHelper.EmojiItem> menuItems = new ArrayList<>();
    Fragment fragment;

    /**创建底部更多中的按钮，并交给宿主Activity处理*/
    public ChatAttachMenu(Fragment fragment, ChatUserInfo chatUserInfo) {
        // The fields are set before the items are built, because each item holds this menu as its
        // click listener; the activity is called last, with all four items in place.
        this.fragment = fragment;
        this.chatUser = chatUserInfo;
        //添加发送图片的按钮
        menuItems.add(new EmojiPanelHelper.EmojiItem(
                R.id.chat_photo, "照片", R.drawable.ic_chat_photo, this));
        //添加发送文件的按钮
        menuItems.add(new EmojiPanelHelper.EmojiItem(
                R.id.chat_file, "文件", R.drawable.ic_chat_file, this));
        //添加发送位置的按钮
        menuItems.add(new EmojiPanelHelper.EmojiItem(
                R.id.send_location, "位置", R.drawable.ic_chat_location, this));
        //添加发送投票的按钮
        menuItems.add(new EmojiPanelHelper.EmojiItem(
                R.id.send_vote, "投票", R.drawable.ic_vote,this));

        //获取宿主Activity
        FragmentActivity parentActivity = fragment.getActivity();

        //宿主Activity实现了UserInfoListener时，交给它处理更多中的按钮
        if (parentActivity instanceof UserInfoListener) {
            ((UserInfoListener) parentActivity).onUserInfoLoaded(chatUser, menuItems);
        }
    }


    //当聊天底部更多中显示的按钮被点击的时候执行
    @Override
    public void onClick(View v) {
        // The ids are compared one after another; a view with none of the four ids does nothing.
        if (v.getId() == R.id.chat_photo) {
            //若点击的是“照片”按钮，则执行pickPhoto(fragment)
            pickPhoto(fragment);
        }
        else if (v.getId() == R.id.send_location) {
            //若点击的是“位置”按钮，则进行如下操作
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            //permissionList用于存储未授予的权限
            List<String> permissionList = new ArrayList<>();
            permissionList.clear();

            // Collects only the missing permissions; if just location is denied, the list holds
            // that one entry.
            for (String permission : permissions) {
                //检查权限，如有权限则反回：PackageManager.PERMISSION_GRANTED。没有则放进permissionList
                if(ContextCompat.checkSelfPermission(fragment.getActivity(),permission)!=PackageManager.PERMISSION_GRANTED){
                    permissionList.add(permission);
                }
            }

            // If anything is missing, the whole array is requested again under code 137 and the
            // location screen is not opened on this click.
            if(permissionList.size()>0){//如果permissionList的大小大于0，说明一定是有权限没有申请到
                //申请全部权限
                fragment.requestPermissions(permissions,137);
            }else {
                //如果都有权限则执行业务操作
                Intent intent = new Intent(fragment.getActivity(), LocationActivity.class);
                // Request code 1 is the value the fragment's onActivityResult receives for this
                // screen's result.
                intent.putExtra("titlehint", "搜索");
                intent.putExtra("needpic", true);
                //起一个新的activity
                fragment.startActivityForResult(intent,1);
            }
        }
        else if(v.getId() == R.id.chat_file) {
            //若点击的是“文件”按钮，则判断权限
            int hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(fragment.getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            // Only read access is checked. When it is missing, code 144 is requested and the
            // chooser is not opened on this click.
            if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                //permission.READ_EXTERNAL_STORAGE读取外部存储
                fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        144);
            } else {
                //有读取文件的权限，则进行如下操作
                pickFile();
            }
        }
        else if(v.getId() == R.id.send_vote){
            // The sheet is built before it is made non-cancellable and filled; it can be left only
            // by picking one of the two entries, each of which gets a listener holding this menu.
            ActionSheetDialog dialog = new ActionSheetDialog(fragment.getContext());
            dialog.build();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.addItem("公开投票", ActionSheetDialog.SheetColor.Blue, new VotePublishOneListener(this));
            dialog.addItem("群内投票", ActionSheetDialog.SheetColor.Blue, new VotePublishTwoListener(this));
            dialog.show();
        }
    }

    /**
     * Takes the fragment as a parameter instead of using the field, so the picker opens from
     * whichever fragment is passed; 9 and Dictionaries.pageSize are passed on unchanged.
     */
    public void pickPhoto(Fragment fragment) {
            //选择图片
            app.picker.PicturePickerHelper.openPickerFromFragment(fragment, 9, Dictionaries.pageSize);
    }


    /**
     * A null or empty list sends nothing. Otherwise each path becomes its own picture message, and
     * all of them share the one extra built below.
     */
    public void sendPictures(ArrayList<String> pathList) {
        if (pathList != null) {
            //遍历图片列表上传选择的所有图片
            LTMExtra extra = new LTMExtra();
            // Sender details come from the host activity's launch intent; a missing xilinUserId is
            // stored as "0" through the default.
            extra.put("avator", fragment.getActivity().getIntent().getStringExtra("avator"));
            extra.put("nickname",fragment.getActivity().getIntent().getStringExtra("nickname"));
            extra.put("xilinUserId",""+fragment.getActivity().getIntent().getIntExtra("xilinUserId", 0));
            // Each send uses the chat's id, chat name, sender name and chat type, looked up again
            // for every path.
            for(String path : pathList) {
                //发送图片消息
                LTIMClient.getChatManager().sendPicture(chatUser.chatId, chatUser.getChatName(fragment.getContext()),
                        chatUser.getSenderName(fragment.getContext()), path, chatUser.getChatType(), false, null, extra, null, false);
            }
        }
    }

    //选择文件
    public void pickFile() {
        //文件选择窗口
        com.codekidlabs.storagechooser.StorageChooser.Theme properties = new com.codekidlabs.storagechooser.StorageChooser.Theme(fragment.getActivity());
        // The chooser's colour scheme comes from the themes integer array resource.
        properties.setScheme(fragment.getActivity().getResources().getIntArray(R.array.themes));
        com.codekidlabs.storagechooser.StorageChooser.Builder dialogBuilder = new com.codekidlabs.storagechooser.StorageChooser.Builder();
        dialogBuilder.withActivity(fragment.getActivity());
        // Uses the activity's platform FragmentManager, not the fragment's support one.
        dialogBuilder.withFragmentManager(fragment.getActivity().getFragmentManager());
        // Type "file" with custom paths allowed, so the user can browse beyond the preset
        // locations.
        dialogBuilder.setType("file");
        dialogBuilder.allowCustomPath(true);
        dialogBuilder.setTheme(properties);
        // 创建文件选择弹窗
        com.codekidlabs.storagechooser.StorageChooser dialog = dialogBuilder.build();
        // 监听选择文件事件
        dialog.setOnMultipleSelectListener(new ChatFileSelectListener(this));
        // 显示弹窗
        dialog.show();
    }
}
