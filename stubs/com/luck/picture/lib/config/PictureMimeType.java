// Stand-in for PictureSelector 2.x (com.luck.picture.lib), which is not served: the media type and format names.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    public static int ofImage() {
        return 1;
    }
}
