/*
 * Starts visitor face registration with flag 1 and a new InformationResponse whose only filled
 * field is the owner's current face. It then closes the success screen so that back does not
 * return to it. Precondition: User has owner information, which is read here without a null check.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.InformationResponse;
import com.syrorix.xilin.bean.User;

class FaceRegisterListener implements View.OnClickListener {
	final OpenFaceRecgnizeSuccessfullyActivity activity;

	FaceRegisterListener(OpenFaceRecgnizeSuccessfullyActivity successActivity) {
		this.activity = successActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity, VisitorFaceRegistActivity.class);
		InformationResponse information = new InformationResponse();
		information.setInformation(new InformationResponse.ResidentInfo());
		information.getInformation().setFace(User.getInstance().getOwnerInformation().getFace());
		intent.putExtra("personaldetail", information);
		intent.putExtra("flag", 1);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
