/*
 * Lists the user's visitor entries in a pull-to-refresh XRecyclerView and reloads the list when an
 * edit or add screen reports success. onCreate sets up the title bar and list, then refresh()
 * fires the loading listener. loadVisitors sends the list request, and VisitorsListResponseHandler
 * applies the reply. deleteVisitor posts an empty JSON body for one id and passes the id on to
 * VisitorDeleteResponseHandler too.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.MyVisitorsListAdapter;
import com.syrorix.xilin.bean.VisitorListResponse2;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.syrorix.xilin.R;

public class MyVisitorsListActivity extends AuthBaseActivity {
    CustTitle title;
    XRecyclerView neighberList;
    /**
     * Item action labels, added in onCreate as delete first, then edit.
     */
    List<String> actions = new ArrayList<>();
    VisitorListResponse2 visitorBean;
    public void deleteVisitor(int id) {
        JSONObject jsonObject = new JSONObject();
        SyrorixHttpClient client = new SyrorixHttpClient();
        // The id replaces {id} in the path; for example, 15 gives /visitor/15/delete/ under the
        // app's base. The id also goes to the handler, so the reply can be matched to the entry.
        client.postJson(MyVisitorsListActivity.this, "/xilin/visitor/{id}/delete/".replace("{id}", "" + id), jsonObject, new VisitorDeleteResponseHandler(this, id));
    }
    public void loadVisitors() {
        SyrorixHttpClient client = new SyrorixHttpClient();
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        // The params object is empty, so the list request carries no filters.
        client.requestWithParams(MyVisitorsListActivity.this, ServerConfig.apiBase + "/xilin/visitor/list/", params, new VisitorsListResponseHandler(this));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes statusCodeTwo and statusCodeFive both lead to the same refresh. Any other
        // code, or a result other than RESULT_OK, leaves the list unchanged.
        if (requestCode == Dictionaries.statusCodeTwo && resultCode == Activity.RESULT_OK) {
            neighberList.refresh();
        } else if (requestCode == Dictionaries.statusCodeFive && resultCode == Activity.RESULT_OK) {
            neighberList.refresh();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_visitors_list);
        ButterKnife.bind(this);
        actions.add("删除");
        actions.add("编辑");

        {
            title.setLeftImage(2131230937);
            title.setCenterText("访客信息维护");
            title.setRightImage(R.drawable.addto);
            title.setOnClickLeftListener(new MyVisitorsFinishListener(MyVisitorsListActivity.this));
            title.setOnClickRightListener(new MyVisitorsAddClickListener(MyVisitorsListActivity.this));
        }

        {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            neighberList.setLayoutManager(mLayoutManager);
            neighberList.setLoadingMoreEnabled(false);
            neighberList.setPullRefreshEnabled(true);
            neighberList.setLoadingListener(new MyVisitorsRefreshListener(MyVisitorsListActivity.this));
            // Attached with null arguments so the list has an adapter before the first reply.
            MyVisitorsListAdapter myVisitorsListAdapter = new MyVisitorsListAdapter(null, null, null);
            neighberList.setAdapter(myVisitorsListAdapter);
            // Comes after setLoadingListener, because refresh() fires that listener to start the
            // first load.
            neighberList.refresh();

        }
    }

}
