/*
 * Loads network images through Glide into an ImageView that may be null, backed by an ACache of
 * drawables keyed by URL. Each netUrl variant first calls onCacheImg, which fetches the URL as a
 * bitmap and stores it once ready. It then shows whatever is already cached before the real load
 * starts, so a repeat visit shows the last image instead of a blank view. All loads use the
 * LuContext context, not the view's.
 */
package cn.seldenia.legend.htool.helpers

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView

import cn.seldenia.legend.htool.htool_context.LuContext

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target

import java.io.File

fun ImageView?.netUrl(url: String, placeHolder: Int, callback: ImgLoaderCallback? = null) {
    if (url.isEmpty()) {
        this?.setImageResource(placeHolder)
        return
    }
    // The cache write is asynchronous, so on the first call for a URL the lookup below still
    // misses. This call also runs when the view is null.
    onCacheImg(url)
    this?.apply {
        // A miss yields the transparent ColorDrawable from getImageFromCache, and that is swapped
        // for placeHolder here.
        if (getImageFromCache(url) is ColorDrawable) {
            setImageResource(placeHolder)
        } else {
            setImageDrawable(getImageFromCache(url))
        }
        Glide.with(LuContext.getContext()).load(url).withMediaType(callback) { it.placeholder(placeHolder).error(placeHolder).into(this) }
    }
}

fun ImageView?.netVideoUrl(url: String) {
    if (url.isEmpty() || this == null) return
    // The file is downloaded first and is loaded into the view only once onResourceReady gives it.
    Glide.with(LuContext.getContext()).load(url).downloadOnly(object : SimpleTarget<File>() {
        override fun onResourceReady(resource: File?, glideAnimation: GlideAnimation<in File>?) {
            Glide.with(LuContext.getContext()).load(resource).into(this@netVideoUrl)
        }

    })
}

fun ImageView?.netUrlNor(url: String, callback: ImgLoaderCallback? = null) {
    if (url.isEmpty() || this == null) return
    Glide.with(LuContext.getContext()).load(url).listener(object : RequestListener<String, GlideDrawable> {
        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            callback?.onError(e)
            return false
        }

        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            callback?.onSuccess()
            return false
        }
    }).into(this)
}

fun ImageView?.netUrl(url: String, callback: ImgLoaderCallback? = null) {
    // Unlike the placeholder overload, an empty URL leaves the view untouched.
    if (url.isEmpty()) {
        return
    }
    onCacheImg(url)
    Log.d("convertItem", "item.path " + url)
    this?.apply {
        setImageDrawable(getImageFromCache(url))
        // The cached drawable serves as the placeholder, or a transparent one on a miss, and no
        // error drawable is set.
        Glide.with(LuContext.getContext()).load(url).withMediaType(callback) { it.placeholder(getImageFromCache(url)).into(this) }
    }
}

fun getImageFromCache(url: String): Drawable = ACache.get().getDrawable(url) ?: ColorDrawable(Color.TRANSPARENT)

fun onCacheImg(url: String) {
    Glide.with(LuContext.getContext()).load(url).asBitmap().into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
            ACache.get().put(url, BitmapDrawable(LuContext.getContext().resources, resource))
        }
    })
}
