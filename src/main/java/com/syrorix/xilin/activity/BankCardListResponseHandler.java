/*
 * Handles the reply to the bank-card list request. On success the body is parsed into BankCardData
 * on activity.selectedCard; a ret of "200" installs a new BankCardListAdapter on the list, and any
 * other ret shows the server's message. A network failure shows the network_err toast, and a body
 * that fails to parse shows json_parse_err.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.BankCardListAdapter;
import com.syrorix.xilin.bean.BankCardData;

import org.json.JSONException;

/**
 * 获取银行卡列表回调
 */

class BankCardListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler
{
    /**
     * Package-visible; the handler itself is passed to each BankCardItemClickListener it creates.
     */
    final BankCardListActivity activity;

    BankCardListResponseHandler(BankCardListActivity bankCardListActivity)
    {
        activity=bankCardListActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable error)
    {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_err), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish()
    {
        // onFinish runs after both success and failure, so the pull-to-refresh indicator stops in
        // either case.
        activity.bankCardList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response)
    {
        Log.d("nfnf", response);
        try {
            // The parsed object replaces selectedCard before ret is checked, so a non-200 reply
            // still overwrites the previous data.
            activity.selectedCard = new BankCardData(response);
            if (!TextUtils.equals("200", activity.selectedCard.getRet())){
                Toast.makeText(activity, activity.selectedCard.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity.adapter = new BankCardListAdapter(activity.selectedCard.getCardList(), new BankCardItemClickListener(this));
                activity.bankCardList.setAdapter(activity.adapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_err), Toast.LENGTH_SHORT).show();
        }
    }
}
