/*
 * Loads one finance record and fills the detail activity with it. A failure or a non-"200" ret
 * only shows a toast. On success, the record's type chooses between the expenditure layout (type
 * 1) and the income layout (any other value). Shared fields follow: the property and owner share
 * lines, fee type, category, account, subject, date, photos, operator and voucher number. onFinish
 * ends the list's refresh state whatever the outcome, and a parse error shows its own toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.codyy.photoview.PhotoInfo;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.PropertyRecordResponse;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.ImageLoader2;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

class CaiwuDetailResponseHandler extends TextHttpResponseHandler {

    /**
     * Activity whose public views and expenditureRecord field this handler reads and writes; it
     * must outlive the request.
     */
    final YeweihuiCaiwuDetialActivity activity;

    CaiwuDetailResponseHandler(YeweihuiCaiwuDetialActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable t) {
        Toast.makeText(activity, activity.getResources().getString(R.string.common_network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // B() on the list runs before the superclass's onFinish().
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        // Adds nothing beyond the superclass's start behavior.
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String message) {
        Log.d("nfnf", message);
        try {
            // The parsed response is kept on the activity, so click listeners created below can
            // read the same record later.
            activity.expenditureRecord = new PropertyRecordResponse(message);
            if (!TextUtils.equals("200", activity.expenditureRecord.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.common_fail_tip) + activity.expenditureRecord.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // This unformatted amount is overwritten in both branches below by a signed
                // two-decimal text.
                activity.amountText.setText(activity.expenditureRecord.getRecord().getAmount() + "");
                // Type 1 is the expenditure layout. Every other type value, such as 0 or 2, falls
                // into the income layout with tax and share details.
                if (activity.expenditureRecord.getRecord().getType() == 1) {
                    activity.extraContainer.setVisibility(View.GONE);
                    activity.attachmentContainer.setVisibility(View.VISIBLE);
                    activity.incomeText.setText("支出项目:");
                    activity.category.setText("支出时间:");
                    activity.handler.setVisibility(View.GONE);
                    activity.handler.setVisibility(View.GONE);
                    // An amount of 12.5 is shown as "-12.50". The income branch would show the
                    // same value as "+12.50".
                    activity.amountText.setText("-" + String.format("%.2f", activity.expenditureRecord.getRecord().getAmount()));
                } else {
                    activity.amountText.setText("+" + String.format("%.2f", activity.expenditureRecord.getRecord().getAmount()));
                    activity.attachmentContainer.setVisibility(View.GONE);
                    activity.extraContainer.setVisibility(View.VISIBLE);
                    activity.handler.setVisibility(View.VISIBLE);
                    // With a tax rate of 6 and a tax amount of 3.6, this reads "已扣税额(6%):3.60元".
                    activity.handler.setText("已扣税额(" + activity.expenditureRecord.getRecord().getTaxRate() + "%):" + String.format("%.2f", activity.expenditureRecord.getRecord().getTaxAmount()) + "元");
                    activity.incomeText.setText("收入项目:");
                    activity.category.setText("收入时间:");
                }

                // These views are repurposed by position: approver and auditTimeText hold the
                // property share label and amount, and statusText and createTimeText hold the
                // owner share label and amount.
                activity.approver.setText("物业分成(" + activity.expenditureRecord.getRecord().getPropertyRatio() + "%):");
                activity.auditTimeText.setText(String.format("%.2f", activity.expenditureRecord.getRecord().getPropertyAmount()) + "元");
                activity.statusText.setText("业主分成(" + activity.expenditureRecord.getRecord().getOwnerRatio() + "%):");
                activity.createTimeText.setText(String.format("%.2f", activity.expenditureRecord.getRecord().getOwnerAmount()) + "元");
                // feeType is used directly as an array index, so it must lie within
                // parkingFeeTypeTexts. The same holds for category against repairCategoryTexts
                // below.
                activity.balanceAfterText.setText(Dictionaries.parkingFeeTypeTexts[activity.expenditureRecord.getRecord().getFeeType()]);
                // Only shareType 1 shows the owner share text; any other value shows the property
                // share text.
                activity.payee.setText(activity.expenditureRecord.getRecord().getShareType() == 1 ? "业主分成" : "物业分成");
                activity.remark.setText(Dictionaries.repairCategoryTexts[activity.expenditureRecord.getRecord().getCategory()]);
                activity.accountText.setText(activity.expenditureRecord.getRecord().getAccount());
                activity.typeName.setText(activity.expenditureRecord.getRecord().getSubject());
                activity.dateText.setText(activity.expenditureRecord.getRecord().getDate());
                // Each photo entry is cast to PhotoInfo. A record with no photos gives empty lists
                // and an empty grid.
                int size = activity.expenditureRecord.getRecord().getPhotos().size();
                List<String> thumbnailList = new ArrayList<String>();
                List<String> originalList = new ArrayList<String>();

                for (int i = 0; i < size; i++) {
                    originalList.add(((PhotoInfo) activity.expenditureRecord.getRecord().getPhotos().get(i)).getOriginalUrl());
                    thumbnailList.add(((PhotoInfo) activity.expenditureRecord.getRecord().getPhotos().get(i)).getThumbnailUrl());
                }

                // The grid receives the original-size URLs and the screen width. Taps go to
                // NineGridImageClickListener, which is given this handler.
                activity.pictureGrid.showImages(AppUtils.getScreenWidth(activity), 20, 100,
                        originalList, new NineGridImageClickListener(this));
                // The name is built as the address, a space, then the operator name. For example,
                // address "3-201" and name "N" give "3-201 N". An empty address contributes
                // nothing.
                String uname = "";
                if (activity.expenditureRecord.getRecord().getOperator() != null) {
                    ImageLoader2.loadAvatar(activity, activity.expenditureRecord.getRecord().getOperator().getAvatar(), activity.avatar);
                    if (!TextUtils.isEmpty(activity.expenditureRecord.getRecord().getOperator().getAddress()))
                        uname += activity.expenditureRecord.getRecord().getOperator().getAddress() + " ";
                    uname += activity.expenditureRecord.getRecord().getOperator().getName();
                } else {
                    // With no operator, the avatar loader is given a fixed URL and the user name
                    // stays empty.
                    ImageLoader2.loadAvatar(activity, "http://aa", activity.avatar);
                }

                activity.userName.setText(uname);
                activity.voucherNo.setText(activity.expenditureRecord.getRecord().getVoucherNo());
                // The header is made visible only after it is filled. Its click listener is given
                // this handler so it can reach the loaded record.
                activity.headerView.setVisibility(View.VISIBLE);
                activity.headerView.setOnClickListener(new OtherPersonOpenListener(this));
                // The list gets an AdminListAdapter built with two nulls.
                activity.neighberList.setAdapter(new AdminListAdapter(null, null));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.common_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
