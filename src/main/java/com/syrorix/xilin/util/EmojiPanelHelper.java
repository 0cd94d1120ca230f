/*
 * Builds the pages of a chat input panel. setupEmojiPanel splits a fixed block of emoji code
 * points into 20-per-page grids, each with a trailing delete cell, and hands them to the panel's
 * emoji pager and indicator. setupItemGrid shows caller-supplied action items in one four-column
 * page of the plus pager. setupVoiceRecording configures the shared audio recorder and swaps the
 * voice hint's click handling for touch handling. Taps on emoji cells append the emoji or send a
 * delete key to the panel's edit text.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.syrorix.im.audio.LTAudioRecordManager;
import com.syrorix.xilin.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiPanelHelper {
    /**
     * One instance per page; it holds the whole code point list plus its page index so it can turn
     * a cell position into a list index.
     */
    private static class EmojiKeyClickListener implements AdapterView.OnItemClickListener {
        int pageSize;
        ChatInputPanel panel;
        int page;
        List<EmojiCodePoint> codePoints;

        EmojiKeyClickListener(int pageSize, ChatInputPanel panel, int page, List<EmojiCodePoint> codePoints) {
            this.pageSize = pageSize;
            this.panel = panel;
            this.page = page;
            this.codePoints = codePoints;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
            // the cell right after the last emoji of a page is the delete key
            if (p == this.pageSize) {
                // A down and an up event are both sent so the edit text deletes one character the
                // same way a hardware delete key would.
                KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                this.panel.editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyDown);
                this.panel.editText.onKeyUp(KeyEvent.KEYCODE_DEL, keyUp);
            } else {
                // Example: page 1, cell 5 gives 1 * 20 + 5 = 25. On the last page, cells past the
                // end (16 to 19 on page 2 of 56 emoji) give 56 or more and are ignored by the
                // check below.
                int realIndex = page * pageSize + p;
                if (realIndex < codePoints.size()) {
                    this.panel.editText.append(new String(Character.toChars(codePoints.get(realIndex).codePoint)));
                }
            }
        }
    }

    /**
     * Each page array holds 21 slots; null slots render blank, and the last slot (position 20)
     * also shows the delete icon.
     */
    private static class EmojiCodePointAdapter extends ArrayAdapter<EmojiCodePoint> {
        EmojiCodePointAdapter(Context context, EmojiCodePoint[] objects) {
            super(context, R.layout.emoji_item, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated only when nothing can be recycled; its holder is kept in
            // the tag so later calls skip findViewById.
            if (convertView == null) {
                convertView = View.inflate(getContext(), R.layout.emoji_item, null);

                EmojiCodePointViewHolder holder = new EmojiCodePointViewHolder();
                holder.label = (TextView) convertView.findViewById(R.id.emoji);
                convertView.setTag(holder);
            }
            EmojiCodePointViewHolder holder = (EmojiCodePointViewHolder) convertView.getTag();
            EmojiCodePoint e = getItem(position);
            if (e != null) {
                holder.label.setText(EmojiTextHelper.format(getContext(), new String(Character.toChars(e.codePoint)), R.dimen.emoji_size));
            } else {
                holder.label.setText("");
                // getCount() is the array length of 21, so only position 20 shows the delete icon,
                // even when earlier null cells are blank padding.
                if (position == getCount() - 1) {
                    Resources res = getContext().getResources();
                    Drawable drawable = res.getDrawable(R.drawable.icon_delete);
                    int size = res.getDimensionPixelOffset(R.dimen.emoji_icon_size);
                    drawable.setBounds(0, 0, size, size);
                    holder.label.setCompoundDrawables(drawable, null, null, null);
                }
            }
            return convertView;
        }

        static class EmojiCodePointViewHolder {
            TextView label;
        }
    }

    static class EmojiCodePoint {
        int codePoint;
    }



    /**
     * Renders action items as icon-plus-title cells with a fixed height of 108 dp each.
     */
    private static class EmojiItemAdapter extends ArrayAdapter<EmojiItem> {
        int itemWidth;
        int itemHeight;

        EmojiItemAdapter(Context context, List<EmojiItem> items) {
            super(context, R.layout.emoji_list_item, items);

            this.itemWidth = context.getResources().getDimensionPixelOffset(R.dimen.emoji_panel_list_item_width);
            this.itemHeight = FileTypeResolver.dpToPx(context, 108.0f);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.emoji_list_item, parent, false);

                EmojiItemViewHolder holder = new EmojiItemViewHolder();
                holder.root = convertView;
                holder.icon = (ImageView) convertView.findViewById(R.id.image);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                convertView.setTag(holder);

                ((AbsListView.LayoutParams) convertView.getLayoutParams()).height = this.itemHeight;
            }

            EmojiItemViewHolder holder = (EmojiItemViewHolder) convertView.getTag();
            EmojiItem item = getItem(position);
            if (item != null) {
                // The id and click listener go on the whole cell rather than the icon, so tapping
                // anywhere in the cell fires the item's listener.
                holder.root.setId(item.viewId);
                holder.icon.setImageResource(item.iconRes);
                holder.title.setText(item.label);
                holder.root.setOnClickListener(item.clickListener);
            }
            return convertView;
        }

        static class EmojiItemViewHolder {
            View root;
            ImageView icon;
            TextView title;
        }
    }

    /**
     * Serves prebuilt page views. instantiateItem returns the view itself, which is why
     * isViewFromObject is an identity check, and destroyItem removes that same view so it can be
     * added again later.
     */
    private static class EmojiPagerAdapter extends PagerAdapter {
        View[] pages;

        EmojiPagerAdapter(View[] views) {
            this.pages = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages[position]);
        }


        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages[position];
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public static class EmojiItem {
        int viewId;
        String label;
        int iconRes;
        View.OnClickListener clickListener;

        public EmojiItem(int viewId, String label, int iconRes, android.view.View.OnClickListener clickListener) {
            this.viewId = viewId;
            this.label = label;
            this.iconRes = iconRes;
            this.clickListener = clickListener;
        }
    }

    /**
     * Counts the touch as outside when it lies left or right of the view or more than 40 pixels
     * above its top; a touch below the view counts as inside. Example: a view at screen y 500
     * treats raw y 470 as inside and 450 as outside.
     */
    static boolean isTouchOutside(View view, MotionEvent ev) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        if (ev.getRawX() < loc[0]
                || ev.getRawX() > (loc[0] + view.getWidth())
                || ev.getRawY() < loc[1] - 40) {
            return true;
        }
        return false;
    }


    /**
     * All items go into a single page, so a long list scrolls inside that grid rather than across
     * pager pages.
     */
    public static void setupItemGrid(ChatInputPanel panel, List<EmojiItem> items) {
        GridView grid = new GridView(panel.context);
        grid.setNumColumns(4);
        grid.setAdapter(new EmojiItemAdapter(panel.context, items));

        int itemHeight = FileTypeResolver.getDrawableSize(panel.context, R.drawable.icon_grid_item)[1];

        FileTypeResolver.dpToPx(panel.context, 30.0f);

        View[] pages = {grid};
        // The adapter is set before the indicator is attached, so the indicator sees the page
        // count when it binds.
        panel.plusPager.setAdapter(new EmojiPagerAdapter(pages));
        panel.plusIndicator.setViewPager(panel.plusPager);
    }

    public static void setupEmojiPanel(ChatInputPanel panel) {
        List<EmojiCodePoint> codePoints = new ArrayList<>();
        // 0x1F600 to 0x1F637 inclusive is 56 code points.
        for (int codePoint = 0x1F600; codePoint <= 0x1F637; codePoint++) {
            EmojiCodePoint emojiCodePoint = new EmojiCodePoint();
            emojiCodePoint.codePoint = codePoint;
            codePoints.add(emojiCodePoint);
        }
        int pageSize = 20;
        // Ceiling division: 56 / 20 = 2 with remainder 16, so there are 3 pages, the last holding
        // 16 emoji.
        int pages = codePoints.size() / pageSize;
        if (codePoints.size() % pageSize != 0) {
            pages++;
        }
        View[] views = new View[pages];
        for (int p = 0; p < pages; p++) {
            GridView view = new GridView(panel.context);
            view.setNumColumns(7);

            // one extra empty cell per page for the delete key
            EmojiCodePoint[] codePoints_page = new EmojiCodePoint[21];
            // Slots not filled here stay null and render as blank cells.
            for (int i = 0; i < pageSize; i++) {
                int realIndex = p * pageSize + i;
                if (realIndex < codePoints.size()) {
                    codePoints_page[i] = codePoints.get(realIndex);
                }
            }
            view.setAdapter(new EmojiCodePointAdapter(panel.context, codePoints_page));
            // The listener gets the full list, not the page slice, and maps positions back through
            // page * pageSize.
            view.setOnItemClickListener(new EmojiKeyClickListener(pageSize, panel, p, codePoints));
            views[p] = view;
        }

        panel.emojiPager.setAdapter(new EmojiPagerAdapter(views));
        panel.emojiIndicator1.setViewPager(panel.emojiPager);
    }

    /**
     * Sets recording options on the recorder singleton for this context: a listener wrapping the
     * finish callback, a 60 maximum duration and the external cache directory as save folder.
     */
    public static void setupVoiceRecording(Fragment frag, View viewRoot, ChatInputPanel panel, RecordFinishListener listener) {
        Context context = panel.context;
        LTAudioRecordManager.getInstance(context).setAudioRecordListener(new AudioRecordTipListener(context, viewRoot, listener));

        // Any click listener is cleared before the touch listener is installed on the same view.
        panel.voiceHint.setOnClickListener(null);
        panel.voiceHint.setOnTouchListener(new VoiceButtonTouchListener(frag, context));
        LTAudioRecordManager.getInstance(panel.context).setMaxVoiceDuration(60);
        LTAudioRecordManager.getInstance(panel.context).setAudioSaveFolder(panel.context.getExternalCacheDir().getAbsolutePath());
    }

    /**
     * Callback receiving the recorded file's Uri and its duration.
     */
    public interface RecordFinishListener {
        void onFinish(Uri uri, int duration);
    }
}
