/*
 * Fills the visitor type grid of VisitorRegistActivity from a unit list response. When getResult()
 * is "200" and the list is empty, the type tips and the grid are hidden. When the list is not
 * empty, the grid is sized to its rows, a "住户" entry is prepended and preselected, and the adapter
 * is refreshed with the list. Both successful branches hide the ID number field and show the phone
 * field. Other results and JSON errors show toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UnitListResponse;
import com.syrorix.xilin.bean.UnitListResponse.Unit;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class VisitorTypeHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final VisitorRegistActivity activity;

    VisitorTypeHandler(VisitorRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.networkError), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            this.activity.unitListResponse = new UnitListResponse(responseString);
            if (TextUtils.equals("200", this.activity.unitListResponse.getResult())) {
                // With no units, the selector is hidden entirely and no resident entry is added,
                // so the adapter keeps whatever units it held before.
                if (this.activity.unitListResponse.getUnits().size() == 0) {
                    this.activity.idNumberContainer.setVisibility(View.GONE);
                    this.activity.phoneContainer.setVisibility(View.VISIBLE);
                    this.activity.visitorTypeTips.setVisibility(View.GONE);
                    this.activity.visitorTypeList.setVisibility(View.GONE);
                } else {
                    // 每行三项，按行数设置列表高度
                    ViewGroup.LayoutParams layoutParams = this.activity.visitorTypeList.getLayoutParams();
                    // Rows are rounded up over the units plus the resident entry: 3 units give
                    // (3 + 1 + 2) / 3 = 2 rows, i.e. 100dp; 2 units give 1 row.
                    layoutParams.height = AppUtils.dpToPx(this.activity, 50.0F) * ((this.activity.unitListResponse.getUnits().size() + 3) / 3);
                    // Integer division truncates, so 5 units give 8 / 3 = 2 rows for their six
                    // cells, while 6 units give 3 rows.
                    this.activity.visitorTypeList.setLayoutParams(layoutParams);
                    // This entry is added after the height was set, so the row count above
                    // includes it in advance.
                    Unit unit_ = new Unit();
                    unit_.setName("住户");
                    this.activity.unitListResponse.getUnits().add(0, unit_);
                    // Index 0 now holds the prepended entry, so that entry starts as the selected
                    // type.
                    this.activity.unitListResponse.getUnits().get(0).setSelected(true);
                    // The adapter receives the list with the resident entry in front, so grid
                    // position 0 is that entry and every unit sits one position later.
                    this.activity.unitsGridAdapter.setUnits(this.activity.unitListResponse.getUnits());
                    this.activity.unitsGridAdapter.notifyDataSetChanged();
                    this.activity.idNumberContainer.setVisibility(View.GONE);
                    this.activity.phoneContainer.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_fail) + this.activity.unitListResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.startup_network_request_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
