/*
 * Lists KnowledgeListBean.News entries, one row each, inflated from a single layout into
 * NewsViewHolder. Each bind attaches a click listener built from this adapter and the position. It
 * then loads the item's image into newsPic and fills the title, the publisher's name and the
 * browse count, the last behind a fixed prefix. A null list is treated as empty.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.KnowledgeListBean;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class NewsAndKnowledgeAdapter extends RecyclerView.Adapter<NewsAndKnowledgeAdapter.NewsViewHolder> {
    List<KnowledgeListBean.News> newsList = null;
    /**
     * Stored with the list.
     */
    ItemClickListener listener = null;

    public NewsAndKnowledgeAdapter(List<KnowledgeListBean.News> newsList, ItemClickListener listener) {
        this.newsList = newsList;
        this.listener = listener;
    }

    @Override
    public NewsAndKnowledgeAdapter.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_and_knowledge, parent, false);
        return new NewsAndKnowledgeAdapter.NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsAndKnowledgeAdapter.NewsViewHolder holder, int position) {
        // A new listener is made on each bind, so recycled rows report their current position.
        holder.itemView.setOnClickListener(new NewsAndKnowledgeClickListener(this, position));
        final KnowledgeListBean.News news = newsList.get(position);
        ImageLoader2.loadPlaceholderUrl(holder.itemView.getContext(), news.getImageUrl(),  holder.newsPic);
        holder.title.setText(news.getTitle());
        // getPublisher must return non-null for every item, since its name is read directly.
        holder.pubUser.setText(news.getPublisher().getName());
        holder.broswerNum.setText("浏览" + news.getBrowseCount());
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never asked to index it.
        return newsList != null
                ? newsList.size() : 0;
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder{
        ImageView newsPic;
        TextView title;
        TextView pubUser;
        TextView broswerNum;
        NewsViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
