/*
 * Switches PublishQuestionAndClue to question mode: the question tab is selected, the clue tab
 * deselected, clueType set to 1 and the message hint changed to a question prompt.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishTypeClickListener implements View.OnClickListener {
    final PublishQuestionAndClue activity;

    PublishTypeClickListener(PublishQuestionAndClue publishquestionandclue) {
        activity = publishquestionandclue;

    }

    @Override
    public void onClick(View view) {
        activity.typeQuestion.setSelected(true);
        activity.typeClue.setSelected(false);
        activity.clueType = 1;
        activity.messageContent.setHint("有问题咨询警察蜀黍");
    }
}
