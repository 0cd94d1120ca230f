/*
 * Binds seven views of PublishQuestionAndClue from the source view into its fields, among them the
 * SwitchButton and the two type tabs, and clears the same seven on unbind. No listeners are set
 * here; the activity attaches its own in onCreate, which depends on these fields already being
 * filled.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.kyleduo.switchbutton.SwitchButton;

public class PublishQuestionAndClue_ViewBinding implements Unbinder {
  private PublishQuestionAndClue target;

  public PublishQuestionAndClue_ViewBinding(PublishQuestionAndClue target, View source) {
    this.target = target;

    // Each call throws IllegalStateException when the id is absent or the view is of another
    // class, so PublishQuestionAndClue never receives a null from here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    target.isAnonimous = Utils.findRequiredViewAsType(source, R.id.is_anonimous, "field 'isAnonimous'", SwitchButton.class);
    target.typeQuestion = Utils.findRequiredViewAsType(source, R.id.type_question, "field 'typeQuestion'", TextView.class);
    target.typeClue = Utils.findRequiredViewAsType(source, R.id.type_clue, "field 'typeClue'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishQuestionAndClue target = this.target;
    // A null target marks a binding already undone; a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.messageContent = null;
    target.selectedPicCount = null;
    target.isAnonimous = null;
    target.typeQuestion = null;
    target.typeClue = null;
  }
}
