/*
 * Clickable span that holds a user id, opens OtherPersonIndexActivity for that user on tap, and
 * draws the name in a fixed colour without underline.
 */
package com.syrorix.xilin.util;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syrorix.xilin.activity.OtherPersonIndexActivity;

/**
 * A user's name inside a comment or reply: tapping it opens that user's page.
 */
public class UserSpan extends ClickableSpan {
    private final int userId;

    public UserSpan(int userId) {
        this.userId = userId;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(widget.getContext(), OtherPersonIndexActivity.class);
        // The target screen receives the user as the int extra "id".
        intent.putExtra("id", userId);
        // The activity starts from the tapped view's own context.
        widget.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the default link colour and underline first, and the next two
        // lines override both.
        super.updateDrawState(ds);
        ds.setColor(Color.rgb(75, 198, 107));
        ds.setUnderlineText(false);
    }
}
