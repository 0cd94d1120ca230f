/*
 * Lists the documents published by the owners committee in a pull-to-refresh recycler view and
 * downloads a chosen attachment to external storage. onCreate binds the views, registers a local
 * broadcast receiver for the published-notification action, attaches the refresh listener and
 * issues the first load. loadDocs sends a paged, cache-aware request whose reply goes to a handler
 * told whether to append. downloadAttachment requests the file only when its target path stays
 * inside the base folder, and onDestroy unregisters the receiver from the same local manager.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.DocListAdapter;
import com.syrorix.xilin.bean.AttachmentsResponse;
import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.IOException;
import com.syrorix.xilin.R;

public class DocListActivity extends AuthBaseActivity
{
    CustTitle title;
    XRecyclerView neighberList;

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    DocListAdapter adapter;
    AttachmentsResponse docData;
    int pageNo=0;
AttachmentsResponse pageData;
    /**
     * A refresh resets the page number to zero, re-enables load-more and clears the list's no-more
     * state before the request is sent; hasAppend and cacheType are passed on to the response
     * handler.
     */
    public void loadDocs(boolean hasAppend, boolean refresh, int cacheType) {
        if (refresh) {
            pageNo = 0;
            neighberList.setLoadingMoreEnabled(true);
            neighberList.setNoMore(false);
            neighberList.reset();
        }
        RequestParams p = new RequestParams();
        // The page number is sent under the key id, with a fixed page size of thirty.
        p.put("id", "" + pageNo);
        p.put("pageSize", "30");

        Log.d("nfnf", p.toString());
        new SyrorixHttpClient().getCached(this, ServerConfig.apiBase + "/xilin/ownersCommittee/attachment/list/", p, cacheType, new DocListResponseHandler(this, hasAppend,cacheType));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_list);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("公示文档");
        title.setOnClickLeftListener(new DocListBackClickListener(this));
        localBroadcastManager=LocalBroadcastManager.getInstance(this);
        intentFilter=new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION");
        receiver = new YeweihuiNotificationReceiver(this);
        localBroadcastManager.registerReceiver(
                receiver,
                intentFilter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        neighberList.setLayoutManager(mLayoutManager);
        neighberList.setLoadingListener(new DocListRefreshListener(this));
        neighberList.setLoadingMoreEnabled(true);
        neighberList.refresh();
        // The first load asks for a refresh with cache type 1 and no append.
        loadDocs(false,true,1);
    }
    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    public void downloadAttachment(PostDetailResponse.PostAttachment postAttachment)
    {
        RequestParams p = new RequestParams();

        File baseDir = new File(AppUtils.getExternalStoragePath()+File.separator+"xilin");
        // The file name is resolved inside a folder named after the attachment's md5, so a name
        // with parent-directory segments could place the path outside the base folder; the check
        // below refuses such a path.
        File targetFile = new File(AppUtils.getExternalStoragePath()+File.separator+"xilin"+File.separator+postAttachment.getMd5(), postAttachment.getFileName());
        if (!isInsideDir(baseDir, targetFile)) {
            return;
        }
        new SyrorixHttpClient().request(this, postAttachment.getDownloadPath(), p, new DocDownloadCallback(this,targetFile,postAttachment));
    }

    /**
     * Compares canonical paths, so dot-dot segments and symbolic links are resolved first. Adding
     * a separator to the base keeps a sibling folder such as xilin2 from matching the prefix
     * xilin. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

static String[] permissions = { android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
