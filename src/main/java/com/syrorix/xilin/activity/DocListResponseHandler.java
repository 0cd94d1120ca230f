package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.adapter.DocListAdapter;
import com.syrorix.xilin.bean.AttachmentsResponse;
import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.FileMd5Utils;

import java.io.File;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles one page of attachments. isLoadMore chooses between appending and replacing, and
 * pageType 1 suppresses the parse-error toast.
 */
class DocListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final DocListActivity activity;
    final boolean isLoadMore;
    final int pageType;

    DocListResponseHandler(DocListActivity doclistactivity, boolean flag, int i)
    {
        super();
        activity = doclistactivity;
        isLoadMore = flag;
        pageType = i;
    }

    /**
     * On failure the same two neighberList calls run as at the end of the success path.
     */
    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        Log.d("nfnf", s);
        try
        {
            // pageData holds only the latest page; docData holds everything shown.
            activity.pageData = new AttachmentsResponse(s);
            if(!TextUtils.equals("200", activity.pageData.getRet()))
            {
                Toast.makeText(activity, (new StringBuilder()).append(activity.getResources().getString(R.string.fail_with_reason)).append(activity.pageData.getMsg()).toString(), 0).show();
            } else
            {
                if(activity.pageData.getAttachments().size() >= 1)
                {
                    int count = activity.pageData.getAttachments().size();
                    for(int j = 0; j < count; j++)
                    {
                        PostDetailResponse.PostAttachment attachment = activity.pageData.getAttachments().get(j);
                        // The local path is root/xilin/<md5>/<fileName>. For md5 "ab12" and
                        // "a.pdf" that is <root>/xilin/ab12/a.pdf.
                        File file = new File((new StringBuilder()).append(AppUtils.getExternalStoragePath()).append(File.separator).append("xilin").append(File.separator).append(attachment.getMd5()).toString(), attachment.getFileName());
                        // Already downloaded with a matching checksum
                        if(file.exists() && TextUtils.equals(FileMd5Utils.computeMd5(file), attachment.getMd5()) && FileMd5Utils.computeMd5(file) != null)
                        {
                            // setOrder(1) is applied only to files present on disk whose MD5
                            // matches. Other attachments keep their parsed order.
                            attachment.setOrder(1);
                        }
                    }

                    // lastId becomes the id of this page's last attachment. An empty page leaves
                    // it unchanged.
                    activity.pageNo = activity.pageData.getAttachments().get(activity.pageData.getAttachments().size() - 1).getId();
                }
                if(isLoadMore)
                {
                    activity.docData.getAttachments().addAll(activity.pageData.getAttachments());
                    activity.adapter.notifyDataSetChanged();
                    // A page shorter than 30 turns off load-more: 29 items turns it off, 30 keeps
                    // it on.
                    if(activity.pageData.getAttachments().size() < 30)
                    {
                        activity.neighberList.setLoadingMoreEnabled(false);
                    }
                } else
                {
                    // The first page replaces docData with the same object as pageData and builds
                    // a fresh adapter over it.
                    activity.docData = activity.pageData;
                    activity.neighberList.setAdapter(activity.adapter = new DocListAdapter(activity.docData.getAttachments(), new DocListEmptyItemClickListener(this), new FileItemClickListener(this)));
                }
            }
        }
        catch(JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            // With pageType 1, parse errors are logged only.
            if(pageType != 1)
            {
                Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
        // These run after the 200 path, the non-200 path and parse errors alike.
        activity.neighberList.refreshComplete();
        activity.neighberList.loadMoreComplete();
    }
}
