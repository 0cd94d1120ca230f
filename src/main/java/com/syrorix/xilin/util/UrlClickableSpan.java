/*
 * A clickable text span that, when tapped, opens XilinWebviewActivity with its url and title as
 * extras and draws its text green and underlined.
 */
package com.syrorix.xilin.util;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syrorix.xilin.activity.XilinWebviewActivity;

public class UrlClickableSpan extends ClickableSpan {
    private String url;
    private String title;
    public UrlClickableSpan(String url,String title) {
        super();
        this.url = url;
        this.title=title;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(widget.getContext(), XilinWebviewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url", url);
        widget.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super applies the default link colour first, and this line then overrides it with a
        // fixed green.
        ds.setColor(Color.rgb(75, 198, 107));
        ds.setUnderlineText(true);
    }
}
