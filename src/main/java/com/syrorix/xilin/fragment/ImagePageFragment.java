/*
 * Shows one remote image for a paged view, loaded through ImageLoader2 from the URL given to
 * setImageUrl. Both setters return this so they can be chained. Both must be called before
 * onCreateView, which reads the fields only once.
 */
package com.syrorix.xilin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.R;

public class ImagePageFragment extends Fragment {
  View.OnClickListener clickListener;

  private String imageUrl;

  private ImageView imageView = null;

  public ImagePageFragment setClickListener(View.OnClickListener paramOnClickListener) {
    this.clickListener = paramOnClickListener;
    return this;
  }

  public ImagePageFragment setImageUrl(String paramString) {
    this.imageUrl = paramString;
    return this;
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_image_page, paramViewGroup, false);
    this.imageView = view.findViewById(R.id.swipe_container_image_view);
    ImageLoader2.loadPlaceholderUrl(getActivity(), this.imageUrl, this.imageView);
    // If no listener was set, the image gets no click handler.
    if (this.clickListener != null)
      this.imageView.setOnClickListener(this.clickListener); 
    return view;
  }
}
