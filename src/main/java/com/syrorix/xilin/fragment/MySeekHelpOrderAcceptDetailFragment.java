/*
 * Shows the detail of one of the user's help requests, with its responders listed under a header.
 * onCreateView binds the layout, inflates the header, and fills it from a response object that
 * must be supplied through setResponse before the view is created. loadDetail fetches fresh detail
 * for the id in the host activity's intent. sendRequest posts an action to a given URL. Both hand
 * their results to callback objects that hold this fragment.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.MySeekHelpResponseUsersAdapter;
import com.syrorix.xilin.bean.SeekHelpDetailBean;
import com.syrorix.xilin.util.ApiHttpClient;
import com.syrorix.xilin.util.Dictionaries;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONObject;

public class MySeekHelpOrderAcceptDetailFragment extends Fragment {

    View sep;
    TextView btn1;
    RelativeLayout opBtnContainer;
    XRecyclerView acceptUserList;
    View headerView;


    TextView typeText, responseHint, titleView, compensationView, serviceTimeView;
    ImageView typeIcon;
    LinearLayout identityContainer;

    SeekHelpDetailBean response;

    /**
     * Stores the detail that onCreateView renders. Returns this for chaining at construction.
     */
    public MySeekHelpOrderAcceptDetailFragment setResponse(SeekHelpDetailBean response) {
        this.response = response;
        return this;
    }


    /**
     * The id comes from the host activity's intent extra "id" and defaults to 0. For example, id
     * 42 gives ".../xilin/seekHelpMessage/42/seekDetail/".
     */
    public void loadDetail() {
        ApiHttpClient client = new ApiHttpClient();
        client.postJson(getActivity(), ServerConfig.apiBase + "/xilin/seekHelpMessage/{id}/seekDetail/".replace("{id}", "" + getActivity().getIntent().getIntExtra("id", 0)), new SeekHelpOrderDetailCallback(this));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fuwu_fuwu_order_frg, container, false);
        ButterKnife.bind(this, view);
        // The header is inflated separately and added as an XRecyclerView header, so the request
        // summary scrolls together with the responder rows below it.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.seek_help_fuwu_order_itme, container, false);
        typeText = (TextView) headerView.findViewById(R.id.type_text);
        typeIcon = (ImageView) headerView.findViewById(R.id.type_icon);
        responseHint = (TextView) headerView.findViewById(R.id.response_hint);
        titleView = (TextView) headerView.findViewById(R.id.title_view);
        compensationView = (TextView) headerView.findViewById(R.id.compensation_view);
        serviceTimeView = (TextView) headerView.findViewById(R.id.service_time_view);
        identityContainer = (LinearLayout) headerView.findViewById(R.id.identity_container);
        acceptUserList.addHeaderView(headerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        acceptUserList.setLayoutManager(manager);
        acceptUserList.setLoadingMoreEnabled(false);
        acceptUserList.setLoadingListener(new MySeekHelpOrderAcceptRefreshListener(this));
        btn1.setOnClickListener(new MySeekHelpCancelClickListener(this));

        // With no response set, the header is left unfilled and no adapter is attached.
        if (response != null) {
            // Any ret other than "200" shows the error text followed by the server message and
            // returns before the header is filled.
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(getActivity(), getResources().getString(R.string.response_error) + response.getMsg(), Toast.LENGTH_SHORT).show();
                return view;
            }
            titleView.setText(response.getData().getTitle());
            // A reward type of "0" is labelled free; any other value, including null, is labelled
            // paid.
            compensationView.setText("0".equals(response.getData().getRewardType()) ? "免费" : "有偿");


            // the dictionary arrays are indexed by state, which starts at 1
            typeText.setText(Dictionaries.STATE_NAMES[Integer.parseInt(response.getData().getState()) - 1]);
            // A state of "3" selects element 2 of each array. A non-numeric state throws
            // NumberFormatException, and "0" or a value beyond the array length throws
            // ArrayIndexOutOfBoundsException.
            typeText.setText(Dictionaries.STATE_NAMES[Integer.parseInt(response.getData().getState()) - 1]);
            typeIcon.setImageResource(Dictionaries.STATE_ICONS[Integer.parseInt(response.getData().getState()) - 1]);
            // With no responders, a waiting hint replaces the state-specific hint.
            if (response.getData().getResponders().size() == 0)
                responseHint.setText("暂无人响应，请耐心等待");
            else
                responseHint.setText(Dictionaries.STATE_HINTS[Integer.parseInt(response.getData().getState()) - 1]);
            identityContainer.setOnClickListener(new HelpOrderDetailClickListener(this));
            // A null or empty service time is shown as "不限".
            serviceTimeView.setText("服务时间：" + (TextUtils.isEmpty(response.getData().getServiceTime()) ? "不限" : response.getData().getServiceTime()));
            // The responder list feeds the adapter directly. Its item click listener also holds
            // this fragment.
            acceptUserList.setAdapter(new MySeekHelpResponseUsersAdapter(response.getData().getResponders(), new EmptyItemClickListener(this)));
            headerView.setVisibility(View.VISIBLE);
        }


        return view;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * Replaces the {id} placeholder in the given URL with id and posts an empty JSON object. The
     * callback receives both this fragment and the caller's context.
     */
    public void sendRequest(Context context, String url, String id) {
        JSONObject json = new JSONObject();
        ApiHttpClient client = new ApiHttpClient();
        client.postJson(context, url.replace("{id}", id), json, new SeekHelpAcceptCallback(this,context));
    }


}
