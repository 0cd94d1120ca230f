/*
 * Item click listener for DocListActivity's attachment list, reached through a
 * DocListResponseHandler. A click first checks write-external-storage permission, where any result
 * other than 0 (granted) leads to a permission request with code 137. With permission held, the
 * attachment's order value chooses between downloading it (0) and opening the saved file (1).
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.syrorix.xilin.bean.PostDetailResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;

import java.io.File;

class FileItemClickListener implements ItemClickListener {
    final DocListResponseHandler owner;

    FileItemClickListener(DocListResponseHandler handler){
        owner = handler;
    }

    @Override
    public void onItemClick(View view, int index) {
        int ret = androidx.core.content.ContextCompat.checkSelfPermission(owner.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        PostDetailResponse.PostAttachment docFile = owner.activity.docData.getAttachments().get(index);
        if(ret !=0){
            ActivityCompat.requestPermissions(owner.activity, DocListActivity.permissions, 137);
        }else if(docFile.getOrder() == 0){//尚未下载
            owner.activity.downloadAttachment(docFile);
        }else if(docFile.getOrder() == 1){//已下载未打开
            // Saved files sit under the external storage path at xilin/<md5>/<fileName>. Other
            // order values do nothing.
            AppUtils.openFile(owner.activity, new File(AppUtils.getExternalStoragePath() + File.separator + "xilin" + File.separator + docFile.getMd5(), docFile.getFileName()));
        }
    }
}
