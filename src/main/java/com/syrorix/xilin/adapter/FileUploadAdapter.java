/*
 * RecyclerView adapter for a list of upload entries: an entry in the add-file state renders as an
 * add button, and any other entry renders as a file row with a type icon, name and upload status
 * indicator. onCreateViewHolder inflates the row, onBindViewHolder fills it from the entry at that
 * position and attaches listener objects that carry the adapter and the position, and the three
 * ItemClickListener fields come from the owner. The list is held by reference and replaced through
 * setItems.
 */
package com.syrorix.xilin.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;

import java.util.List;
import com.syrorix.xilin.R;

public class FileUploadAdapter extends RecyclerView.Adapter<FileUploadAdapter.FileUploadViewHolder> {

    /**
     * Null is allowed, and getItemCount reports zero rows until a list is set.
     */
    List<UploadFileInfo> items=null;

    ItemClickListener fileClickListener;

    ItemClickListener fileDeleteListener;

    ItemClickListener uploadStateListener;

    public FileUploadAdapter(List<UploadFileInfo> items, ItemClickListener fileClickListener, ItemClickListener fileDeleteListener, ItemClickListener uploadStateListener) {
        this.items = items;
        this.fileClickListener = fileClickListener;
        this.fileDeleteListener = fileDeleteListener;
        this.uploadStateListener = uploadStateListener;
    }

    /**
     * Only swaps the reference; the RecyclerView redraws rows only after the owner calls one of
     * the adapter's notify methods.
     */
    public void setItems(List<UploadFileInfo> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(FileUploadViewHolder holder, int position) {
        UploadFileInfo item=items.get(position);
        // Add-file entries take their click on the add button alone, while file entries take it on
        // the whole row.
        if(item.getUploadStatus()== UploadStatus.UPLOAD_ADD_FILE){
            holder.addFile.setOnClickListener(new FileUploadRowClickListener(this,position));
        }else {
            holder.itemView.setOnClickListener(new FileUploadItemClickListener(this, position));
        }
        // Delete and status listeners are attached whatever the entry's state.
        holder.delFile.setOnClickListener(new FileUploadClickListener(this,position));
        holder.uploadState.setOnClickListener(new FileUploadStateClickListener(this,position));
        if(item.getUploadStatus()==UploadStatus.UPLOAD_ADD_FILE){
            holder.fileContainer.setVisibility(View.GONE);
            holder.addAndTipsContainer.setVisibility(View.VISIBLE);
        }else {
            holder.fileContainer.setVisibility(View.VISIBLE);
            holder.addAndTipsContainer.setVisibility(View.GONE);
        }
        // The extension is lower-cased before each comparison, so an extension of DOCX becomes
        // docx and takes the first branch; an extension outside the listed ones falls through to
        // the last branch's icon.
        if(TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"doc")||TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"docx")){
            holder.fileLogo.setImageResource(2131232040);
        }else  if(TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"xls")||TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"xlsx")){
            holder.fileLogo.setImageResource(2131231300);
        }else  if(TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"ppt")||TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"pptx")){
            holder.fileLogo.setImageResource(2131231761);
        }else if(TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"pdf")){
            holder.fileLogo.setImageResource(2131231706);
        }else if(TextUtils.equals(AppUtils.getFileExtension(item.getPath()).toLowerCase(),"txt")){
            holder.fileLogo.setImageResource(2131231934);
        }else {
            holder.fileLogo.setImageResource(2131231021);
        }
        // Background, size tip, animation and indicator visibility are reset on every bind because
        // holders are recycled; without this a row reused from a failed or uploading entry would
        // keep its tint, tip or spinning icon.
        holder.fileContainer.setBackgroundColor(holder.itemView.getContext().getResources().getColor(2131099830));
        holder.fileTooLargeTips.setVisibility(View.GONE);
        holder.fileName.setText(AppUtils.getFileName(item.getPath()));
        holder.uploadState.clearAnimation();
        holder.uploadState.setVisibility(View.VISIBLE);
        // Each status then overrides those defaults: not uploaded and unknown statuses hide the
        // indicator, uploading shows a spinning icon, success and failure show distinct icons, and
        // a too-large file hides the indicator and shows the tip instead; failure and too-large
        // both tint the container with the same color.
        switch (item.getUploadStatus()){
            case NOT_UPLOAD :
                holder.uploadState.setVisibility(View.GONE);
                break;
            case UPLOADING :
                holder.uploadState.setImageResource(2131231540);
                // The rotation comes from the anim resource and is given a linear interpolator so
                // each turn runs at constant speed.
                Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.rotate_loading);
                LinearInterpolator linearInterpolator=new LinearInterpolator();
                animation.setInterpolator(linearInterpolator);
                if (animation != null) {
                    holder.uploadState.startAnimation(animation);
                }
                break;
            case UPLOAD_SUCCESS:
                holder.uploadState.setImageResource(2131231970);
                break;
            case UPLOAD_FAIL :
                holder.fileContainer.setBackgroundColor(Color.parseColor("#FEF1F1"));
                holder.uploadState.setImageResource(2131231969);
                break;
            case UPLOAD_FILE_TOO_LARGE:
                holder.uploadState.setVisibility(View.GONE);
                holder.fileContainer.setBackgroundColor(Color.parseColor("#FEF1F1"));
                holder.fileTooLargeTips.setVisibility(View.VISIBLE);
                break;
            default:
                holder.uploadState.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public FileUploadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the row to the RecyclerView, while
        // parent still supplies the layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_file_upload, parent, false);
        return new FileUploadViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }

    static class FileUploadViewHolder extends RecyclerView.ViewHolder {

        ImageView addFile;
        ImageView fileLogo;
        ImageView delFile;
        ImageView uploadState;
        TextView fileName;
        RelativeLayout fileContainer;
        LinearLayout addAndTipsContainer;
        TextView fileTooLargeTips;

        /**
         * ButterKnife.bind fills the view fields through the generated binding before any bind
         * call reads them.
         */
        public FileUploadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
