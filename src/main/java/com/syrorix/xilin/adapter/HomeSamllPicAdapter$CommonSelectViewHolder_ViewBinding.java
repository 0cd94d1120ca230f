/*
 * Binds the single image view of a HomeSamllPicAdapter.CommonSelectViewHolder from the row view,
 * failing if the id is missing or the view is not an ImageView, and clears it once in unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HomeSamllPicAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
    private HomeSamllPicAdapter.CommonSelectViewHolder target;

    public HomeSamllPicAdapter$CommonSelectViewHolder_ViewBinding(
            HomeSamllPicAdapter.CommonSelectViewHolder target, View source) {
        this.target = target;

        target.smallPic = Utils.findRequiredViewAsType(source, R.id.small_pic, "field 'smallPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeSamllPicAdapter.CommonSelectViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind throw, since the holder reference is
        // gone.
        this.target = null;

        target.smallPic = null;
    }
}
