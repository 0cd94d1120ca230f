/*
 * Fills MyResponseOrderDetailActivity's detail page from the server's order-detail reply. The
 * parsed ResponseOrder is stored on the activity before the ret check. A "200" reply then fills
 * the text fields, avatar and price label, sets the click targets on the contact row and icons,
 * and builds a stacked list of process records. Other replies and parse errors only show toasts,
 * and onFinish ends the pull-to-refresh state whatever the outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ResponseOrder;
import com.syrorix.xilin.util.ImageLoader2;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import org.json.JSONException;

class ResponseOrderDetailCallback extends TextHttpResponseHandler {
    final MyResponseOrderDetailActivity activity;
    ResponseOrderDetailCallback(MyResponseOrderDetailActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // This runs after both success and failure, so the refresh indicator stops in either case.
        activity.responseDetailContent.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String s) {
        Log.d("nfnfmyresponseorder", s);
        try {
            ResponseOrder response = new ResponseOrder(s);
            // Both fields hold the same object, and setting them first lets the error toast below
            // read its message from activity.order.
            activity.order = response;
            activity.detailResponse = response;
            if (TextUtils.equals("200", response.getRet())) {
                // An empty service time is shown as "不限" instead of a blank label.
                activity.detailText2.setText("服务时间：" + (TextUtils.isEmpty(response.getData().getHelpMessage().getServiceTime()) ? "不限" : response.getData().getHelpMessage().getServiceTime()));
                activity.detailText3.setText(response.getData().getHelpMessage().getUser().getName());

                ImageLoader2.loadRoundedUrl(activity, response.getData().getHelpMessage().getUser().getAvatar(), activity.avatarImage);
                activity.extraText.setText(response.getData().getDescription());

                String l;
                // Price text works like this: isFree "0" shows "免费". Otherwise a plain decimal
                // price is rounded half-up to two places, so "12.345" becomes "12.35" and "5"
                // becomes "5.00". Anything that fails the pattern, such as a negative or empty
                // price, shows "面议".
                if ("0".equals(response.getData().getHelpMessage().getIsFree())) {
                    l = "免费";
                }
                else {
                    if (Pattern.compile("[0-9]+(\\.[0-9]+)?").matcher(response.getData().getPrice()).matches()) {
                        BigDecimal bd2 = new BigDecimal(response.getData().getPrice());
                        bd2 = bd2.setScale(2, BigDecimal.ROUND_HALF_UP);
                        l = bd2 + "";
                    } else {
                        l = "面议";
                    }
                }
                activity.detailText6.setText(l);
                activity.detailText4.setText(response.getData().getHelpMessage().getUser().getAddress());
                activity.detailText7.setText(TextUtils.isEmpty(response.getData().getRemark()) ? "无" : response.getData().getRemark());

                activity.detailText1.setText(response.getData().getHelpMessage().getTitle());
                activity.detailText5.setText(!"0".equals(response.getData().getHelpMessage().getIsFree()) ? "有偿" : "免费");

                // Each of these listeners receives this callback as its link back to the activity.
                activity.rowThree.setOnClickListener(new QiuzhuDetailClickListener(this));

                activity.helpIconLeft.setOnClickListener(new DialClickListener(this));

                activity.helpIconRight.setOnClickListener(new ChatStartClickListener(this));

                activity.updateStatusView();

                // Clearing the old record views first keeps repeated refreshes from stacking
                // duplicate entries, and an empty process list hides the container.
                activity.rowOne.removeAllViewsInLayout();
                int count = activity.order.getData().getHelpMessage().getProcessList().size();
                if (count == 0) activity.rowOne.setVisibility(View.GONE);
                else activity.rowOne.setVisibility(View.VISIBLE);

                for (int i = 0; i < count ; i++) {
                    ResponseOrder.Data.HelpMessage.ProcessRecord item = activity.order.getData().getHelpMessage().getProcessList().get(i);
                    TextView help = new TextView(activity);
                    help.setText(item.getTime() + " " + item.getState() + "\n" + item.getDetail());
                    // Only the final record gets the shape_rect_fraction_status background, while
                    // earlier ones use the status2 variant, so the last entry is drawn
                    // differently.
                    if (i >= count - 1)
                        help.setBackgroundResource(R.drawable.shape_rect_fraction_status);
                    else
                        help.setBackgroundResource(R.drawable.shape_rect_fraction_status2);
                    activity.rowOne.addView(help, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // The header and operation buttons are revealed only after a "200" reply has
                // filled the page.
                activity.headerItemView.setVisibility(View.VISIBLE);
                activity.opBtnContainer.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.network_request_failed) + activity.order.getMsg(), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.network_data_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
