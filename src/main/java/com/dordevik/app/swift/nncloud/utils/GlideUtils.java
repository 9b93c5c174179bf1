/*
 * Loads a URL into an ImageView through Glide; avatars show my_default_icon both while loading and
 * when loading fails, without a fade-in.
 */
package com.dordevik.app.swift.nncloud.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dordevik.app.swift.nncloud.R;

public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载头像，无头像时显示默认头像
     */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.drawable.my_default_icon).error(R.drawable.my_default_icon).dontAnimate())
                .into(imageView);
    }
}
