/*
 * HTTP text handler for a request made by the visitors fragment. A failure shows the timeout
 * string followed by the status code, but only while the fragment is attached. On success, the
 * body is parsed as an IdResponse: ret "200" restarts the list refresh, any other ret shows the
 * server's message, and a JSON error shows the server-error string.
 */
package com.syrorix.xilin.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

class VisitorsListCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final OthersVisitorsListFrg fragment;

    VisitorsListCallback(OthersVisitorsListFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The isAdded check keeps getResources off a detached fragment, where it would throw
        // IllegalStateException.
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.orgzes_timeout) + i, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        try {
            IdResponse response = new IdResponse(responseString);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(fragment.getActivity(), response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Restarting the refresh layout reloads the list, rather than editing it in place.
                fragment.refreshLayout.startRefresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.servererr), Toast.LENGTH_SHORT).show();
        }
    }
}
