/*
 * Item click listener for the people list held by a HomePeopleListResponseHandler's activity. It
 * opens OtherPersonIndexActivity with the user id of the clicked item. Type 2 items hold a
 * UserProfile directly, while type 3 items hold a UserCommunity whose user supplies the id. Items
 * of any other type do nothing.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.UserCommunitiesResponse;
import com.syrorix.xilin.bean.UserProfile;
import com.syrorix.xilin.listener.ItemClickListener;

class PersonItemClickListener implements ItemClickListener {
    final HomePeopleListResponseHandler owner;

    PersonItemClickListener(HomePeopleListResponseHandler handler){
        owner = handler;
    }

    @Override
    public void onItemClick(View view, int index) {
        if(owner.activity.personItems.get(index).getType() == 2){//load a certain profile
            Intent intent = new Intent(owner.activity, OtherPersonIndexActivity.class);
            intent.putExtra("id", ((UserProfile) owner.activity.personItems.get(index).getData()).getId());
            owner.activity.startActivity(intent);
        }else if(owner.activity.personItems.get(index).getType() == 3){//load a certain profile
            Intent intent = new Intent(owner.activity, OtherPersonIndexActivity.class);
            // Here the id comes from the community entry's user, not from the entry itself.
            intent.putExtra("id", ((UserCommunitiesResponse.UserCommunity) owner.activity.personItems.get(index).getData()).getUser().getId());
            owner.activity.startActivity(intent);
        }
    }
}
