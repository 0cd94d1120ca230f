/*
 * Switches the publish form to the clue type.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishClueClickListener implements View.OnClickListener {
    final PublishQuestionAndClue activity;

    PublishClueClickListener(PublishQuestionAndClue publishQuestionAndClue) {
        this.activity = publishQuestionAndClue;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.typeQuestion.setSelected(false);
        this.activity.typeClue.setSelected(true);
        // The value 2 marks the clue type, and the view selection is switched to match. The hint
        // says clue reports are sent privately to police, not made public.
        this.activity.clueType = 2;
        this.activity.messageContent.setHint("线索上报是私密发送给民警，非公开的，请放心发布。");
    }
}
