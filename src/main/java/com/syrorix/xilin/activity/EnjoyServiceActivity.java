/*
 * Shows the purchase history list. onCreate binds the views, sets up the title with a close
 * button, and sets up a vertical list with load-more turned off. It then calls refresh so the
 * list's loading listener starts the first load. loadServiceList sends the GET request, and the
 * reply goes to EnjoyServiceResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MyEnjoyServiceAdapter;
import com.syrorix.xilin.bean.MutualHelpListResponse2;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EnjoyServiceActivity extends AuthBaseActivity {
  MutualHelpListResponse2 orderList;
  CustTitle title;
  XRecyclerView myServiceProviderList;

  /**
   * Nothing is returned; the result arrives later, asynchronously, in the handler built on this
   * activity.
   */
  public  void loadServiceList(){
    SyrorixHttpClient client = new SyrorixHttpClient();
    client.get(this, ServerConfig.apiBase + "/xilin/mutualHelpMessage/enjoyServiceList/",
        new EnjoyServiceResponseHandler(this));
  }


  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_enjoy_service);
    // Binding must run before the title and list are touched, since it assigns those fields;
    // without it they stay null.
    ButterKnife.bind(this);

    title.setLeftImage(R.drawable.ic_close);
    title.setCenterText("购买历史");
    title.setOnClickLeftListener(new EnjoyServiceCloseListener(this));

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//默认方向为VERTICAL
    myServiceProviderList.setLayoutManager(linearLayoutManager);
    // With load-more off, only pull-to-refresh fetches data.
    myServiceProviderList.setLoadingMoreEnabled(false);
    myServiceProviderList.setLoadingListener(new EnjoyServiceRefreshListener(this));
    // An adapter with no data is set so the list has one before the first reply arrives.
    myServiceProviderList.setAdapter(new MyEnjoyServiceAdapter(null,null));

    myServiceProviderList.refresh();

  }
}
