/*
 * Builds a title bar from the widget_title layout with left, centre and right slots, each holding
 * an image and a text view, plus a separator and a background layer. initViews inflates the layout
 * into this frame and caches the children in public fields, so the setters here and outside
 * callers all work on those references. Setting a slot's image or text also makes that view
 * visible. Click handlers attach to the whole left or right slot layout, and the nested interfaces
 * let callers write a handler without the View argument.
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

public class CustTitle extends FrameLayout{

    /**
     * Filled once by initViews with the inflated children; the setters below rely on these
     * references.
     */
    public RelativeLayout leftLayout;
    public RelativeLayout centerLayout;
    public RelativeLayout rightLayout;
    public TextView leftText;
    public ImageView leftImage;
    public TextView centerText;
    public ImageView centerImage;
    public View separator;
    public TextView rightText;
    public ImageView rightImage;
    public LinearLayout contentLayout;
    public LinearLayout backgroundLayout;

    public CustTitle(Context context) {
       super(context);
        initViews(context);
    }

    public CustTitle(Context context, AttributeSet attrs) {
       super(context,attrs);
        initViews(context);
    }

    public CustTitle(Context context, AttributeSet attrs, int defStyleAttr) {
       super(context,attrs,defStyleAttr);
        initViews(context);
    }

    /**
     * Called from every constructor. Inflating with this frame as root attaches the layout and
     * returns the frame, so the lookups search the new children; image and text views are looked
     * up inside their own slot layouts.
     */
    public void initViews(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.widget_title,this);
        leftLayout = view.findViewById(R.id.left_layout);
        centerLayout = view.findViewById(R.id.center_layout);
        rightLayout = view.findViewById(R.id.right_layout);
        contentLayout = view.findViewById(R.id.title_content);
        backgroundLayout = view.findViewById(R.id.title_background);
        separator = view.findViewById(R.id.separator);
        leftImage = leftLayout.findViewById(R.id.left_image);
        leftText = leftLayout.findViewById(R.id.left_text);
        centerImage = centerLayout.findViewById(R.id.center_image);
        centerText = centerLayout.findViewById(R.id.center_text);
        rightImage = rightLayout.findViewById(R.id.right_image);
        rightText = rightLayout.findViewById(R.id.right_text);
        // Chained assignment points both aliases at the same ImageView, so either name reaches the
        // same view; this must run after the slot lookups above.
        leftIcon = leftImageView = leftImage;
        rightIcon = rightImageView = rightImage;
        rightTextView = rightText;
    }

    // Other names callers use for the slot views above.
    public ImageView leftIcon;
    public ImageView leftImageView;
    public ImageView rightIcon;
    public ImageView rightImageView;
    public TextView rightTextView;

    /**
     * Click on the left slot. Callers override onClickLeft or OnClickLeft; each forwards to the
     * other, so whichever one is overridden runs.
     */
    public interface OnClickLeftListener extends View.OnClickListener {
        /**
         * At least one of this pair must be overridden; with neither, the two defaults call each
         * other without end.
         */
        default void onClickLeft() {
            OnClickLeft();
        }

        default void OnClickLeft() {
            onClickLeft();
        }

        /**
         * The clicked view is ignored, so one listener serves whichever view it is attached to.
         */
        @Override
        default void onClick(View v) {
            onClickLeft();
        }
    }

    /** Same as OnClickLeftListener. */
    public interface onClickLeft extends OnClickLeftListener {
    }

    /**
     * Click on the right slot. Callers override onClickRight or OnClickRight; each forwards to the
     * other, so whichever one is overridden runs.
     */
    public interface OnClickRightListener extends View.OnClickListener {
        /**
         * At least one of this pair must be overridden; with neither, the two defaults call each
         * other without end.
         */
        default void onClickRight() {
            OnClickRight();
        }

        default void OnClickRight() {
            onClickRight();
        }

        /**
         * The clicked view is ignored, as in OnClickLeftListener.
         */
        @Override
        default void onClick(View v) {
            onClickRight();
        }
    }

    /**
     * Fades the background layer and anything inside it; 0 is fully transparent and 1 opaque, as
     * for View.setAlpha.
     */
    public void setBackgroundAlpha(float alpha){
        backgroundLayout.setAlpha(alpha);
    }

    /**
     * The same padding goes to content and background so the two layers stay aligned.
     */
    public void setBackgroundPadding(int left,int top,int right,int bottom){
        contentLayout.setPadding(left,top,right,bottom);
        backgroundLayout.setPadding(left,top,right,bottom);
    }

    /**
     * Showing the view is part of setting it; the visibility check only skips a redundant call.
     * The other slot setters follow the same pattern.
     */
    public void setCenterImage(int resid){
        if(this.centerImage.getVisibility()!=View.VISIBLE){
            this.centerImage.setVisibility(View.VISIBLE);
        }
        this.centerImage.setImageResource(resid);
    }

    public void setCenterText(String text){
        if(centerText.getVisibility()!=View.VISIBLE){
            centerText.setVisibility(View.VISIBLE);
        }
        centerText.setText(text);
    }

    public void setCenterText(int resId){
        if(centerText.getVisibility()!=View.VISIBLE){
            centerText.setVisibility(View.VISIBLE);
        }
        centerText.setText(resId);
    }

    /**
     * The value goes straight to TextView.setTextColor(int), so it must be a colour value rather
     * than a resource id.
     */
    public void setCenterTextColor(int resId){
        centerText.setTextColor(resId);
    }

    public void setLeftImage(int resid){
        if(this.leftImage.getVisibility()!=View.VISIBLE){
            this.leftImage.setVisibility(View.VISIBLE);
        }
        this.leftImage.setImageResource(resid);
    }

    public void setLeftText(String text){
        if(this.leftText.getVisibility()!=View.VISIBLE){
            this.leftText.setVisibility(View.VISIBLE);
        }
        this.leftText.setText(text);
    }

    public void setLeftText(int resId){
        if(this.leftText.getVisibility()!=View.VISIBLE){
            this.leftText.setVisibility(View.VISIBLE);
        }
        this.leftText.setText(resId);
    }

    /**
     * Attaches to the whole left slot, so taps on its image, text or padding all trigger it; null
     * clears the handler.
     */
    public void setOnClickLeftListener(View.OnClickListener listener){
        this.leftLayout.setOnClickListener(listener);
    }

    public void setOnClickRightListener(View.OnClickListener listener){
        this.rightLayout.setOnClickListener(listener);
    }

    public void setRightImage(int resId){
        if(this.rightImage.getVisibility()!=View.VISIBLE){
            this.rightImage.setVisibility(View.VISIBLE);
        }
        this.rightImage.setImageResource(resId);
    }

    /**
     * Stores the tag on the right slot layout, where a click handler can read it back from the
     * clicked view.
     */
    public void setRightLayoutTag(String tag){
        this.rightLayout.setTag(tag);
    }

    /**
     * Shows or hides the whole right slot; takes the View visibility constants.
     */
    public void setRightLayoutVisibility(int visibility){
        this.rightLayout.setVisibility(visibility);
    }

    public void setRightText(String text){
        if(this.rightText.getVisibility()!=View.VISIBLE){
            this.rightText.setVisibility(View.VISIBLE);
        }
        this.rightText.setText(text);
    }

    public void setRightText(int resId){
        if(this.rightText.getVisibility()!=View.VISIBLE){
            this.rightText.setVisibility(View.VISIBLE);
        }
        this.rightText.setText(resId);
    }

    public void setRightTextColor(int resId){
        // Like setCenterTextColor, expects a colour value.
        this.rightText.setTextColor(resId);
    }

    /**
     * Disables the right slot layout itself, so its click handler stops firing; child views keep
     * their own enabled state.
     */
    public void setRightTextViewEnable(boolean enable){
        this.rightLayout.setEnabled(enable);
    }

    public void setSepAlpha(float alpha){
        this.separator.setAlpha(alpha);
    }

    /**
     * This and setTitleBackgroundResource both replace the background layer's background, so the
     * last call wins.
     */
    public void setTitleBackgroundColor(int color){
        backgroundLayout.setBackgroundColor(color);
    }

    public void setTitleBackgroundResource(int drawable){
        backgroundLayout.setBackgroundResource(drawable);
    }

}
