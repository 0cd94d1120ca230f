/*
 * Builds and publishes a vote: a title, a description, 2 to 15 free-text options, and settings for
 * type, counting unit, eligible voters, anonymity and deadline. Type and unit are picked on a list
 * screen and eligible voters on a member screen, each launched for a result with request codes 3,
 * 4 and 5. The deadline comes from a time-picker dialog. onPublished sends two local broadcasts
 * after a successful publish. Then it either returns the new vote to its caller or opens the
 * vote's detail page, depending on the publishType extra.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FabuToupiaoActivity extends AuthBaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {
    CustTitle title;
    TextView voteType;
    TextView addOptions;
    EditText voteTitle;
    EditText voteDescription;
    TextView deadLine;
    LinearLayout optionsContainer;
    SwitchButton isAnonimous;
    TextView voteLimit;
    TextView voteUnit;
    RelativeLayout voteTypeContainer;
    RelativeLayout deadLineContainer;
    RelativeLayout voteUnitContainer;
    RelativeLayout voteLimitContainer;
    /**
     * Filled in onCreate; a list position from the picker indexes this list directly.
     */
    List<String> voteTypeOptions = new ArrayList<>();
    List<String> voteUnitOptions = new ArrayList<>();
    /**
     * 1-based, unlike the picker position: position 0 is stored as 1, so the default 1 matches the
     * first type.
     */
    int voteTypeIndex = 1;
    int voteUnitIndex = 1;
    /**
     * voteLimitIndex indexes this array directly, so an index returned from the member screen must
     * stay within 0..3.
     */
    String[] voteLimitOptions = {"所有人", "仅业主", "仅产权人", "部分人"};
    /**
     * Null until the member screen returns; it is passed back to that screen so the earlier choice
     * can be shown again.
     */
    List<Building> selectedMembers;
    int voteLimitIndex = 0;

    com.jzxiang.pickerview.TimePickerDialog datePicker;
    /**
     * Added to the current time to give the picker's latest selectable moment.
     */
    long maxDeadlineOffset = 31536000000000L;
    /**
     * 1000 × 60 × 60 × 24 × 7 = 604800000 ms, used both for the default deadline text and for the
     * picker's starting value.
     */
    long oneWeekMillis = 1000L * 60L * 60L * 24L * 7L;

    JSONArray optionValues = new JSONArray();
    /**
     * Serialized into the result extras when the vote is returned to a caller.
     */
    JSONArray selections = new JSONArray();

    /**
     * Counts rows added; the shown code never lowers it.
     */
    int optionCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_toupiao);
        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.baseline_close_black_24);
        title.setCenterText("发起投票");
        title.setOnClickLeftListener(new FabuToupiaoCloseListener(this));
        title.setRightText("发布");
        // The first two options are added with the delete icon hidden and without focus, so the
        // vote starts with two rows that cannot be removed.
        addOption(false, false);
        addOption(false, false);

        voteTypeOptions.add("单选");
        voteTypeOptions.add("多选");
        voteUnitOptions.add("每户投一票");
        voteUnitOptions.add("每人投一票");

        // The label starts one week ahead, matching the picker's current value set below, so both
        // show the same time until the user picks another.
        String deadLineText =  (new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(System.currentTimeMillis() + oneWeekMillis);
        deadLine.setText(deadLineText);

        // A nonzero publishType hides the eligible-voter row; onPublished checks the same extra to
        // decide between returning a result and opening the detail page.
        if (getIntent().getIntExtra("publishType", 0) != 0) {
            voteLimitContainer.setVisibility(View.GONE);
        }
        com.jzxiang.pickerview.TimePickerDialog.Builder builder = new com.jzxiang.pickerview.TimePickerDialog.Builder();
        builder.setCallBack(this);
        builder.setCancelStringId("取消");
        builder.setSureStringId("确定");
        builder.setTitleStringId("选择时间");
        builder.setYearText("年");
        builder.setMonthText("月");
        builder.setDayText("日");
        builder.setHourText("时");
        builder.setMinuteText("分");
        builder.setCyclic(false);
        // The picker is limited to times from now on, so a deadline in the past cannot be chosen.
        builder.setMinMillseconds(System.currentTimeMillis());
        builder.setMaxMillseconds(System.currentTimeMillis() + maxDeadlineOffset);
        builder.setCurrentMillseconds(System.currentTimeMillis() + oneWeekMillis);
        builder.setThemeColor(getResources().getColor(R.color.theme_color_end));
        builder.setType(com.jzxiang.pickerview.data.Type.ALL);
        builder.setWheelItemTextNormalColor(getResources().getColor(R.color.semi_red));
        builder.setWheelItemTextSelectorColor(getResources().getColor(R.color.blackLight));
        builder.setWheelItemTextSize(12);
        datePicker = builder.build();
        title.setOnClickRightListener(new VotePublishClickListener(this));
    }

    /**
     * Appends one option row and a 1-pixel divider to optionsContainer. focus moves input into the
     * new field; hasBar shows the delete icon.
     */
    public void addOption(boolean focus, boolean hasBar) {
        RelativeLayout container = new RelativeLayout(this);
        View v = new View(this);
        v.setBackgroundColor(getResources().getColor(R.color.divider));

        ImageView barImage = new ImageView(this);
        // A fixed id is needed because the text field is laid out LEFT_OF this icon by id.
        barImage.setId(R.id.close2);
        barImage.setPadding(AppUtils.dpToPx(this, 10f), AppUtils.dpToPx(this, 10f),
                AppUtils.dpToPx(this, 10f), AppUtils.dpToPx(this, 10f));
        barImage.setImageResource(R.drawable.delete);
        // The remove listener receives both the row and its divider so the two can be taken out
        // together.
        barImage.setOnClickListener(new FabuToupiaoRemoveOptionListener(this, container, v));
        LayoutParams p = new LayoutParams(AppUtils.dpToPx(this, 32f), AppUtils.dpToPx(this, 32f));
        p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        p.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        container.addView(barImage, p);

        EditText e = new EditText(this);
        e.setImeOptions(EditorInfo.IME_ACTION_DONE);
        e.setSingleLine();
        p = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.LEFT_OF, barImage.getId());
        p.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        container.addView(e, p);
        e.setBackgroundColor(Color.WHITE);
        e.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        e.setHintTextColor(getResources().getColor(R.color.dark));

        e.setHint("投票选项,1-80字");
        // Limits input to 80 characters, matching the hint's upper bound.
        e.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(80)
        });
        e.setPadding(0, AppUtils.dpToPx(this, 20f), 0, AppUtils.dpToPx(this, 20f));
        e.setTextColor(getResources().getColor(R.color.black));
        if (focus) {
            e.requestFocus();
        }
        if (hasBar) {
            barImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE still takes space, so the text field keeps the same width in rows without
            // a delete icon.
            barImage.setVisibility(View.INVISIBLE);
        }
        optionsContainer.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        optionsContainer.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Example: the two rows from onCreate plus 13 taps on add give 15, and the add control is
        // hidden after the 15th row.
        optionCount++;
        if (optionCount >= 15) {
            addOptions.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Stores the position plus one. Picking "多选" at position 1 gives voteTypeIndex 2,
            // while the label shows voteTypeOptions.get(1).
            voteTypeIndex = data.getIntExtra("position", 0) + 1;
            voteType.setText(voteTypeOptions.get(data.getIntExtra("position", 0)));
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Same 1-based conversion as the vote type: position 0 ("每户投一票") becomes 1.
            voteUnitIndex = data.getIntExtra("position", 0) + 1;
            voteUnit.setText(voteUnitOptions.get(data.getIntExtra("position", 0)));
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            voteLimitIndex = data.getIntExtra("index", 0);
            // The unchecked cast relies on the member screen putting a List of Building under
            // "data".
            selectedMembers = (List<Building>) data.getSerializableExtra("data");
            voteLimit.setText(voteLimitOptions[voteLimitIndex]);
        }
    }

    /**
     * Request codes 3, 4 and 5 must match the branches in onActivityResult, or the returned choice
     * is ignored.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.deadLineContainer:
                datePicker.show(getSupportFragmentManager(),"all");
                break;
            case R.id.voteTypeContainer:
                intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("data", (Serializable) voteTypeOptions);
                intent.putExtra("title", "请选择投票类型");
                startActivityForResult(intent, 3);
                break;
            case R.id.voteUnitContainer:
                intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("data", (Serializable) voteUnitOptions);
                intent.putExtra("title", "请选择投票单位");
                startActivityForResult(intent, 4);
                break;
            case R.id.voteLimitContainer:
                intent = new Intent(this, ToupiaoMemberSelectActivity.class);
                intent.putExtra("index", voteLimitIndex);
                if (selectedMembers != null) {
                    intent.putExtra("data", (Serializable) selectedMembers);
                }
                startActivityForResult(intent, 5);
                break;
            case R.id.addOptions:
                // Rows added from the button take focus and show the delete icon.
                addOption(true, true);
                break;
        }
    }

    // Date picker callback: shows the chosen deadline
    @Override
    public void onDateSet(com.jzxiang.pickerview.TimePickerDialog dialog, long timeInMillis) {
        String timeDisplay =  (new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(timeInMillis);
        deadLine.setText(timeDisplay);
    }

    public void onPublished(UserResponse response) {
        // Both broadcasts are local to the app. The second also carries the title, today's date as
        // yyyy-MM-dd, and the new vote id from response.getValue().
        Intent intent = new Intent("android.intent.action.PUBLISHED_TOUPIAO");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Intent intent2 = new Intent("android.intent.action.PUBLISHED_CHOUBEI_TOUPIAO");
        intent2.putExtra("title", voteTitle.getText().toString());
        intent2.putExtra("date", (new SimpleDateFormat("yyyy-MM-dd")).format(System.currentTimeMillis()));
        intent2.putExtra("id", response.getValue());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
        // With a nonzero publishType the id, title and selections go back to the launching screen.
        // Otherwise the new vote's detail page opens; both paths finish this activity.
        if (getIntent().getIntExtra("publishType", 0) != 0) {
            Intent data = new Intent();
            data.putExtra("voteTitle", voteTitle.getText().toString());
            data.putExtra("voteSelections", selections.toString());
            data.putExtra("voteId", response.getValue());
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            Intent intent1 = new Intent(this, ToupiaoDetailActivity.class);
            intent1.putExtra("id", response.getValue());
            startActivity(intent1);
            finish();
        }
    }
}
