/*
 * Category picker for recommendations: a three-column grid under a title bar with back and publish
 * actions. onCreate sets up the grid and its span lookup, then calls loadCategories with level 1
 * and then level 0. Each call sends a request to the category list endpoint through getCached and
 * passes the reply to NeignberRecommandCategoryCallback with that level. fillCategories flattens a
 * response into categoryItems, where type 0 marks a group and type 1 one of its entries.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.CategoryItem;
import com.syrorix.xilin.bean.CategoryListResponse2;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

/**
 * 便民推荐分类选择界面
 */

public class NeignberRecommandCategoryActivity extends AuthBaseActivity {
    List<CategoryItem> categoryItems = new ArrayList<>();
    CategoryListResponse2 categoryResponse;
    RecyclerView neignberRecommandList;
    CustTitle title;

    /**
     * The request itself sends only version 1.0. level goes both to getCached and to the callback,
     * and it is the only thing that tells the two calls made in onCreate apart.
     */
    public void loadCategories(int level) {
        RequestParams params = new RequestParams();
        params.put("version", "1.0");
        ApiClient client = new ApiClient();
        client.getCached(this, ServerConfig.apiBase + "/app/dict/recommendation/category/list/", params, level, new NeignberRecommandCategoryCallback(this, level));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neignber_recommand_category);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("便民推荐");
        title.setOnClickLeftListener(new NeignberRecommandCategoryFinishClickListener(this));
        title.setRightImage(R.drawable.addto);
        title.setOnClickRightListener(new PublishRecommendClickListener(this));
        // RecommandSpanSizeLookup decides how many of the three columns each item spans.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        neignberRecommandList.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new RecommandSpanSizeLookup(this));
        neignberRecommandList.setLayoutManager(layoutManager);
        loadCategories(1);
        loadCategories(0);
    }

    /**
     * Clears categoryItems, then flattens the response. Each group adds one item of type 0,
     * followed by one item of type 1 per sub-category. For example, groups with 3 and 2
     * sub-categories yield 2 + 3 + 2 = 7 items.
     */
    public void fillCategories(CategoryListResponse2 categoryListResponse2) {
        categoryItems.clear();
        int k = categoryListResponse2.getGroups().size();
        for (int i = 0; i < k; i++) {
            CategoryItem item = new CategoryItem();
            CategoryListResponse2.CategoryGroup category = categoryListResponse2.getGroups().get(i);
            item.setImageUrl(category.getImg());
            item.setTitle(category.getName());
            item.setType(0);
            categoryItems.add(item);
            int m = category.getEntries().size();
            for (int j = 0; j < m; j++) {
                CategoryItem item2 = new CategoryItem();
                item2.setType(1);
                item2.setTitle(category.getEntries().get(j).getName());
                item2.setId(category.getEntries().get(j).getId());
                item2.setImageUrl(category.getEntries().get(j).getImg());
                categoryItems.add(item2);
            }
        }
    }
}
