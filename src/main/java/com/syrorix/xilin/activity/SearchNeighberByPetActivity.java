/*
 * Sets up a screen for searching neighbours by pet. onCreate inflates the layout and binds the
 * views. It then attaches listener objects, each built around this activity, to the search box,
 * the clear icon and the back label. Results appear in a vertical XRecyclerView with
 * pull-to-refresh off, through a SearchPeopleByPetAdapter that starts with null data.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.adapter.SearchPeopleByPetAdapter;
import com.syrorix.xilin.bean.PetListResponse;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

/**
 *  search neighbor by pet
 */
public class SearchNeighberByPetActivity extends AuthBaseActivity {
    TextView back;

    TextView emptyTips;

    EditText titleCenterText;

    XRecyclerView searchResultList;

    PetListResponse searchResult;

    int requestId;

    SearchPeopleByPetAdapter adapter;

    ImageView clearPhone;

    public SearchNeighberByPetActivity() {
        super();
        requestId = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_neighber_by_pet);

        // ButterKnife.bind fills the view fields through the matching _ViewBinding class. It must
        // therefore follow setContentView and come before any use of back, clearPhone,
        // titleCenterText or searchResultList below.
        ButterKnife.bind(this);

        titleCenterText.addTextChangedListener(new SearchPetInputWatcher(this));

        clearPhone.setOnClickListener(new SearchPetClearListener(this));

        back.setOnClickListener(new SearchNeighberByPetCloseListener(this));

        LinearLayoutManager layoutManager4Skill = new LinearLayoutManager(this);
        searchResultList.setLayoutManager(layoutManager4Skill);
        searchResultList.setPullRefreshEnabled(false);


        adapter = new SearchPeopleByPetAdapter(null, new SearchNeighborByPetItemClickListener(this));
        searchResultList.setAdapter(adapter);

        titleCenterText.addTextChangedListener(new SearchPetTextWatcher(this));
    }

}
