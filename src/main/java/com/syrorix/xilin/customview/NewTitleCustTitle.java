/*
 * A reusable title bar with left, center and right slots, each holding an image and a text, plus a
 * divider and a background layer. The constructors inflate the layout and look up the child views,
 * and public setters then change them directly. Each setter for an image or text makes its view
 * visible first, so a slot shows only once content has been set. The top padding of the background
 * keeps the title content clear of the value given by AppUtils.getStatusBarHeight.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;

public class NewTitleCustTitle extends FrameLayout {

    public RelativeLayout leftLayout;
    public RelativeLayout centerLayout;
    public RelativeLayout rightLayout;


    public LinearLayout titlePaddingLayout;
    public LinearLayout titleBackgroundLayout;
    public View divider;

    public ImageView leftImage;
    public TextView leftText;
    public ImageView centerImage;
    public TextView centerText;
    public ImageView rightImage;
    public TextView rightText;

    public NewTitleCustTitle(Context context) {
        super(context);
        initViews(context);
    }

    public NewTitleCustTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NewTitleCustTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this. Inflating with this as root attaches the layout to the frame,
     * and the lookups that follow depend on the ids in widget_new_title.
     */
    public void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_new_title, this);
        leftLayout = (RelativeLayout) view.findViewById(R.id.titlebar_left_layout);
        centerLayout = (RelativeLayout) view.findViewById(R.id.titlebar_center_layout);
        rightLayout = (RelativeLayout) view.findViewById(R.id.titlebar_right_layout);

        titlePaddingLayout = (LinearLayout) view.findViewById(R.id.title_padding_layout);
        titleBackgroundLayout = (LinearLayout) view.findViewById(R.id.title_background_layout);

        divider = view.findViewById(R.id.view_cust_title);

        // The left, center and right children are looked up inside their own slot layout, so each
        // slot needs its own image and text ids.
        leftImage = (ImageView) leftLayout.findViewById(R.id.titlebar_left_img);
        leftText = (TextView) leftLayout.findViewById(R.id.titlebar_left_text);

        centerImage = (ImageView) centerLayout.findViewById(R.id.titlebar_center_img);
        centerText = (TextView) centerLayout.findViewById(R.id.titlebar_center_text);

        rightImage = (ImageView) rightLayout.findViewById(R.id.titlebar_right_img);
        rightText = (TextView) rightLayout.findViewById(R.id.titlebar_right_text);

        // Pads the top of both layers by the status bar height from AppUtils, so title content
        // starts below it.
        setBackgroundPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
    }


    /**
     * Changes only the alpha of the background layer. The padding layer and the divider keep their
     * own alpha.
     */
    public void setBackgroundAlpha(float alpha) {
        titleBackgroundLayout.setAlpha(alpha);
    }

    /**
     * Both layers get the same padding, so they stay the same height.
     */
    public void setBackgroundPadding(int left, int top, int right, int bottom) {
        titlePaddingLayout.setPadding(left, top, right, bottom);
        titleBackgroundLayout.setPadding(left, top, right, bottom);
    }


    /**
     * Making the view visible first means a view hidden in the layout appears the first time
     * content is set.
     */
    public void setCenterImage(int resource) {
        if (centerImage.getVisibility() != View.VISIBLE)
            centerImage.setVisibility(View.VISIBLE);
        centerImage.setImageResource(resource);
    }

    public void setCenterText(String text) {
        if (centerText.getVisibility() != View.VISIBLE)
            centerText.setVisibility(View.VISIBLE);
        centerText.setText(text);
    }

    public void setCenterText(int id) {
        if (centerText.getVisibility() != View.VISIBLE)
            centerText.setVisibility(View.VISIBLE);
        centerText.setText(id);
    }

    public void setCenterTextColor(int res) {
        centerText.setTextColor(res);
    }

    public void setLeftImage(int resource) {
        if (leftImage.getVisibility() != View.VISIBLE)
            leftImage.setVisibility(View.VISIBLE);
        leftImage.setImageResource(resource);
    }

    public void setLeftText(String text) {
        if (leftText.getVisibility() != View.VISIBLE)
            leftText.setVisibility(View.VISIBLE);
        leftText.setText(text);
    }

    public void setLeftText(int resource) {
        if (leftText.getVisibility() != View.VISIBLE)
            leftText.setVisibility(View.VISIBLE);
        leftText.setText(resource);
    }

    /**
     * Listeners go on the whole slot layout, so a tap anywhere in the slot counts, not only on its
     * image or text.
     */
    public void setOnClickLeftListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    public void setOnClickRightListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public void setRightImage(int resource) {
        if (rightImage.getVisibility() != View.VISIBLE)
            rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(resource);
    }

    /**
     * Stores a tag on the right slot that callers can read back from the clicked view.
     */
    public void setRightLayoutTag(String tag) {
        rightLayout.setTag(tag);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, not a resource id.
     */
    public void setRightLayoutVisibility(int resource) {
        rightLayout.setVisibility(resource);
    }

    public void setRightText(String text) {
        if (rightText.getVisibility() != View.VISIBLE)
            rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

    public void setRightText(int resource) {
        if (rightText.getVisibility() != View.VISIBLE)
            rightText.setVisibility(View.VISIBLE);
        rightText.setText(resource);
    }

    public void setRightTextColor(int res) {
        rightText.setTextColor(res);
    }

    /**
     * Enables or disables the whole right slot, not just its text.
     */
    public void setRightTextViewEnable(boolean enable) {
        rightLayout.setEnabled(enable);
    }


    public void setSepAlpha(float alpha) {
        divider.setAlpha(alpha);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden divider takes up no space.
     */
    public void setSepVisible(boolean isVisible) {
        if (isVisible)
            divider.setVisibility(View.VISIBLE);
        else
            divider.setVisibility(View.GONE);
    }

    public void setTitleBackgroundColor(int color) {
        titleBackgroundLayout.setBackgroundColor(color);
    }

    public void setTitleBackgroundResource(int res) {
        titleBackgroundLayout.setBackgroundResource(res);
    }


}
