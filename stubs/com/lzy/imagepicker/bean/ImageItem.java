/* Stand-in for lzy ImagePicker's ImageItem (com.lzy.widget:imagepicker): one picked image. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String name;
    public String path;
    public int width;
    public int height;
}
