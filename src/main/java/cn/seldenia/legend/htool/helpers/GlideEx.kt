/*
 * Extends Glide's drawable requests for Uri and String models. Each function reports the load
 * outcome to an optional ImgLoaderCallback, then passes res either the request itself or its GIF
 * form, depending on the media type that MediaTyp reads. The caller finishes the request inside
 * res, for example by setting a placeholder and calling into. Both functions follow the same
 * order: copy the request, attach the listener, then read the type.
 */
package cn.seldenia.legend.htool.helpers

import android.net.Uri
import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.GenericRequestBuilder
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * desc : Glide扩展
 */

fun DrawableTypeRequest<Uri>.withMediaTypeLocal(callback: ImgLoaderCallback? = null, res: (GenericRequestBuilder<Uri, *, *, *>) -> Unit) {
    // The copy is taken before the listener is attached, so the builder handed to read does not
    // carry it.
    val builder = clone() as DrawableTypeRequest<*>
    this.listener(object : RequestListener<Uri, GlideDrawable> {
        override fun onResourceReady(resource: GlideDrawable?, model: Uri?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            callback?.onSuccess()
            // Returning false leaves Glide to put the resource into the target as usual.
            return false
        }

        override fun onException(e: Exception?, model: Uri?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            callback?.onError(e)
            return false
        }

    })
    MediaTyp.instance.read(builder) {
        var ret: GenericRequestBuilder<Uri, *, *, *> = this
        when (it) {
            // Any type other than GIF keeps the plain drawable request.
            MediaTypEnum.GIF -> ret = this.asGif()
            else -> {}
        }
        res(ret)
    }
}

fun DrawableTypeRequest<String>.withMediaType(callback: ImgLoaderCallback? = null, res: (GenericRequestBuilder<String, *, *, *>) -> Unit) {
    val builder = clone() as DrawableTypeRequest<*>
    this.listener(object : RequestListener<String, GlideDrawable> {
        override fun onResourceReady(resource: GlideDrawable?, model: String?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            callback?.onSuccess()
            return false
        }

        override fun onException(e: Exception?, model: String?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
            callback?.onError(e)
            return false
        }

    })
    // Same flow as withMediaTypeLocal, but for String models.
    MediaTyp.instance.read(builder) {
        var ret: GenericRequestBuilder<String, *, *, *> = this
        when (it) {
            MediaTypEnum.GIF -> ret = this.asGif()
            else -> {}
        }
        res(ret)
    }
}
