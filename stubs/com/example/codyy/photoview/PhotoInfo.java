/* Stand-in for the codyy photoview module's PhotoInfo: an image seen as original and thumbnail addresses. */
package com.example.codyy.photoview;

public interface PhotoInfo {
    String getOriginalUrl();

    String getThumbnailUrl();

    String getThumbUrl();
}
