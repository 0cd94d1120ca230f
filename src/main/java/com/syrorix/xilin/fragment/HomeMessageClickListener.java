/*
 * Routes taps on rows of the home feed to the matching screen, using the adapter's view type at
 * the tapped position and, for feed messages, the message's own type. The row object is read from
 * fragment.messages at the same position, so positions must index that list. Rows of types 1 to 3
 * ignore taps, type 4 opens a complaint detail, type 6 sends a local broadcast, and every other
 * type is treated as a HomeResponse.HomeMessage whose type picks the activity and extras.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.activity.MessageDetailActivity;
import com.syrorix.xilin.activity.NeignberRecommandDetailActivity;
import com.syrorix.xilin.activity.NewsAndKnowledgeDetailActivity;
import com.syrorix.xilin.activity.QiuzhuDetailActivity;
import com.syrorix.xilin.activity.ServiceDetailActivity;
import com.syrorix.xilin.activity.ToupiaoDetailActivity;
import com.syrorix.xilin.activity.YeweihuiCaiwuDetialActivity;
import com.syrorix.xilin.activity.YeweihuiHuiyijiluDetailActivity;
import com.syrorix.xilin.activity.YeweihuiNotificationDetailActivity;
import com.syrorix.xilin.activity.YeweihuiTousujianyiDetailActivity;
import com.syrorix.xilin.bean.HomeResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class HomeMessageClickListener implements ItemClickListener {
    /**
     * Gives access to the fragment that owns the adapter, the message list and the host activity.
     */
    final HomeNewDataHandler handler;

    HomeMessageClickListener(HomeNewDataHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The view type decides how the stored object is cast below; HomeNewDataHandler stores a
        // HotComplaint in rows tagged 4 and a HomeMessage in rows tagged 0 or 5.
        int type = handler.fragment.messageAdapter.getItemViewType(position);
        switch (type) {
            // Header, section-title and hot-category rows have no click action here.
            case 1:
            case 2:
            case 3:
                break;
            case 4:
                Intent intent = new Intent(handler.fragment.getActivity(), YeweihuiTousujianyiDetailActivity.class);
                // The cast holds only while the row at this position carries a
                // HomeResponse.HotComplaint; the complaint's id goes out as the "id" extra.
                intent.putExtra("id", ((HomeResponse.HotComplaint) handler.fragment.messages.get(position).getObjectValue()).getId());
                handler.fragment.getActivity().startActivity(intent);
                break;
            case 6:
                // The empty-feed placeholder row (type 6) opens nothing itself; it sends the local
                // "android.intent.action.FABU" broadcast so whichever receiver is registered for
                // that action can react.
                Intent intent1 = new Intent("android.intent.action.FABU");
                LocalBroadcastManager.getInstance(handler.fragment.getActivity()).sendBroadcast(intent1);
                break;
            default:
                // Both message row types (0 and 5) land here, so the object must be a
                // HomeResponse.HomeMessage or the cast throws ClassCastException.
                HomeResponse.HomeMessage message = (HomeResponse.HomeMessage) handler.fragment.messages.get(position).getObjectValue();
                // Starts as MessageDetailActivity with no extras; message types without a case
                // (for example 10, 11, 12 or 15) keep this intent and open that screen without a
                // title or id.
                Intent intent3 = new Intent(handler.fragment.getActivity(), MessageDetailActivity.class);
                switch (message.getType()) {
                    case 0:
                        intent3 = new Intent(handler.fragment.getActivity(), MessageDetailActivity.class);
                        // Types 0, 1, 8 and 20 share MessageDetailActivity and differ only by the
                        // "title" extra; for example a type-8 message opens it with title "吐槽" and
                        // its detail id.
                        intent3.putExtra("title", "分享");
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 1:
                        intent3 = new Intent(handler.fragment.getActivity(), MessageDetailActivity.class);
                        intent3.putExtra("title", "打听");
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 2:
                        intent3 = new Intent(handler.fragment.getActivity(), NeignberRecommandDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 3:
                        intent3 = new Intent(handler.fragment.getActivity(), QiuzhuDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 4:
                        intent3 = new Intent(handler.fragment.getActivity(), YeweihuiNotificationDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 5:
                        intent3 = new Intent(handler.fragment.getActivity(), YeweihuiHuiyijiluDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 6:
                        intent3 = new Intent(handler.fragment.getActivity(), YeweihuiTousujianyiDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 7:
                        intent3 = new Intent(handler.fragment.getActivity(), YeweihuiCaiwuDetialActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 8:
                        intent3 = new Intent(handler.fragment.getActivity(), MessageDetailActivity.class);
                        intent3.putExtra("title", "吐槽");
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 9:
                        intent3 = new Intent(handler.fragment.getActivity(), NewsAndKnowledgeDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;

                    case 13:
                        intent3 = new Intent(handler.fragment.getActivity(), ToupiaoDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 14:
                        intent3 = new Intent(handler.fragment.getActivity(), ServiceDetailActivity.class);
                        intent3.putExtra("id", message.getDetailId());
                        break;
                    case 20:
                        intent3 = new Intent(handler.fragment.getActivity(), MessageDetailActivity.class);
                        intent3.putExtra("title", "安全警示");
                        intent3.putExtra("id", message.getDetailId());
                        break;
                }
                // Starts whichever intent the inner switch left in intent3.
                handler.fragment.getActivity().startActivity(intent3);
                break;
        }
    }
}
