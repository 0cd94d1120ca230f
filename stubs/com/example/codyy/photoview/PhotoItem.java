/* Stand-in for the codyy photoview module's PhotoItem: an image seen as shown and source addresses. */
package com.example.codyy.photoview;

public interface PhotoItem {
    String getImageUrl();

    String getSourceUrl();
}
