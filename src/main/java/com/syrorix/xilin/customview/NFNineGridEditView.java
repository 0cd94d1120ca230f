/*
 * Builds an editable photo grid with three tiles per row. Each tile is an ImageView with a small
 * delete badge in its top-right corner, and while fewer than maxCount images are given, one extra
 * tile at the end shows an add icon. setData stores width, spacing, maxCount and listener before
 * rebuilding, while setImageList rebuilds with whatever those fields last held, so setData should
 * come first. Both copy the list, append the add entry, set this view's width and height, then add
 * rows of tiles whose click listeners receive this view, the tile index and the tile count.
 * getLayoutParams must already return params, since both methods write into them.
 */
package com.syrorix.xilin.customview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.GlideImageLoader;
import com.syrorix.xilin.util.ImageLoader2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NFNineGridEditView extends LinearLayout {

    /**
     * A fresh copy of the caller's list, plus one trailing add entry when room is left; the tile
     * count is its size.
     */
    List<String> imageUrls = null;
    LinearLayout currentRow;
    int width;
    int spacing;
    /**
     * Upper bound on real images; setImageList reuses the value last passed to setData, or 9
     * before that.
     */
    int maxCount = 9;
    /**
     * True when the last tile is the add tile; decides which tile hides its delete badge.
     */
    boolean showAddButton = true;
    /**
     * Set only by setData; setImageList keeps whatever was there.
     */
    ImageActionListener listener;

    /**
     * Callbacks for a tapped image tile, its delete badge, and the add tile.
     */
    public interface ImageActionListener {
        void onItemClick(ImageView imageView, int position);
        void onDeleteClick(ImageView imageView, int position);
        void onAddClick(ImageView imageView);
    }

    /**
     * The action listener under the names some callers use: onImageClick for a tile, onImageDelete
     * for its delete badge.
     */
    public interface OnImageActionListener extends ImageActionListener {
        void onImageClick(ImageView imageView, int position);

        void onImageDelete(ImageView imageView, int position);

        /**
         * Through this interface only the two onImage names need implementing; onAddClick has no
         * default and still must be written.
         */
        @Override
        default void onItemClick(ImageView imageView, int position) {
            onImageClick(imageView, position);
        }

        @Override
        default void onDeleteClick(ImageView imageView, int position) {
            onImageDelete(imageView, position);
        }
    }

    public void setData(int width, int spacing, List<String> urls, int maxCount, ImageActionListener listener) {
        this.width = width;
        this.spacing = spacing;
        this.imageUrls = urls;
        this.maxCount = maxCount;
        this.listener = listener;

        // Both removals clear the rows from the previous build, so each call starts from an empty
        // grid.
        this.removeAllViews();
        this.removeAllViewsInLayout();

        // Copying means appending the add entry below never changes the caller's list; a null list
        // leaves the copy empty, giving a grid of only the add tile when maxCount is above zero.
        imageUrls = new ArrayList<>();
        if (urls != null)
            for (int i = 0, ii = urls.size(); i < ii; ++i) {
                imageUrls.add(urls.get(i));
            }
        // The last tile becomes the "add photo" button while there is room left
        if (imageUrls.size() < maxCount) {
            showAddButton = true;
            // This entry gives the add tile a slot at index size - 1 and counts toward the height;
            // its text is never loaded, because that tile's image is set from the resource in the
            // loop.
            imageUrls.add("drawable://" + R.drawable.icon_add_photo);
        } else {
            showAddButton = false;
        }
        this.setGravity(Gravity.CENTER);

        int size = imageUrls.size();

        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = width;
        // Rows are the tile count divided by three, rounded up; each row is one tile side high,
        // where a side is (width - 4*spacing)/4 truncated, and spacings add 2 + (size-1)/3.
        // Example: width 1000, spacing 20, three photos plus the add entry gives size 4, side 230,
        // rows 2, height 2*230 + 20*3 = 520.
        layoutParams.height = ((size+2)/3)* (int) ((width-spacing*4)/4.0) + spacing*(2 + (size - 1)/3);
        this.setLayoutParams(layoutParams);

        for (int i = 0; i < size; ++i) {
            // Column of tile i: 0, 1 or 2.
            int curRow = i % 3;
            if (curRow == 0) {
                // Every third tile starts a new row; currentRow holds it across iterations so the
                // next two tiles land in it. Rows are width - 2*spacing wide.
                currentRow = new LinearLayout(this.getContext());
                LayoutParams layoutParams1 = new LayoutParams(width-spacing*2, LayoutParams.WRAP_CONTENT);
                // Rows after the first are pushed down by spacing.
                if (i / 3 > 0) {
                    layoutParams1.setMargins(0, spacing, 0, 0);
                }
                currentRow.setLayoutParams(layoutParams1);
                this.addView(currentRow);
            }
            FrameLayout frameLayout = new FrameLayout(this.getContext());

            ImageView imageView = new ImageView(this.getContext());

            // The count passed in includes the add entry, so the add tile is the one at index size
            // - 1 when showAddButton is true.
            NineGridTileClickListener clickListener = new NineGridTileClickListener(this, i, size);
            imageView.setOnClickListener(clickListener);
            ImageView deleteImageView = new ImageView(this.getContext());

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            deleteImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


            // Tile side, the same truncated value used in the height above; these params go to the
            // FrameLayout holding image and badge.
            LayoutParams button = new LayoutParams((int)((width-spacing*4)/4.0),(int)((width-spacing*4)/4.0));

            frameLayout.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            // The badge is a 20dp square pinned top-right; its 5dp left and bottom padding shrinks
            // the drawn icon toward that corner.
            FrameLayout.LayoutParams deleteIconParams = new FrameLayout.LayoutParams(AppUtils.dpToPx(getContext(), 20.0F),AppUtils.dpToPx(getContext(), 20.0F));
            deleteIconParams.gravity = Gravity.RIGHT|Gravity.TOP;
            deleteImageView.setPadding(AppUtils.dpToPx(getContext(), 5.0F),0,0,AppUtils.dpToPx(getContext(), 5.0F));
            // Tapping the badge reports through a listener given this view and the tile index.
            NineGridPreviewClickListener deleteClickListener = new NineGridPreviewClickListener(this, i);
            deleteImageView.setOnClickListener(deleteClickListener);
            frameLayout.addView(deleteImageView, deleteIconParams);
            deleteImageView.setImageResource(R.drawable.ic_remove);

            // Second and third tiles in a row get a left gap of spacing; the first sits at the
            // row's start.
            if (curRow != 0)
                button.setMargins(spacing, 0, 0, 0);

            // Only the last tile, and only while room is left, shows the add icon and hides its
            // badge; every other tile loads its entry.
            if (showAddButton && i == size-1) {
                imageView.setImageResource(R.drawable.icon_add_photo);
                deleteImageView.setVisibility(GONE);
            }
            else {
                // Here each entry is taken as a local file path, decoded at width/3 on each side
                // rather than at the tile size.
                ImageLoader2.loadUriResized(getContext(), Uri.fromFile(new File(imageUrls.get(i))), imageView, width/3,width/3);
            }
            currentRow.addView(frameLayout, button);
        }
    }

    public NFNineGridEditView(Context context) {
        super(context);
    }

    public NFNineGridEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NFNineGridEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Same as setImageList. */
    public void setImages(List<String> urls) {
        setImageList(urls);
    }

    /** Same as setImageList. */
    public void setImagePaths(List<String> urls) {
        setImageList(urls);
    }

    /** Same as setImageList. */
    public void a(List<String> urls) {
        setImageList(urls);
    }

    /**
     * Rebuilds from urls like setData but keeps width, spacing, maxCount and listener as they
     * were; entries may be http or https URLs or other strings, and each kind goes to a different
     * loader.
     */
    public void setImageList(List<String> urls) {
        this.removeAllViews();
        this.removeAllViewsInLayout();
        imageUrls = new ArrayList<>();
        if (urls != null)
            for (int i = 0, ii = urls.size(); i < ii; ++i) {
                imageUrls.add(urls.get(i));
            }
        // The last tile becomes the "add photo" button while there is room left
        if (imageUrls.size() < maxCount) {
            showAddButton = true;
            imageUrls.add("drawable://" + R.drawable.icon_add_photo);
        } else {
            showAddButton = false;
        }
        this.setGravity(Gravity.CENTER);

        int size = imageUrls.size();

        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = ((size+2)/3)* (int) ((width-spacing*4)/4.0) + spacing*(2 + (size - 1)/3);
        this.setLayoutParams(layoutParams);

        for (int i = 0; i < size; ++i) {
            int curRow = i % 3;
            if (curRow == 0) {
                currentRow = new LinearLayout(this.getContext());
                LayoutParams layoutParams1 = new LayoutParams(width-spacing*2, LayoutParams.WRAP_CONTENT);
                if (i / 3 > 0) {
                    layoutParams1.setMargins(0, spacing, 0, 0);
                }
                currentRow.setLayoutParams(layoutParams1);
                this.addView(currentRow);
            }
            FrameLayout frameLayout = new FrameLayout(this.getContext());

            ImageView imageView = new ImageView(this.getContext());

            // Same wiring as setData, but with the Alt listener classes.
            NineGridTileClickListenerAlt clickListener = new NineGridTileClickListenerAlt(this, i, size);
            imageView.setOnClickListener(clickListener);
            ImageView deleteImageView = new ImageView(this.getContext());

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            deleteImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


            LayoutParams button = new LayoutParams((int)((width-spacing*4)/4.0),(int)((width-spacing*4)/4.0));

            frameLayout.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams deleteIconParams = new FrameLayout.LayoutParams(AppUtils.dpToPx(getContext(), 20.0F),AppUtils.dpToPx(getContext(), 20.0F));
            deleteIconParams.gravity = Gravity.RIGHT|Gravity.TOP;
            deleteImageView.setPadding(AppUtils.dpToPx(getContext(), 5.0F),0,0,AppUtils.dpToPx(getContext(), 5.0F));
            NineGridPreviewClickListenerAlt deleteClickListener = new NineGridPreviewClickListenerAlt(this, i);
            deleteImageView.setOnClickListener(deleteClickListener);
            frameLayout.addView(deleteImageView, deleteIconParams);
            deleteImageView.setImageResource(R.drawable.ic_remove);

            if (curRow != 0)
                button.setMargins(spacing, 0, 0, 0);

            if (showAddButton && i == size-1) {
                imageView.setImageResource(R.drawable.icon_add_photo);
                deleteImageView.setVisibility(GONE);
            }
            else {
                // Web URLs go to ImageLoader2; anything else goes to GlideImageLoader, which takes
                // an Activity, so the cast throws ClassCastException unless this view's context is
                // an Activity.
                if(imageUrls.get(i).startsWith("http://") || imageUrls.get(i).startsWith("https://"))
                    ImageLoader2.loadUrlResized(getContext(), imageUrls.get(i), imageView, width/3,width/3);
                else {
                    GlideImageLoader gil = new GlideImageLoader();
                    gil.loadUrlResized((Activity) getContext(), imageUrls.get(i), imageView, width / 3, width / 3);
                }
            }
            currentRow.addView(frameLayout, button);
        }
    }
}
