/*
 * Opens NewsAndKnowledgeDetailActivity for a tapped article, passing its id and reaching the
 * fragment through the NewsAndKnowledgeHandler that created the adapter.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.NewsAndKnowledgeDetailActivity;
import com.syrorix.xilin.listener.ItemClickListener;

class NewsItemClickListener implements ItemClickListener {
    final NewsAndKnowledgeHandler listener;

    NewsItemClickListener(NewsAndKnowledgeHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(listener.fragment.getActivity(), NewsAndKnowledgeDetailActivity.class);
        // position indexes knowledgeBean's list, the same list the adapter shows, so rows from
        // appended pages resolve too.
        intent.putExtra("id", listener.fragment.knowledgeBean.getList().get(position).getId());
        listener.fragment.getActivity().startActivity(intent);
    }
}
