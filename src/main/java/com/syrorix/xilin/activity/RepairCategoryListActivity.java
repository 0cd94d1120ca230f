/*
 * Screen for picking a repair category from a tree fetched from the server. onCreate binds the
 * views, sets up the title bar and a pull-to-refresh list, then starts a refresh. loadCategories
 * posts the request with a callback given this activity. addCategories flattens the tree into the
 * categories list, descending only into checked nodes.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.RepairCategoryListAdapter;
import com.syrorix.xilin.bean.TreeResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc : 报修类型选择Activity
 */
public class RepairCategoryListActivity extends AuthBaseActivity {
    /**
     * Flat list of nodes in display order; addCategories only appends to it, so repeated calls
     * keep adding to whatever is already there.
     */
    List<TreeResponse.TreeNode> categories = new ArrayList<>();
    TreeResponse repairCategory;
    RepairCategoryListAdapter adapter = null;

    CustTitle title;
    XRecyclerView recgnizedUserList;

    // Flattens the tree: each node is added, then its children when it is checked
    public void addCategories(List<TreeResponse.TreeNode> children) {
        // Example: children [A(checked, children [A1, A2]), B] yields A, A1, A2, B, while an
        // unchecked A yields only A, B; an empty list adds nothing.
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeResponse.TreeNode n = children.get(i);
            categories.add(n);
            if (n.isChecked()) {
                addCategories(n.getChildren());
            }
        }
    }

    public void loadCategories() {
        com.loopj.android.http.RequestParams p = new com.loopj.android.http.RequestParams();
        // An empty parameter set is posted to the configured API base plus the list path, and
        // RepairCategoryLoadCallback receives the reply together with this activity.
        new ApiHttpClient().postParams(this, ServerConfig.apiBase + "/xilin/dict/repair/category/list", p, new RepairCategoryLoadCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_category_list);
        ButterKnife.bind(this);
        title.setLeftImage(R.drawable.jiantou_zuo);
        title.setCenterText("报修类型");
        title.setOnClickLeftListener(new FinishOnClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recgnizedUserList.setLayoutManager(layoutManager);
        // Load-more is off and pull-to-refresh is on, so the list is only ever loaded as a whole.
        recgnizedUserList.setLoadingMoreEnabled(false);
        recgnizedUserList.setPullRefreshEnabled(true);
        recgnizedUserList.setLoadingListener(new RepairListRefreshListener(this));
        // The first adapter is created with null arguments, before any data has arrived.
        recgnizedUserList.setAdapter(new RepairCategoryListAdapter(null, null));
        // refresh() starts the first load through the loading listener set just above.
        recgnizedUserList.refresh();
    }
}
