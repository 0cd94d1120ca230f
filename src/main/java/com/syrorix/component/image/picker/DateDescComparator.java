/*
 * Orders media items newest first by dateAdded, so larger timestamps sort to lower indices.
 */
package com.syrorix.component.image.picker;

import java.util.Comparator;

class DateDescComparator implements Comparator<MediaItem> {
    final MediaScanTask task;

    DateDescComparator(MediaScanTask task) {
        this.task = task;
    }

    @Override
    public int compare(MediaItem o1, MediaItem o2) {
        long r = o2.dateAdded - o1.dateAdded;
        // The long difference is reduced to its sign instead of being cast to int; e.g. o1=100,
        // o2=200 gives r=100 and returns 1, placing o1 after o2.
        if (r > 0) {
            return 1;
        } else if (r < 0) {
            return -1;
        } else {
            return 0;
        }
    }
}
