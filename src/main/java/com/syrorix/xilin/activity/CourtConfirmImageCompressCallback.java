/*
 * Receives one compressed image from Luban for CourtConfirmActivity and posts it with type 2 to
 * the uploadImgMaterials endpoint through a SyrorixHttpClient. The reply goes to a
 * ConfirmDetailCallback that carries this file's position and the activity's uploadTaskCount.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * In onSuccess, uploads the given file with type 2. The reply handler is tagged with this file's
 * position and the total task count.
 */
class CourtConfirmImageCompressCallback
    implements me.shaohui.advancedluban.OnCompressListener
{

    final CourtConfirmActivity activity;
    /**
     * Index of this file among the images being uploaded, passed to the reply handler unchanged.
     */
    final int position;

    CourtConfirmImageCompressCallback(CourtConfirmActivity activity, int i)
    {
        this.activity = activity;
        position = i;
    }

    /**
     * onError and onStart are empty, so a failed file sends no upload request.
     */
    @Override
    public void onError(Throwable throwable)
    {
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onSuccess(File file)
    {
        FileInputStream fileinputstream;
        try
        {
            fileinputstream = new FileInputStream(file);
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            fileinputstream = null;
        }
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("file", fileinputstream);
        params.put("type", 2);
        // Each file gets its own client and request, so several uploads can be in flight at once.
        com.loopj.android.http.AsyncHttpClient client = new SyrorixHttpClient();
        JsonResponseHandler handler = new ConfirmDetailCallback(this);
        handler.setPosition(position);
        // uploadTaskCount is read when the upload starts, not when this callback is created.
        handler.setTotalCount(activity.uploadTaskCount);
        client.post(ServerConfig.apiBase + "/xilin/uploadImgMaterials/", params, handler);
    }
}
