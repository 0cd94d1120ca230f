/*
 * Holds a ChatActivity but never reads it. Registering it through setOnClickListener also marks
 * the view clickable without adding any action.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class EmptyClickListener
    implements android.view.View.OnClickListener
{

    final ChatActivity activity;

    EmptyClickListener(ChatActivity activity)
    {
        this.activity = activity;
    }

    // Intentionally does nothing.
    @Override
    public void onClick(View view)
    {
    }
}
