/*
 * Handles the reply for a list page of LinliQiuzhuListFrg and writes the results straight into
 * that fragment's fields. The body is parsed into recommendData, using the "recommend" variant
 * when listType is 3. On a "200" reply, lastId is advanced to the last item's id. The page is then
 * either appended to dataList or used to replace dataList together with a new adapter. Failures
 * and parse errors show toasts.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.QiuzhuListAdapter;
import com.syrorix.xilin.bean.MessageListData;

import org.json.JSONException;

class LinliQiuzhuListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final LinliQiuzhuListFrg listFrg;
    /**
     * append selects between extending the existing list and rebuilding the adapter.
     */
    final boolean append;
    /**
     * A requestMode of 1 suppresses the parse-error toast.
     */
    final int requestMode;
    LinliQiuzhuListResponseHandler(LinliQiuzhuListFrg frg,boolean append,int requestMode) {
        this.listFrg = frg;
        this.append = append;
        this.requestMode = requestMode;
    }


    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        if (listFrg.isAdded())
            Toast.makeText(listFrg.getActivity(), listFrg.getResources().getString(R.string.common_no_network), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            if(listFrg.listType==3) {
                // recommendData is overwritten on every reply, before ret is checked, so an error
                // reply still replaces it.
                listFrg.recommendData = new MessageListData(responseString,"recommend");
            } else {
                listFrg.recommendData = new MessageListData(responseString);
            }
            if (!TextUtils.equals("200", listFrg.recommendData.getRet())) {
                Toast.makeText(listFrg.getActivity(), listFrg.getResources().getString(R.string.common_reason) + listFrg.recommendData.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // An empty page leaves lastId unchanged, so the next page request reuses the
                // previous cursor.
                if(listFrg.recommendData.getList().size()>=1) {
                    listFrg.lastId = listFrg.recommendData.getList().get(listFrg.recommendData.getList().size() - 1).getId();
                }
                if (append) {
                    // Appending requires that dataList and adapter were already set by an earlier
                    // non-append reply.
                    listFrg.dataList.getList().addAll(listFrg.recommendData.getList());
                    listFrg.adapter.notifyDataSetChanged();
                    if(listFrg.recommendData.getList().size()<1) {
                    }
                } else {

                    listFrg.dataList=listFrg.recommendData;
                    // A fresh adapter is built over the new list each time, and the fragment's
                    // isFinished flag decides whether responses are shown.
                    listFrg.adapter= new QiuzhuListAdapter(listFrg.dataList.getList(),null,new QiuzhuItemClickListener(this));
                    listFrg.adapter.setShowResponses(listFrg.isFinished);
                    listFrg.messageList.setAdapter(listFrg.adapter);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // In mode 1 a malformed body is only printed to the log; every other mode also shows
            // the generic error toast.
            if(requestMode != 1) {
                Toast.makeText(listFrg.getActivity(), listFrg.getResources().getString(R.string.default_error_tips), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
