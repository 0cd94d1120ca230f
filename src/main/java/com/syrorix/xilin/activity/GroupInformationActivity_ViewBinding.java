/*
 * Binds the views of the group information screen into a GroupInformationActivity, and attaches
 * one click listener to each tappable row and to the delete-and-exit text. The constructor fills
 * the activity's fields from the given root view. It also remembers every view that received a
 * listener, so that unbind can detach them later. unbind is the counterpart: it may run once,
 * clears the activity's view fields, then removes and forgets each listener. Each listener is
 * built from this binding and the target activity, so a row tap is routed back to that activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Keeps the bound activity in target, and keeps the raw views that own click listeners in separate
 * fields. Both are released in unbind.
 */
public class GroupInformationActivity_ViewBinding implements Unbinder {
  private GroupInformationActivity target;

  /**
   * Each of these View fields holds the same object that was cast into the matching activity
   * field. It is kept here only so that unbind can call setOnClickListener(null) on it after the
   * activity's fields are already cleared.
   */
  private View adminRightTransferContainerView;

  private View allowMemberContainerView;

  private View clearRecordContainerView;

  private View conversationFileContainerView;

  private View conversationRecordContainerView;

  private View delAndExitView;

  private View groupMemberContainerView;

  private View groupNameContainerView;

  private View groupNoticeContainerView;

  private View messageQuietContainerView;

  /**
   * Precondition: source must contain every id looked up here. ButterKnife's findRequiredView
   * throws IllegalStateException, naming the quoted field, when an id is missing, and castView
   * throws when the view has another type. A layout lacking any of these rows therefore fails at
   * bind time rather than later.
   */
  public GroupInformationActivity_ViewBinding(final GroupInformationActivity target, View source) {
    this.target = target;

    // Reused for each clickable row: the row is looked up untyped once, then cast for the activity
    // field, stored for unbind, and given its listener.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.groupMember = Utils.findRequiredViewAsType(source, R.id.group_members_number, "field 'groupMember'", TextView.class);
    // The description names both the field and the click method, because this lookup serves the
    // typed field and the listener alike.
    view = Utils.findRequiredView(source, R.id.group_member_container, "field 'groupMemberContainer' and method 'onViewClicked'");
    target.groupMemberContainer = Utils.castView(view, R.id.group_member_container, "field 'groupMemberContainer'", RelativeLayout.class);
    groupMemberContainerView = view;
    view.setOnClickListener(
        new GroupInfoClickListener(this,target));
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_name_container, "field 'groupNameContainer' and method 'onViewClicked'");
    target.groupNameContainer = Utils.castView(view, R.id.group_name_container, "field 'groupNameContainer'", RelativeLayout.class);
    groupNameContainerView = view;
    view.setOnClickListener(
        new GroupInfoNameClickListener(this,target));
    target.groupNotice = Utils.findRequiredViewAsType(source, R.id.group_notice, "field 'groupNotice'", TextView.class);
    target.groupNoticeDiscription = Utils.findRequiredViewAsType(source, R.id.group_notice_discription, "field 'groupNoticeDiscription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.group_notice_container, "field 'groupNoticeContainer' and method 'onViewClicked'");
    target.groupNoticeContainer = Utils.castView(view, R.id.group_notice_container, "field 'groupNoticeContainer'", RelativeLayout.class);
    groupNoticeContainerView = view;
    view.setOnClickListener(
        new GroupInformationClickAction(this,target));
    target.allowMember = Utils.findRequiredViewAsType(source, R.id.allow_member, "field 'allowMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allow_member_container, "field 'allowMemberContainer' and method 'onViewClicked'");
    target.allowMemberContainer = Utils.castView(view, R.id.allow_member_container, "field 'allowMemberContainer'", RelativeLayout.class);
    allowMemberContainerView = view;
    view.setOnClickListener(
        new GroupInformationClickAction2(this,target));
    target.adminRightTransfer = Utils.findRequiredViewAsType(source, R.id.admin_right_transfer, "field 'adminRightTransfer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.admin_right_transfer_container, "field 'adminRightTransferContainer' and method 'onViewClicked'");
    target.adminRightTransferContainer = Utils.castView(view, R.id.admin_right_transfer_container, "field 'adminRightTransferContainer'", RelativeLayout.class);
    adminRightTransferContainerView = view;
    view.setOnClickListener(
        new GroupInfoAdminTransferClickListener(this,target));
    target.messageQuiet = Utils.findRequiredViewAsType(source, R.id.message_quiet, "field 'messageQuiet'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.message_quiet_container, "field 'messageQuietContainer' and method 'onViewClicked'");
    target.messageQuietContainer = Utils.castView(view, R.id.message_quiet_container, "field 'messageQuietContainer'", RelativeLayout.class);
    messageQuietContainerView = view;
    view.setOnClickListener(
        new GroupInformationClickAction3(this,target));
    // Bound as a plain View, with no cast, so any view type with this id is accepted.
    target.phoneNumberSep = Utils.findRequiredView(source, R.id.body_content_separate, "field 'phoneNumberSep'");
    view = Utils.findRequiredView(source, R.id.conversation_record_container, "field 'conversationRecordContainer' and method 'onViewClicked'");
    target.conversationRecordContainer = Utils.castView(view, R.id.conversation_record_container, "field 'conversationRecordContainer'", RelativeLayout.class);
    conversationRecordContainerView = view;
    view.setOnClickListener(
        new GroupInfoBindingListener(this,target));
    target.bindPhoneNumberSep = Utils.findRequiredView(source, R.id.authorized_separate, "field 'bindPhoneNumberSep'");
    target.invitaion = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'invitaion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conversation_file_container, "field 'conversationFileContainer' and method 'onViewClicked'");
    target.conversationFileContainer = Utils.castView(view, R.id.conversation_file_container, "field 'conversationFileContainer'", RelativeLayout.class);
    conversationFileContainerView = view;
    view.setOnClickListener(
        new GroupInfoClickBinding(this,target));
    view = Utils.findRequiredView(source, R.id.clear_record_container, "field 'clearRecordContainer' and method 'onViewClicked'");
    target.clearRecordContainer = Utils.castView(view, R.id.clear_record_container, "field 'clearRecordContainer'", RelativeLayout.class);
    clearRecordContainerView = view;
    view.setOnClickListener(
        new GroupInfoClearRecordClickListener(this,target));
    // The only clickable view bound as a TextView rather than a RelativeLayout container.
    view = Utils.findRequiredView(source, R.id.del_and_exit, "field 'delAndExit' and method 'onViewClicked'");
    target.delAndExit = Utils.castView(view, R.id.del_and_exit, "field 'delAndExit'", TextView.class);
    delAndExitView = view;
    view.setOnClickListener(
        new GroupInformationClickListener(this,target));
    target.groupContentContainer = Utils.findRequiredViewAsType(source, R.id.group_content_contaienr, "field 'groupContentContainer'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is nulled before any other work. A second call
    // therefore finds null and throws instead of clearing twice.
    GroupInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be collected together with the activity's
    // layout.
    target.title = null;
    target.groupMember = null;
    target.groupMemberContainer = null;
    target.groupName = null;
    target.groupNameContainer = null;
    target.groupNotice = null;
    target.groupNoticeDiscription = null;
    target.groupNoticeContainer = null;
    target.allowMember = null;
    target.allowMemberContainer = null;
    target.adminRightTransfer = null;
    target.adminRightTransferContainer = null;
    target.messageQuiet = null;
    target.messageQuietContainer = null;
    target.phoneNumberSep = null;
    target.conversationRecordContainer = null;
    target.bindPhoneNumberSep = null;
    target.invitaion = null;
    target.conversationFileContainer = null;
    target.clearRecordContainer = null;
    target.delAndExit = null;
    target.groupContentContainer = null;
    target.refreshLayout = null;

    // Listeners are removed before each stored view is forgotten, so a late tap on a
    // still-attached view no longer reaches the activity. These calls rely on the constructor
    // having set every one of these fields.
    groupMemberContainerView.setOnClickListener(null);
    groupMemberContainerView = null;
    groupNameContainerView.setOnClickListener(null);
    groupNameContainerView = null;
    groupNoticeContainerView.setOnClickListener(null);
    groupNoticeContainerView = null;
    allowMemberContainerView.setOnClickListener(null);
    allowMemberContainerView = null;
    adminRightTransferContainerView.setOnClickListener(null);
    adminRightTransferContainerView = null;
    messageQuietContainerView.setOnClickListener(null);
    messageQuietContainerView = null;
    conversationRecordContainerView.setOnClickListener(null);
    conversationRecordContainerView = null;
    conversationFileContainerView.setOnClickListener(null);
    conversationFileContainerView = null;
    clearRecordContainerView.setOnClickListener(null);
    clearRecordContainerView = null;
    delAndExitView.setOnClickListener(null);
    delAndExitView = null;
  }
}
