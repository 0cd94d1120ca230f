/*
 * Neighbor search screen: a text field with clear and back buttons, three rows that open the
 * search-by-car, by-pet and by-skill screens, and a result list that starts hidden. fillResults
 * turns Community.Neighbor records into MemberItem rows in resultItems, the row type used by
 * ToupiaoMemberInvitationListAdapter. Two text watchers are attached to the same field in
 * onCreate, so each edit reaches both.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.ToupiaoMemberInvitationListAdapter;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.MemberItem;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class NeighberSearchActivity extends AuthBaseActivity {
    List<MemberItem> resultItems = new ArrayList<>();
    List<MemberItem> cachedItems = new ArrayList<>();
    TextView back;
    ImageView clearPhone;
    EditText titleCenterText;
    LinearLayout searchNeighberByCar;
    LinearLayout searchNeighberByPet;
    LinearLayout searchNeighberBySkills;
    XRecyclerView searchResultList;
    ToupiaoMemberInvitationListAdapter searchAdapter;
    int pageIndex = 0;
    Community searchResult;

    /**
     * Replaces resultItems with one MemberItem per neighbor, in the same order. Each item is of
     * type 1 and enabled, and uses the neighbor's address as its description.
     */
    public void fillResults(List<Community.Neighbor> neighbors) {
        resultItems.clear();
        int h = neighbors.size();
        for (int i = 0; i < h; i++) {
            MemberItem item = new MemberItem();
            item.setType(1);
            Community.Neighbor neighbor = neighbors.get(i);
            item.setUserId(neighbor.getUserId());
            item.setName(neighbor.getName());
            item.setAvatar(neighbor.getAvatar());
            item.setDescription(neighbor.getAddress());
            item.setIdentity(neighbor.getIdentity());
            item.setEnabled(true);
            item.setPhone(neighbor.getPhone());
            item.setNickname(neighbor.getNickname());
            int l = neighbor.getSkills().size();
            // Joins skill names with '/', adding the separator only between names. Skills A, B and
            // C give "A/B/C", one skill gives just its name, and no skills give an empty string.
            String tags = "";
            for (int j = 0; j < l; j++) {
                if (j < l - 1) {
                    tags += neighbor.getSkills().get(j).getName() + "/";
                } else {
                    tags += neighbor.getSkills().get(j).getName();
                }
            }
            item.setSkills(tags);
            // setImUserName takes the value returned by getHxUsername.
            item.setImUserName(neighbor.getHxUsername());
            resultItems.add(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighber_search);
        ButterKnife.bind(this);
        titleCenterText.addTextChangedListener(new NeighberSearchTextWatcher(this));
        clearPhone.setOnClickListener(new ClearTextClickListener(this));
        back.setOnClickListener(new NeighberSearchBackListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchResultList.setLayoutManager(layoutManager);
        // The result list stays hidden until something outside onCreate makes it visible.
        searchResultList.setVisibility(View.GONE);
        // The adapter starts without data. NeighberSearchItemClickListener receives its item
        // clicks.
        searchAdapter = new ToupiaoMemberInvitationListAdapter(null, new NeighberSearchItemClickListener(this));
        searchResultList.setAdapter(searchAdapter);
        titleCenterText.addTextChangedListener(new NeighberSearchWatcher(this));
    }

    /**
     * Each of the three search row ids starts its matching activity. Any other id falls through
     * the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_neighber_by_car:
                Intent intent = new Intent(this, SearchNeighberByCarActivity.class);
                startActivity(intent);
                break;
            case R.id.search_neighber_by_pet:
                intent = new Intent(this, SearchNeighberByPetActivity.class);
                startActivity(intent);
                break;
            case R.id.search_neighber_by_skills:
                intent = new Intent(this, SearchNeighberBySkillActivity.class);
                startActivity(intent);
                break;
        }
    }
}
