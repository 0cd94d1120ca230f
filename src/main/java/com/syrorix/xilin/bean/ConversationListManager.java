package com.syrorix.xilin.bean;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Process-wide holder of the message list. priorityItems holds merged typed items in rank order,
 * imItems is rebuilt from IM conversations, and allItems is priorityItems followed by imItems. The
 * lists are public and unsynchronized.
 */
public class ConversationListManager implements Serializable {
    /**
     * Volatile so the double-checked lock below publishes a fully constructed instance to other
     * threads.
     */
    private static volatile ConversationListManager instance;

    public static ConversationListManager getInstance() {
        if (instance == null) {
            synchronized (ConversationListManager.class) {
                if (instance == null) {
                    // The second check inside the lock stops two racing threads from each creating
                    // an instance.
                    instance = new ConversationListManager();
                }
            }
        }
        return instance;
    }

    public List<MessageItem> priorityItems = new ArrayList<>();
    public List<MessageItem> imItems = new ArrayList<>();
    public List<MessageItem> allItems = new ArrayList<>();

    /**
     * Merges one typed item into priorityItems, then rebuilds imItems and allItems from the
     * current IM conversations.
     */
    public void addItem(MessageItem item, Context context) {
        // Type 0 items take the name of the community whose id matches. If several match, the last
        // one wins. No match keeps the item's own title.
        if (item.getType() == 0) {
            User.CommunitiesBean communitiesBean = null;
            for (User.CommunitiesBean communitiesBean1 : User.getInstance().getCommunities()) {
                if (android.text.TextUtils.equals("" + communitiesBean1.getId(), item.getCommunityId())) {
                    communitiesBean = communitiesBean1;
                }
            }
            if (communitiesBean != null) {
                item.setSimpleTitle(communitiesBean.getName());
            }
        }
        // Merge into an item of the same rank, or insert before the first item of higher rank
        int insertp = priorityItems.size();
        boolean inserted = false;
        for (int i = 0; i < priorityItems.size(); i++) {
            // Ranks are 9 as 0.1, 2 as 1.0 and 11 as 2.1, with other types at their own value. A
            // type 2 item therefore merges into an existing type 1 item. Example order: 0, 9, 1/2,
            // 11, 3.
            float t1 = Float.parseFloat("" + priorityItems.get(i).getType());
            float t2 = Float.parseFloat("" + item.getType());
            t1 = priorityItems.get(i).getType() == 9 ? 0.1f : t1;
            t2 = item.getType() == 9 ? 0.1f : t2;
            t1 = priorityItems.get(i).getType() == 11 ? 2.1f : t1;
            t2 = item.getType() == 11 ? 2.1f : t2;
            t1 = priorityItems.get(i).getType() == 2 ? 1.0f : t1;
            t2 = item.getType() == 2 ? 1.0f : t2;
            if (t1 == t2) {
                // Rank 0 items merge only within the same community, so each community keeps its
                // own entry.
                if (t1 == 0.0f && !android.text.TextUtils.equals(priorityItems.get(i).getCommunityId(), item.getCommunityId())) {
                    continue;
                }
                // Merging sums the unread counts and takes the incoming title and content. All
                // other fields of the existing item stay as they were.
                priorityItems.get(i).setUnreadCount(priorityItems.get(i).getUnreadCount() + item.getUnreadCount());
                priorityItems.get(i).setSimpleTitle(item.getSimpleTitle());
                priorityItems.get(i).setContent(item.getContent());
                inserted = true;
                break;
            }
            if (t1 > t2) {
                insertp = i;
                break;
            }
        }
        // insertp starts at the list size, so an item ranked above every existing one is appended.
        if (!inserted) {
            priorityItems.add(insertp, item);
        }

        // imItems is rebuilt from scratch on every call, so earlier IM entries never survive.
        List<LTConversation> conversations = LTConversationManager.getManager().findConversationsNoneRxjava(null);
        imItems.clear();
        for (int i = 0; i < conversations.size(); i++) {
            LTConversation conversationInfo = conversations.get(i);
            // Non-user conversations appear only when their uid matches a group id. Unmatched ones
            // are dropped.
            if (!TextUtils.equals(conversationInfo.getType(), ChatType.TYPE_USER.value)) {
                MessageItem tempItem = new MessageItem();
                tempItem.setType(101);
                tempItem.setUnreadCount(0);
                for (int j = 0; j < User.getInstance().getGroups().size(); j++) {
                    if (TextUtils.equals(conversationInfo.getUid(), User.getInstance().getGroups().get(j).getGroupId())) {
                        Log.d("nfnf", "refresh imdata conversation:" + conversationInfo.toString());
                        tempItem.setUnreadCount(conversationInfo.getUnReadCount());
                        tempItem.setLabel(DateUtils.formatChatTime(new Date(conversationInfo.getTime())));
                        try {
                            // The level is set only from a non-empty, all-digit xilinUserId. Digit
                            // strings too long for an int are swallowed by the catch and leave the
                            // level unset.
                            if (!TextUtils.isEmpty(conversationInfo.getExtra().get("xilinUserId")) && TextUtils.isDigitsOnly(conversationInfo.getExtra().get("xilinUserId")))
                                tempItem.setLevel(Integer.parseInt(conversationInfo.getExtra().get("xilinUserId")));
                        } catch (Exception e) {
                        }
                        tempItem.setSubtitle(conversationInfo.getExtra().get("avator"));
                        tempItem.setSimpleTitle(conversationInfo.getExtra().get("nickname"));
                        tempItem.setContent(conversationInfo.getContent());
                        tempItem.setIcon(conversationInfo.getUid());
                        tempItem.setCommunity(User.getInstance().getGroups().get(j));
                        // Conversations of type "1" groups go to the front, so several of them end
                        // up in reverse encounter order.
                        if (TextUtils.equals(User.getInstance().getGroups().get(j).getType(), "1"))
                            imItems.add(0, tempItem);
                        else
                            imItems.add(tempItem);
                        break;
                    }
                }

            } else {
                Log.d("nfnf", "processData conversation:" + conversationInfo.toString());
                MessageItem tempItem = new MessageItem();
                tempItem.setType(100);
                tempItem.setUnreadCount(conversationInfo.getUnReadCount());
                tempItem.setLabel(DateUtils.formatChatTime(new Date(conversationInfo.getTime())));
                try {
                    if (!TextUtils.isEmpty(conversationInfo.getExtra().get("xilinUserId")) && TextUtils.isDigitsOnly(conversationInfo.getExtra().get("xilinUserId")))
                        tempItem.setLevel(Integer.parseInt(conversationInfo.getExtra().get("xilinUserId")));
                } catch (Exception e) {
                }
                tempItem.setSubtitle(conversationInfo.getExtra().get("avator"));
                tempItem.setSimpleTitle(conversationInfo.getExtra().get("nickname"));
                tempItem.setContent(conversationInfo.getContent());
                tempItem.setIcon(conversationInfo.getUid());
                imItems.add(tempItem);
            }
        }
        // For identity "1" or "3", a placeholder for the first group is put at the front when the
        // list is empty or starts with a group not of type "1". It carries zero unread, an empty
        // label and the group id as level. A user conversation at the front has no community, so
        // no placeholder is added.
        if (TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "1") || TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
            if (imItems.size() <= 0) {
                if (User.getInstance().getGroups() != null && User.getInstance().getGroups().size() > 0) {
                    MessageItem tempItem = new MessageItem();
                    tempItem.setType(101);
                    tempItem.setUnreadCount(0);
                    tempItem.setUnreadCount(0);
                    tempItem.setLabel("");
                    tempItem.setLevel(User.getInstance().getGroups().get(0).getId());
                    tempItem.setCommunity(User.getInstance().getGroups().get(0));
                    imItems.add(0, tempItem);
                }
            } else if (imItems.get(0).getCommunity() != null && !TextUtils.equals(imItems.get(0).getCommunity().getType(), "1")) {
                if (User.getInstance().getGroups() != null && User.getInstance().getGroups().size() > 0) {
                    MessageItem tempItem = new MessageItem();
                    tempItem.setType(101);
                    tempItem.setUnreadCount(0);
                    tempItem.setUnreadCount(0);
                    tempItem.setLabel("");
                    tempItem.setLevel(User.getInstance().getGroups().get(0).getId());
                    tempItem.setCommunity(User.getInstance().getGroups().get(0));
                    imItems.add(0, tempItem);
                }
            }
        }

        // allItems shares the same objects as the two source lists, so edits made through it also
        // show in them.
        allItems.clear();
        allItems.addAll(priorityItems);
        allItems.addAll(imItems);
    }

    /**
     * Reflects allItems only as of the last addItem or refreshImItems call.
     */
    public int getUnreadCount() {
        int count = 0;
        for (MessageItem item : allItems) {
            count += item.getUnreadCount();
        }
        return count;
    }

    public List<MessageItem> getAllItems() {
        return allItems;
    }

    public List<User.CommunityGroupBean> groups = new ArrayList<>();

    /**
     * Copies unread count, last message and time onto each group whose groupId equals a
     * conversation uid; when several match, the last wins. Groups with no match keep their old
     * values. The user's group list is then sorted in place.
     */
    public void loadGroupsFromConversations() {
        if (User.getInstance().getGroups() != null) {
            int count = User.getInstance().getGroups().size();
            List<LTConversation> conversations = LTConversationManager.getManager().findConversationsNoneRxjava(null);
            int convlen = conversations.size();
            for (int i = 0; i < count; i++) {
                User.CommunityGroupBean item = User.getInstance().getGroups().get(i);
                for (int j = 0; j < convlen; j++) {
                    if (android.text.TextUtils.equals(conversations.get(j).getUid(), item.getGroupId())) {
                        item.setUnreadCount(conversations.get(j).getUnReadCount());
                        item.setLastMessage(conversations.get(j).getContent());
                        // The time is stored as a decimal string, which CommunityGroupComparator
                        // reads back with Long.parseLong.
                        item.setLastMessageDate(conversations.get(j).getTime() + "");
                    }
                }
            }
            if (User.getInstance().getGroups() != null && User.getInstance().getGroups().size() != 0) {
                Collections.sort(User.getInstance().getGroups(), new CommunityGroupComparator(this));
            }
        }
    }

    /**
     * Same update as loadGroupsFromConversations, but from the given conversations and sorted with
     * CommunityGroupComparator.
     */
    public void updateGroupsFromList(List<LTConversation> conversations) {
        if (User.getInstance().getGroups() != null) {
            int count = User.getInstance().getGroups().size();
            int convlen = conversations.size();
            for (int i = 0; i < count; i++) {
                User.CommunityGroupBean item = User.getInstance().getGroups().get(i);
                for (int j = 0; j < convlen; j++) {
                    if (android.text.TextUtils.equals(conversations.get(j).getUid(), item.getGroupId())) {
                        item.setUnreadCount(conversations.get(j).getUnReadCount());
                        item.setLastMessage(conversations.get(j).getContent());
                        item.setLastMessageDate(conversations.get(j).getTime() + "");
                    }
                }
            }
            if (User.getInstance().getGroups() != null && User.getInstance().getGroups().size() != 0) {
                Collections.sort(User.getInstance().getGroups(), new CommunityGroupComparator(this));
            }
        }
    }

    /**
     * Rebuilds imItems and allItems the same way addItem does, without touching priorityItems.
     */
    public void refreshImItems(Context context) {

        List<LTConversation> conversations = LTConversationManager.getManager().findConversationsNoneRxjava(null);
        imItems.clear();
        for (int i = 0; i < conversations.size(); i++) {
            LTConversation conversationInfo = conversations.get(i);
            if (!TextUtils.equals(conversationInfo.getType(), ChatType.TYPE_USER.value)) {
                MessageItem tempItem = new MessageItem();
                tempItem.setType(101);
                tempItem.setUnreadCount(0);
                for (int j = 0; j < User.getInstance().getGroups().size(); j++) {
                    if (TextUtils.equals(conversationInfo.getUid(), User.getInstance().getGroups().get(j).getGroupId())) {
                        Log.d("nfnf", "refresh imdata conversation:" + conversationInfo.toString());
                        tempItem.setUnreadCount(conversationInfo.getUnReadCount());
                        tempItem.setLabel(DateUtils.formatChatTime(new Date(conversationInfo.getTime())));
                        try {
                            if (!TextUtils.isEmpty(conversationInfo.getExtra().get("xilinUserId")) && TextUtils.isDigitsOnly(conversationInfo.getExtra().get("xilinUserId")))
                                tempItem.setLevel(Integer.parseInt(conversationInfo.getExtra().get("xilinUserId")));
                        } catch (Exception e) {
                        }
                        tempItem.setSubtitle(conversationInfo.getExtra().get("avator"));
                        tempItem.setSimpleTitle(conversationInfo.getExtra().get("nickname"));
                        tempItem.setContent(conversationInfo.getContent());
                        tempItem.setIcon(conversationInfo.getUid());
                        tempItem.setCommunity(User.getInstance().getGroups().get(j));
                        if (TextUtils.equals(User.getInstance().getGroups().get(j).getType(), "1"))
                            imItems.add(0, tempItem);
                        else
                            imItems.add(tempItem);
                        break;
                    }
                }

            } else {
                Log.d("nfnf", "processData conversation:" + conversationInfo.toString());
                MessageItem tempItem = new MessageItem();
                tempItem.setType(100);
                tempItem.setUnreadCount(conversationInfo.getUnReadCount());
                tempItem.setLabel(DateUtils.formatChatTime(new Date(conversationInfo.getTime())));
                try {
                    if (!TextUtils.isEmpty(conversationInfo.getExtra().get("xilinUserId")) && TextUtils.isDigitsOnly(conversationInfo.getExtra().get("xilinUserId")))
                        tempItem.setLevel(Integer.parseInt(conversationInfo.getExtra().get("xilinUserId")));
                } catch (Exception e) {
                }
                tempItem.setSubtitle(conversationInfo.getExtra().get("avator"));
                tempItem.setSimpleTitle(conversationInfo.getExtra().get("nickname"));
                tempItem.setContent(conversationInfo.getContent());
                tempItem.setIcon(conversationInfo.getUid());
                imItems.add(tempItem);
            }
        }
        // Same front placeholder rule as in addItem.
        if (TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "1") || TextUtils.equals(AppUtils.getCurrentCommunity().getIdentity(), "3")) {
            if (imItems.size() <= 0) {
                if (User.getInstance().getGroups().size() > 0) {
                    MessageItem tempItem = new MessageItem();
                    tempItem.setType(101);
                    tempItem.setUnreadCount(0);
                    tempItem.setUnreadCount(0);
                    tempItem.setLabel("");
                    tempItem.setLevel(User.getInstance().getGroups().get(0).getId());
                    tempItem.setCommunity(User.getInstance().getGroups().get(0));
                    imItems.add(0, tempItem);
                }
            } else if (imItems.get(0).getCommunity() != null && !TextUtils.equals(imItems.get(0).getCommunity().getType(), "1")) {
                if (User.getInstance().getGroups() != null && User.getInstance().getGroups().size() > 0) {
                    MessageItem tempItem = new MessageItem();
                    tempItem.setType(101);
                    tempItem.setUnreadCount(0);
                    tempItem.setUnreadCount(0);
                    tempItem.setLabel("");
                    tempItem.setLevel(User.getInstance().getGroups().get(0).getId());
                    tempItem.setCommunity(User.getInstance().getGroups().get(0));
                    imItems.add(0, tempItem);
                }
            }

        }
        allItems.clear();
        allItems.addAll(priorityItems);
        allItems.addAll(imItems);

    }

    /**
     * Type 0 is never cleared, since those entries are per community. The change reaches
     * priorityItems and imItems because allItems holds the same objects.
     */
    public void clearUnreadForType(int type) {
        for (int i = 0; i < allItems.size(); i++) {
            if (type != 0 && type == allItems.get(i).getType()) {
                allItems.get(i).setUnreadCount(0);
            }
        }
    }

    /**
     * Empties all three lists. The singleton itself stays in place.
     */
    public void clearAll(){
        if (allItems!=null){
            priorityItems.clear();
            imItems.clear();
            allItems.clear();
        }

    }
}
