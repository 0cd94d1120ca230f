package com.syrorix.xilin.fragment;

import android.util.Log;

import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.observer.LTSimpleObserver;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.ImUserBean;
import com.syrorix.xilin.bean.ImUserBean_;

import java.util.List;

/**
 * Shows each loaded batch (the latest messages) in the chat adapter, then fills sender details from the local user
 * cache before redrawing.
 */
class ChatMessageObserver extends LTSimpleObserver<List<LTMessage>> {
    final ChatFragment fragment;

    ChatMessageObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(List<LTMessage> ltMessages) {
        super.onNext(ltMessages);


        fragment.adapter.setItems(ltMessages);
        // The loop walks the adapter's whole list, not just this batch, so every held message is
        // looked up again on each batch, with one cache query per message.
        List<LTMessage> messages2 = fragment.adapter.getMessages();
        // Fill the sender's name, avatar and user id from the local user cache
        for (int i = 0, size = messages2.size(); i < size; i++) {
            LTMessage message = messages2.get(i);
            ImUserBean bean= SyrorixApplication.getInstance().getUserBox().query().equal(ImUserBean_.imUserId,message.getFrom()).build().findFirst();
            // A message whose sender isn't in the cache keeps its extra unchanged.
            if(bean!=null){
                Log.d("nfnfim","chatfragment:"+bean.toString());

                LTMExtra extra = message.getExtra();
                extra.put("nickname", bean.getName());
                extra.put("avator", bean.getAvator());
                extra.put("xilinUserId", bean.getXilinUserId());
                message.setExtra(extra);
            }

        }
        fragment.adapter.notifyDataSetChanged();
        fragment.inputViews.update();
        // An empty batch still redraws but leaves the scroll position alone.
        if (!LTCheckUtils.isEmpty(ltMessages)) {
            fragment.layoutManager.scrollToPositionWithOffset(fragment.adapter.getItemCount() - 1, 0);
        }
    }
}
