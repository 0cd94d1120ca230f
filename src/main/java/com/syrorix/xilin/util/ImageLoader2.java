/*
 * Static helpers that bind an image from a URL string, a Uri or a resource id into an ImageView
 * through the Picasso singleton. Each loading helper uses one drawable resource as both the
 * placeholder and the error image. Some helpers also apply an ImageTransformation or a resize with
 * centre crop. The remaining methods are aliases that forward to one of these helpers. Loading is
 * asynchronous: the call returns at once, the placeholder shows until the request finishes, and
 * the error drawable replaces it on failure.
 */
package com.syrorix.xilin.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageLoader2 {
    /**
     * A Uri goes to Picasso unchanged; a null Uri makes Picasso skip the request and just show the
     * placeholder.
     */
    public static void loadCircleUri(Context ctx, Uri source, ImageView imageView) {
        Picasso.get().load(source).error(2131231725).placeholder(2131231725).transform(new ImageTransformation()).into(imageView);
    }

    public static void loadUrl(Context ctx, String source, ImageView imageView) {
        // An empty string becomes null because Picasso throws IllegalArgumentException for an
        // empty path. A null path makes no request and only shows the placeholder.
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131230934).placeholder(2131230934).into(imageView);
    }

    public static void loadThumbnailUrl(Context ctx, String source, ImageView imageView) {
        // Works like loadUrl but with a different placeholder, and the decoded bitmap passes
        // through ImageTransformation before it is shown.
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231725).placeholder(2131231725).transform(new ImageTransformation()).into(imageView);
    }

    public static void loadRoundedUrl(Context ctx, String source, ImageView imageView) {
        // loadCoverUrl uses the same placeholder and transformation, so the two render the same.
        // Six aliases below also forward here, so a change here reaches all of them.
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231609).placeholder(2131231609).transform(new ImageTransformation()).into(imageView);
    }

    public static void loadPlaceholderUrl(Context ctx, String source, ImageView imageView) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231001).placeholder(2131231001).into(imageView);
    }

    public static void loadBannerUrl(Context ctx, String source, ImageView imageView) {
        // displayFromUrl forwards here, so changing this placeholder or transformation changes
        // that method too.
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131230943).placeholder(2131230943).transform(new ImageTransformation()).into(imageView);
    }

    public static void loadCoverUrl(Context ctx, String source, ImageView imageView) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231609).placeholder(2131231609).transform(new ImageTransformation()).into(imageView);
    }

    public static void loadIconUrl(Context ctx, String source, ImageView imageView) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231756).placeholder(2131231756).into(imageView);
    }

    public static void loadImageUrl(Context ctx, String source, ImageView imageView) {
        // Picasso cancels any earlier request bound to the same ImageView before starting this
        // one, so a reused view doesn't later receive an older image.
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231725).placeholder(2131231725).into(imageView);
    }

    public static void loadPhotoUrl(Context ctx, String source, ImageView imageView) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231003).placeholder(2131231003).into(imageView);
    }

    public static void loadAvatarUrl(Context ctx, String source, ImageView imageView) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231819).placeholder(2131231819).into(imageView);
    }

    public static void loadPictureUrl(Context ctx, String source, ImageView imageView) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231004).placeholder(2131231004).into(imageView);
    }

    public static void loadUri(Context ctx, Uri source, ImageView imageView) {
        Picasso.get().load(source).error(2131231001).placeholder(2131231001).into(imageView);
    }

    public static void loadCircleUrl(Context ctx, String source, ImageView imageView) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131230942).placeholder(2131230942).transform(new ImageTransformation()).into(imageView);
    }

    public static void loadRoundedUri(Context ctx, Uri source, ImageView imageView) {
        Picasso.get().load(source).error(2131230943).placeholder(2131230943).transform(new ImageTransformation()).into(imageView);
    }

    public static void loadThumbnailUri(Context ctx, Uri source, ImageView imageView) {
        Picasso.get().load(source).error(2131231004).placeholder(2131231004).into(imageView);
    }

    public static void loadResource(Context ctx, int resId, ImageView imageView) {
        // Picasso throws IllegalArgumentException for a resource id of 0.
        Picasso.get().load(resId).error(2131231001).placeholder(2131231001).into(imageView);
    }

    public static void loadUriResized(Context ctx, Uri source, ImageView imageView, int width, int height) {
        // resize sets the target size in pixels, and centerCrop scales the image to fill it,
        // cropping whatever overflows. Picasso requires resize before centerCrop and throws if
        // both dimensions are 0.
        Picasso.get().load(source).error(2131231001).placeholder(2131231001).resize(width, height).centerCrop().into(imageView);
    }

    public static void loadUrlResized(Context ctx, String source, ImageView imageView, int width, int height) {
        Picasso.get().load(TextUtils.isEmpty(source) ? null : source).error(2131231001).placeholder(2131231001).resize(width, height).centerCrop().into(imageView);
    }

    /** A person's avatar, drawn as a circle. */
    public static void loadAvatar(Context ctx, String source, ImageView imageView) {
        // This alias, displayAvatar, loadCircleImage, loadHeader, loadHeaderImage and
        // loadUserHeader all forward to loadRoundedUrl and share its placeholder and
        // transformation.
        loadRoundedUrl(ctx, source, imageView);
    }

    public static void displayAvatar(Context ctx, String source, ImageView imageView) {
        loadRoundedUrl(ctx, source, imageView);
    }

    public static void loadCircleImage(Context ctx, String source, ImageView imageView) {
        loadRoundedUrl(ctx, source, imageView);
    }

    public static void loadCircledUrl(Context ctx, String source, ImageView imageView) {
        // Unlike its neighbours, this alias forwards to loadCircleUrl and so gets that method's
        // placeholder.
        loadCircleUrl(ctx, source, imageView);
    }

    public static void loadHeader(Context ctx, String source, ImageView imageView) {
        loadRoundedUrl(ctx, source, imageView);
    }

    public static void loadHeaderImage(Context ctx, String source, ImageView imageView) {
        loadRoundedUrl(ctx, source, imageView);
    }

    public static void loadUserHeader(Context ctx, String source, ImageView imageView) {
        loadRoundedUrl(ctx, source, imageView);
    }

    /** A header picture chosen on this device, drawn as a circle. */
    public static void displayFromUri(Context ctx, Uri source, ImageView imageView) {
        // Forwards to loadCircleUri, which applies ImageTransformation with its own placeholder.
        loadCircleUri(ctx, source, imageView);
    }

    /** A header picture from the server, drawn as a circle. */
    public static void displayFromUrl(Context ctx, String source, ImageView imageView) {
        // Forwards to loadBannerUrl, so it takes that method's placeholder and
        // ImageTransformation.
        loadBannerUrl(ctx, source, imageView);
    }

    /** A plain picture, as loaded. */
    public static void displayImage(Context ctx, String source, ImageView imageView) {
        // displayImage and loadImage both reach loadImageUrl, which applies no transformation.
        loadImageUrl(ctx, source, imageView);
    }

    public static void loadImage(Context ctx, String source, ImageView imageView) {
        loadImageUrl(ctx, source, imageView);
    }
}
