/*
 * Builds one full-screen page that shows a single drawable and, on one particular page only, a
 * text button that leads to the next screen. The caller sets the drawable with setIconResId before
 * the view is created, because onCreateView reads iconResId only once. Taps on the button go to
 * StepClickListener, which opens a screen and finishes the host activity.
 */
package com.syrorix.xilin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.R;

public class FunctionEntryFragment extends Fragment {
  private LinearLayout container = null;

  private int iconResId = 0;

  private ImageView imageView = null;

  private int reserved = 0;

  private TextView textView = null;

  /**
   * Returns this so the call can be chained right after construction.
   */
  public FunctionEntryFragment setIconResId(int paramInt) {
    this.iconResId = paramInt;
    return this;
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_function_entry, paramViewGroup, false);
    this.imageView = view.findViewById(R.id.swipe_container_image_view);
    this.textView = view.findViewById(R.id.end_padder_01_text_view);
    this.container = view.findViewById(R.id.end_padder_02_container_2);
    // The bottom padding is 16% of the screen height, cut to an int; for example, a 2000 px screen
    // gives 320 px.
    this.container.setPadding(0, 0, 0, (int)(AppUtils.getScreenHeight(getActivity()) * 0.16D));
    // the entry button is shown only on the page with this image
    if (this.iconResId == R.drawable.bg_window_live) {
      this.textView.setVisibility(View.VISIBLE);
    } else {
      this.textView.setVisibility(View.GONE);
    } 
    this.imageView.setImageResource(this.iconResId);
    this.textView.setOnClickListener(new StepClickListener(this));
    return view;
  }
}
