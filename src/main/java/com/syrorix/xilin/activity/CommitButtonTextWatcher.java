package com.syrorix.xilin.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recolours the commit button based on whether the input is empty. Only the colour changes here.
 */
class CommitButtonTextWatcher  implements TextWatcher {
    final YeweihuiHuiyijiluDetailActivity activity;


    CommitButtonTextWatcher(YeweihuiHuiyijiluDetailActivity yeweihuihuiyijiluactivity)
    {
        super();
        activity = yeweihuihuiyijiluactivity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Any non-empty text counts as content, so whitespace-only input also gets the first
        // colour.
        if(editable.toString().length() > 0)
        {
            activity.commitNow.setTextColor(activity.getResources().getColor(2131099873));
            return;
        } else
        {
            activity.commitNow.setTextColor(activity.getResources().getColor(2131099819));
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count)
    {
    }
}
