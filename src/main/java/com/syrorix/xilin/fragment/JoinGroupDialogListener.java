/*
 * Confirms a join-group dialog by posting an empty JSON body to the member-join endpoint for the
 * community at groupIndex in ConversationListManager; JoinGroupCallback handles the reply.
 */
package com.syrorix.xilin.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageItem;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONObject;

class JoinGroupDialogListener implements MaterialDialog.SingleButtonCallback {
   /**
    * The position JoinGroupCallback also uses, both in User's groups and in
    * ConversationListManager's items.
    */
   final int groupIndex;
   final XiaoxiItemClickListener owner;

   JoinGroupDialogListener(XiaoxiItemClickListener owner, int groupIndex) {
      this.owner = owner;
      this.groupIndex = groupIndex;
   }

   @Override
   public void onClick(MaterialDialog dialog, DialogAction which) {
      // The path id is the community's id, so 7 gives /xilin/group/7/member/join/; the callback
      // later uses the group id for the chat.
      JSONObject params = new JSONObject();
      (new SyrorixHttpClient()).postJson(this.owner.fragment.getActivity(), "/xilin/group/{id}/member/join/".replace("{id}", ConversationListManager.getInstance().getAllItems().get(this.groupIndex).getCommunity().getId() + ""), params, new JoinGroupCallback(this));
   }
}
