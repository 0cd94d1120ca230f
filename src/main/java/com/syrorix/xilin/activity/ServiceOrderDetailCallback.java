/*
 * Handles the reply to an order detail request. The body is parsed into an OrderInfo on the
 * activity; when ret is "200" the detail views are filled, three click listeners attached and the
 * progress timeline rebuilt, otherwise the server's msg is shown. The launching intent's
 * isServiceOrder flag picks buyer-side or vendor-side content. Network failures and malformed JSON
 * each end in a toast.
 */
package com.syrorix.xilin.activity;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrorix.xilin.bean.OrderInfo;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;

import java.math.BigDecimal;

import org.json.JSONException;
import com.syrorix.xilin.R;
import android.view.View;

class ServiceOrderDetailCallback extends com.loopj.android.http.TextHttpResponseHandler
{

    final ServiceOrderDetailActivity activity;

    ServiceOrderDetailCallback(ServiceOrderDetailActivity serviceorderdetailactivity)
    {
        activity = serviceorderdetailactivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable)
    {
        // Network or HTTP failure only shows a toast; views and orderInfo keep their earlier
        // values.
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        try
        {
            // The OrderInfo constructor parses the JSON; if it throws, orderInfo is not reassigned
            // and control goes straight to the catch.
            activity.orderInfo = new OrderInfo(s);
            activity.orderDetail = activity.orderInfo;
            // TextUtils.equals accepts null, so a missing ret counts as a rejected reply.
            if (TextUtils.equals("200", activity.orderInfo.getRet()))
            {
                // The status becomes a string by being appended to ""; with no flag on the intent,
                // the default true picks the service-side buttons.
                if (activity.getIntent().getBooleanExtra("isServiceOrder", true))
                {
                    activity.showServiceButtons((new StringBuilder()).append("").append(activity.orderInfo.getData().getStatus()).toString());
                } else
                {
                    activity.showVendeeButtons((new StringBuilder()).append("").append(activity.orderInfo.getData().getStatus()).toString());
                }
                // Views are filled by content, not by name: priceText gets the order number,
                // contactText the status text, serviceText the creation time, statusText the
                // service title and nameText the unit price.
                activity.priceText.setText((new StringBuilder()).append("").append(activity.orderInfo.getData().getOrderNo()).toString());
                // Status is 1-based, e.g. status "3" reads index 2; a status of 0, one past the
                // table, or non-numeric text throws an unchecked exception that the JSONException
                // catch does not cover.
                activity.contactText.setText(Dictionaries.helpOrderStatusTexts[Integer.parseInt(activity.orderInfo.getData().getStatus()) - 1]);
                activity.serviceText.setText((new StringBuilder()).append("").append(activity.orderInfo.getData().getCreateTime()).toString());
                ImageLoader2.loadPictureUrl(activity, activity.orderInfo.getData().getService().getImageUrl(), activity.statusIcon);
                activity.statusText.setText(activity.orderInfo.getData().getService().getTitle());
                // The price is shown with two decimal places via setScale, e.g. 12.5 shows as
                // 12.50.
                activity.nameText.setText((new StringBuilder()).append("").append((new BigDecimal(activity.orderInfo.getData().getPrice())).setScale(2, 4)).toString());
                // Same flag, but here a missing flag defaults to false, so the vendor's address is
                // shown; with the flag set, the order's own address is shown.
                if (activity.getIntent().getBooleanExtra("isServiceOrder", false))
                {
                    activity.timeText.setText(activity.orderInfo.getData().getAddress());
                } else
                {
                    activity.timeText.setText(activity.orderInfo.getData().getService().getVendor().getAddress());
                }
                activity.phoneText.setText((new StringBuilder()).append("×").append(activity.orderInfo.getData().getCount()).toString());
                // Line total is price times count at two decimals, e.g. 12.5 × 3 shows 合计：37.50.
                activity.addressText.setText((new StringBuilder()).append("合计：").append((new BigDecimal(activity.orderInfo.getData().getPrice())).multiply(new BigDecimal(activity.orderInfo.getData().getCount())).setScale(2, 4)).toString());
                // All three listeners wrap this callback and are replaced by new instances on each
                // successful reply.
                activity.vendorAvatarImg.setOnClickListener(new OtherPersonChatClickListener(this));
                activity.statusImg.setOnClickListener(new DialServiceClickListener(this));
                activity.extraContainer.setOnClickListener(new ExtraContainerClickListener(this));
                // The service side shows the buyer's name and rounded avatar, otherwise the
                // vendor's; the default here is true again.
                if (activity.getIntent().getBooleanExtra("isServiceOrder", true))
                {
                    activity.remarkText.setText(activity.orderInfo.getData().getBuyer().getName());
                    ImageLoader2.loadRoundedUrl(activity, activity.orderInfo.getData().getBuyer().getAvatar(), activity.thumbImg);
                } else
                {
                    activity.remarkText.setText(activity.orderInfo.getData().getService().getVendor().getName());
                    ImageLoader2.loadRoundedUrl(activity, activity.orderInfo.getData().getService().getVendor().getAvatar(), activity.thumbImg);
                }
                activity.amountText.setText(activity.orderInfo.getData().getPhone());
                // The same 1-based status index goes into the activity's statusLabels and the
                // status icon table, so the same range rule applies.
                activity.tipsText.setText(activity.statusLabels[Integer.parseInt(activity.orderInfo.getData().getStatus()) - 1]);
                activity.avatarImg.setImageResource(Dictionaries.helpOrderStatusIcons[Integer.parseInt(activity.orderInfo.getData().getStatus()) - 1]);
                // A null or empty message shows 无.
                activity.dateText.setText(TextUtils.isEmpty(activity.orderInfo.getData().getMessage()) ? "无" : activity.orderInfo.getData().getMessage());
                // Without a remark the third button reads 添加备注 and the remark area is hidden; with
                // one it reads 修改备注 and the remark appears in countText.
                if (TextUtils.isEmpty(activity.orderInfo.getData().getRemark()))
                {
                    activity.opBtn3.setText("添加备注");
                    activity.operationContainer.setVisibility(View.GONE);
                } else
                {
                    activity.opBtn3.setText("修改备注");
                    activity.operationContainer.setVisibility(View.VISIBLE);
                    activity.countText.setText(activity.orderInfo.getData().getRemark());
                }
                // Cleared before adding so a repeated load replaces the timeline rather than
                // appending to it.
                activity.detailContainer.removeAllViewsInLayout();
                // Size is read once; each progress entry becomes one TextView with "time title" on
                // the first line and the content on the second.
                int j = activity.orderInfo.getData().getProgressList().size();
                for (int k = 0; k < j; k++)
                {
                    OrderInfo.ServiceOrderBean.ServiceOrderItem serviceorderitem = activity.orderInfo.getData().getProgressList().get(k);
                    TextView textview = new TextView(activity);
                    textview.setGravity(16);
                    String s1 = (new StringBuilder()).append(serviceorderitem.getTime()).append(" ").append(serviceorderitem.getTitle()).append("\n").append(serviceorderitem.getContent()).toString();
                    SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(s1);
                    Object obj;
                    // the last entry gets its own background and heading colour
                    if (k >= j - 1)
                    {
                        textview.setBackgroundResource(0x7f080413);
                        obj = new ForegroundColorSpan(activity.getResources().getColor(0x7f060120));
                    } else
                    {
                        textview.setBackgroundResource(0x7f080412);
                        obj = new ForegroundColorSpan(activity.getResources().getColor(0x7f060113));
                    }
                    // The heading span runs from 0 to the length of "time title", e.g. time
                    // "10:00" and title "Done" give 10 characters.
                    spannablestringbuilder.setSpan(obj, 0, (new StringBuilder()).append(serviceorderitem.getTime()).append(" ").append(serviceorderitem.getTitle()).toString().length(), 33);
                    // The rest, from the newline through the content, gets one colour shared by
                    // every row.
                    spannablestringbuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(0x7f060114)), (new StringBuilder()).append(serviceorderitem.getTime()).append(" ").append(serviceorderitem.getTitle()).toString().length(), s1.length(), 33);
                    textview.setText(spannablestringbuilder);
                    obj = new LinearLayout.LayoutParams(-1, -2);
                    activity.detailContainer.addView(textview, ((android.view.ViewGroup.LayoutParams) (obj)));
                }

                // Header and buttons become visible only on this path, so a rejected reply leaves
                // them as they were.
                activity.headerView.setVisibility(View.VISIBLE);
                activity.opBtnContainer.setVisibility(View.VISIBLE);
            } else
            {
                ServiceOrderDetailActivity serviceorderdetailactivity = activity;
                // Rejected reply: toast with the failure prefix followed by the server's msg;
                // views are untouched.
                Toast.makeText(serviceorderdetailactivity, (new StringBuilder()).append(serviceorderdetailactivity.getResources().getString(R.string.fail_with_reason)).append(activity.orderInfo.getMsg()).toString(), 0).show();
                return;
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish() {
        // B() on the content view runs before the base class's own onFinish().
        activity.serviceOrderConetent.refreshComplete();
        super.onFinish();
    }
    
}
