/*
 * Lists users fetched from one of six user-list endpoints in a pull-to-refresh list. The launching
 * intent decides the content: its "type" extra picks the endpoint, its "id" extra fills the path,
 * and its "title" extra becomes the screen title. onCreate sets up the list and triggers a
 * refresh, and loadZanUsers sends the request whose response MessageZanListCallback handles.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.GroupListBean;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class MessageZanListActivity
  extends AuthBaseActivity
{
  GroupListBean groupList;
  XRecyclerView neighberList;
  CustTitle title;
  
  public MessageZanListActivity() {}
  
  /**
   * Picks the endpoint by the "type" extra from 1 to 6 and substitutes the "id" extra, or 0 if it
   * is absent, into that endpoint's placeholder. For type 2 and id 15 the URL is apiBase +
   * /xilin/mutualHelpMessage/15/evaluate/users/. Any other type leaves the URL empty, and the GET
   * is still issued with empty params.
   */
  public void loadZanUsers()
  {
    com.loopj.android.http.RequestParams localRequestParams = new com.loopj.android.http.RequestParams();
    String str;
    if (getIntent().getIntExtra("type", 0) == 1) {
      str = ServerConfig.apiBase + "/xilin/sharedMessage/evaluate/users/{sharedMessageId}/".replace("{sharedMessageId}", "" + getIntent().getIntExtra("id", 0));
    } else if (getIntent().getIntExtra("type", 0) == 2) {
      str = ServerConfig.apiBase + "/xilin/mutualHelpMessage/{id}/evaluate/users/".replace("{id}", "" + getIntent().getIntExtra("id", 0));
    } else if (getIntent().getIntExtra("type", 0) == 3) {
      str = ServerConfig.apiBase + "/xilin/seekHelpMessage/{id}/responseUsers/".replace("{id}", "" + getIntent().getIntExtra("id", 0));
    } else if (getIntent().getIntExtra("type", 0) == 4) {
      str = ServerConfig.apiBase + "/xilin/recommendation/contactInfo/{contactInfoId}/evaluate/list/".replace("{contactInfoId}", "" + getIntent().getIntExtra("id", 0));
    } else if (getIntent().getIntExtra("type", 0) == 5) {
      str = ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/{id}/echo/users/".replace("{id}", "" + getIntent().getIntExtra("id", 0));
    } else if (getIntent().getIntExtra("type", 0) == 6) {
      str = ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/category/{id}/complainUsers/".replace("{id}", "" + getIntent().getIntExtra("id", 0));
    } else {
      str = "";
    }
    new ApiClient().get(this, str, localRequestParams, new MessageZanListCallback(this));
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_group_owner_list);
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    title.setCenterText(getIntent().getStringExtra("title"));
    title.setOnClickLeftListener(new MessageZanListCloseListener(this));
    LinearLayoutManager localLinearLayoutManager = new LinearLayoutManager(this);
    neighberList.setLayoutManager(localLinearLayoutManager);
    // Paging is off, so only pulls invoke MessageZanRefreshListener; refresh() below starts the
    // first one.
    neighberList.setLoadingMoreEnabled(false);
    neighberList.setPullRefreshEnabled(true);
    neighberList.setLoadingListener(new MessageZanRefreshListener(this));
    neighberList.setAdapter(new AdminListAdapter(null, null));
    neighberList.refresh();
  }
}
