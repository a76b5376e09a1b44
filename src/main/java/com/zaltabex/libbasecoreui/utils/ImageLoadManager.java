/*
 * Loads an image URL into an ImageView with Glide. A view not laid out yet has no size for Glide
 * to wait for, so the image is then loaded at its own size.
 */
package com.zaltabex.libbasecoreui.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

public class ImageLoadManager {
    public static void loadForImageViewNoProxy(ImageView imageView, String url) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (imageView.getWidth() == 0 || imageView.getHeight() == 0) {
            request = request.override(Target.SIZE_ORIGINAL);
        }
        request.into(imageView);
    }
}
