/*
 * Opens the clicked committee knowledge item in XilinWebviewActivity, passing a fixed title, mode
 * 1 and the item's detail URL as extras.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.KnowledgeListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

class KnowledgeItemClickListener implements ItemClickListener {

    final ZhishiListCallback owner;

    KnowledgeItemClickListener(ZhishiListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.activity, XilinWebviewActivity.class);
        intent.putExtra("title", "业委会知识");
        intent.putExtra("mode", 1);

        // The URL is the API base plus a path whose {id} is replaced by the id of the item at the
        // clicked position in secondBean; for example, id 42 gives .../knowledge/42/detail/.
        String uri = ServerConfig.apiBase + "/xilin/ownersCommittee/knowledge/{id}/detail/";
        uri = uri.replace("{id}", owner.activity.secondBean.getItems().get(position).getId() + "");
        intent.putExtra("url", uri);
        owner.activity.startActivity(intent);
    }
}
