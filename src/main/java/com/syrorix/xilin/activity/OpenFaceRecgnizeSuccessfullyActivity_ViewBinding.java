/*
 * Wires the face-recognition success screen's views into the activity's fields through
 * ButterKnife. The constructor looks up the title bar, the face image and the modify-face text by
 * ID and casts each one, failing if any is missing. unbind clears the fields again and may run
 * only once per binding.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class OpenFaceRecgnizeSuccessfullyActivity_ViewBinding implements Unbinder {
  private OpenFaceRecgnizeSuccessfullyActivity target;

  public OpenFaceRecgnizeSuccessfullyActivity_ViewBinding(OpenFaceRecgnizeSuccessfullyActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.faceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'faceImg'", ImageView.class);
    target.modifyFace = Utils.findRequiredViewAsType(source, R.id.modify_face, "field 'modifyFace'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenFaceRecgnizeSuccessfullyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the fields makes any later unbind call fail fast with the exception
    // above.
    this.target = null;

    target.title = null;
    target.faceImg = null;
    target.modifyFace = null;
  }
}
