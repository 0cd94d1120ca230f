/*
 * Shows one shared message with its comments and replies in a pull-to-refresh list, and lets the
 * user like it, comment on it, ask to delete it or report it. onCreate binds views, adds a hidden
 * header and triggers a refresh. loadDetail sends the request whose response MessageDetailCallback
 * handles, and buildDataList flattens comments and replies into list rows. Button clicks arrive at
 * onClick through the view binding, while the Droppy popup menu calls call with the chosen item
 * id. Every request here takes the message id from the launching intent's "id" extra, defaulting
 * to 0.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.im.R;
import com.syrorix.xilin.adapter.SharedMessageDetailAdapter;
import com.syrorix.xilin.bean.ForumData;
import com.syrorix.xilin.bean.ListItem;
import com.syrorix.xilin.bean.LocationItem;
import com.syrorix.xilin.bean.ReplyItem;
import com.syrorix.xilin.bean.ReportType;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.customview.AutoLinkTextView;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.shehabic.droppy.DroppyMenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailActivity
  extends AuthBaseActivity
  implements com.shehabic.droppy.DroppyClickCallbackInterface, DroppyMenuPopup.OnDismissCallback
{
  NFNineGridView nineGridView;
  int replyPosition;
  LinearLayout commitContainer;
  TextView commitNow;
  RelativeLayout contentContainer;
  EditText contentToCommit;
  ImageView deleteTips;
  XRecyclerView detailContent;
  /**
   * Holds the loaded detail. call and the zan click both read it, so they need a load to have
   * completed first.
   */
  ForumData sharedMessage;
  View headerView;
  ImageView avatarImg;
  TextView nameText;
  TextView timeText;
  TextView replyCountText;
  TextView likeCountText;
  TextView viewCountText;
  AutoLinkTextView contentText;
  ImageView image1;
  ImageView image2;
  ImageView image3;
  ImageView image4;
  ImageView image5;
  RelativeLayout opbuttonContainer;
  View opbuttonContainerSep;
  TextView reliebleNum;
  CustTitle title;
  LinearLayoutManager layoutManager;
  SharedMessageDetailAdapter adapter;
  LinearLayout infoContainer;
  TextView writeCommit;
  List<ListItem> dataList = new ArrayList<>();
  /**
   * Stays null until onCreate fetches it, so the keyboard toggles in onClick rely on onCreate
   * having run.
   */
  InputMethodManager inputMethodManager = null;
  /**
   * A value of 1 means a top-level comment, which write_commit sets; a value of 2 makes commit_now
   * send replyId and toUserId as a reply.
   */
  int replyMode;
  int replyId;
  UserProfile replyTarget;
  LinearLayout zanContainer;
  ImageView zanImg;
  
  public MessageDetailActivity() {}
  
  /**
   * Handles a Droppy menu item by its id. The delete item asks for confirmation in a dialog that
   * quotes the message text, the report item opens the complaint page in a web view, and other ids
   * are ignored.
   */
  @Override
  public void call(View paramView, int paramInt)
  {
    switch (paramInt)
    {
    default: 
      break;
    case R.id.shanchu: 
      MaterialDialog.Builder localBuilder = new MaterialDialog.Builder(this);
      localBuilder.content("确定要删除:" + sharedMessage.getData().getContent() + "？");
      localBuilder.contentColor(-16777216);
      localBuilder.positiveText("确定");
      localBuilder.negativeText("取消");
      // Deletion happens only through the positive button's MessageDeleteDialogListener.
      localBuilder.onPositive(new MessageDeleteDialogListener(this));
      localBuilder.onNegative(new MessageDetailDialogListener(this));
      localBuilder.show();
      break;
    case R.id.jubao_item: 
      Intent localIntent = new Intent(this, XilinWebviewActivity.class);
      localIntent.putExtra("title", "举报");
      // complainedUserId is fixed at 0. For message 42 in community 7 the query reads
      // complainedUserId=0&moduleId=42&moduleType=<shared-message type>&communityId=7.
      localIntent.putExtra("url", ServerConfig.apiBase + "/xilin/complainPage?" + "complainedUserId" + "=" + 0 + "&" + "moduleId" + "=" + getIntent().getIntExtra("id", 0) + "&" + "moduleType" + "=" + ReportType.ReportTypeSharedMessage.getValue() + "&" + "communityId" + "=" + AppUtils.getCurrentCommunity().getId());
      startActivity(localIntent);
    }
  }
  
  @Override
  public void call() {}
  
  /**
   * Turns the comments into list rows: each comment becomes a LocationItem of type 1, directly
   * followed by its replies as ReplyItems of type 2, each tagged through withCommentId with the
   * parent comment's id. For comment A with two replies and comment B with null replies, the
   * result is [A, A.reply1, A.reply2, B]. An empty comment list gives an empty result.
   */
  public List<ListItem> buildDataList(ForumData paramForumData)
  {
    List<ListItem> localList = new ArrayList<>();
    paramForumData.getData().getComments();
    int n = paramForumData.getData().getComments().size();
    int j = 0;
    while (j < n)
    {
      localList.add(new LocationItem(1, paramForumData.getData().getComments().get(j)));
      if (paramForumData.getData().getComments().get(j).getReplies() != null)
      {
        int k = paramForumData.getData().getComments().get(j).getReplies().size();
        int i = 0;
        while (i < k)
        {
          ReplyItem localReplyItem = new ReplyItem(2, (paramForumData.getData().getComments().get(j)).getReplies().get(i).withCommentId(paramForumData.getData().getComments().get(j).getId()));
          localList.add(localReplyItem);
          i += 1;
        }
      }
      j += 1;
    }
    return localList;
  }
  
  /**
   * Issues a GET with the "id" extra substituted into the path; id 42 gives apiBase +
   * /xilin/sharedMessage/42/detail/.
   */
  public void loadDetail()
  {
    new ApiClient().get(this, ServerConfig.apiBase + "/xilin/sharedMessage/{id}/detail/".replace("{id}", "" + getIntent().getIntExtra("id", 0)), new MessageDetailCallback(this));
  }
  
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    case R.id.commit_container: 
      // Tapping the input panel hides it and toggles the soft keyboard, which write_commit opened
      // with the same toggle call.
      commitContainer.setVisibility(View.GONE);
      inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, 2);
      break;
    case R.id.commit_now: 
    {
      // Only zero-length text is rejected; whitespace-only text is still posted.
      if (contentToCommit.getText().toString().length() < 1)
      {
        AppUtils.showToast(this, "评论内容不能为空！");
        return;
      }
      JSONObject localJSONObject = new JSONObject();
      try
      {
        localJSONObject.put("sharedMessageId", getIntent().getIntExtra("id", 0));
        localJSONObject.put("content", contentToCommit.getText().toString());
        // Reply mode adds replyId and the target user's id, so replyTarget must be set whenever
        // replyMode is 2. In mode 1 the body holds only sharedMessageId and content.
        if (replyMode == 2)
        {
          localJSONObject.put("replyId", replyId);
          localJSONObject.put("toUserId", replyTarget.getId());
        }
      }
      catch (JSONException localJSONException)
      {
        localJSONException.printStackTrace();
      }
      Log.d("nfnf", "paramJsonCommit:" + localJSONObject);
      new ApiClient().postJson(this, "/xilin/sharedMessage/reply/publish/", localJSONObject, new CommentResponseHandler(this));
      break;
    }
    case R.id.write_commit: 
    {
      // The input panel opens only with HAS_RIGHT for SHARED_MESSAGE; otherwise tips for the
      // actual role result are shown.
      if (PermissionChecker.getRight(PermissionChecker.SHARED_MESSAGE) != RoleType.HAS_RIGHT)
      {
        showNoRightTips(PermissionChecker.getRight(PermissionChecker.SHARED_MESSAGE));
        break;
      }
      commitContainer.setVisibility(View.VISIBLE);
      contentToCommit.setHint("请输入要发表的内容");
      contentToCommit.setFocusable(true);
      contentToCommit.setFocusableInTouchMode(true);
      contentToCommit.requestFocus();
      inputMethodManager.toggleSoftInputFromWindow(contentToCommit.getWindowToken(), 0, 2);
      // This makes the next commit_now send a top-level comment with no reply fields.
      replyMode = 1;
      break;
    }
    case R.id.zan_container: 
    {
      if (PermissionChecker.getRight(PermissionChecker.SHARED_MESSAGE) != RoleType.HAS_RIGHT)
      {
        showNoRightTips(PermissionChecker.getRight(PermissionChecker.SHARED_MESSAGE));
        return;
      }
      // The like button toggles. An already evaluated message goes to the cancel endpoint, handled
      // by MessageLikeHandler; otherwise it goes to the evaluate endpoint, handled by
      // MessageDetailResponseHandler. Both requests carry an empty JSON body.
      if (sharedMessage.getData().isEvaluated())
      {
        JSONObject localJSONObject2 = new JSONObject();
        new ApiClient().postJson(this, "/xilin/sharedMessage/{id}/evaluate/cancel/".replace("{id}", "" + getIntent().getIntExtra("id", 0)), localJSONObject2, new MessageLikeHandler(this));
        break;
      }
      JSONObject localJSONObject3 = new JSONObject();
      new ApiClient().postJson(this, "/xilin/sharedMessage/{id}/evaluate/".replace("{id}", "" + getIntent().getIntExtra("id", 0)), localJSONObject3, new MessageDetailResponseHandler(this));
      break;
    }
    default: 
      break;
    }
  }
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_message_detail);
    // Binding must follow setContentView and come before title, detailContent and contentToCommit
    // are used, since it assigns those fields.
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    title.setCenterText("分享");
    title.setOnClickLeftListener(new MessageDetailCloseListener(this));
    layoutManager = new LinearLayoutManager(this);
    detailContent.setLayoutManager(layoutManager);
    detailContent.setLoadingMoreEnabled(false);
    detailContent.setLoadingListener(new MessageDetailRefreshListener(this));
    // The header is inflated against detailContent only for its layout params; addHeaderView
    // attaches it. Its child views are looked up from the header, not from the activity.
    headerView = LayoutInflater.from(this).inflate(R.layout.activity_message_detail_header, detailContent, false);
    nineGridView = ((NFNineGridView)headerView.findViewById(R.id.imgGrid));
    infoContainer = ((LinearLayout)headerView.findViewById(R.id.zan_num_zan_avatar_container));
    avatarImg = ((ImageView)headerView.findViewById(R.id.user_name1_avatar_view));
    nameText = ((TextView)headerView.findViewById(R.id.user_name));
    replyCountText = ((TextView)headerView.findViewById(R.id.date));
    likeCountText = ((TextView)headerView.findViewById(R.id.broswer_num));
    viewCountText = ((TextView)headerView.findViewById(R.id.contentView_price_text_2));
    contentText = ((AutoLinkTextView)headerView.findViewById(R.id.content));
    timeText = ((TextView)headerView.findViewById(R.id.commit_num_text));
    image1 = ((ImageView)headerView.findViewById(R.id.img01_image_view1));
    image2 = ((ImageView)headerView.findViewById(R.id.img02_image_view2));
    image3 = ((ImageView)headerView.findViewById(R.id.img03_image_view3));
    image4 = ((ImageView)headerView.findViewById(R.id.img04_image_view4));
    image5 = ((ImageView)headerView.findViewById(R.id.img05_image_view5));
    avatarImg.setOnClickListener(new OpenPersonIndexListener(this));
    headerView.setVisibility(View.GONE);
    detailContent.addHeaderView(headerView);
    inputMethodManager = ((InputMethodManager)getSystemService("input_method"));
    detailContent.setAdapter(new SharedMessageDetailAdapter(null, null));
    // Starts a pull-to-refresh in code, which invokes MessageDetailRefreshListener; this is the
    // first load.
    detailContent.refresh();
    contentToCommit.addTextChangedListener(new MessageDetailTextWatcher(this));
  }
}
