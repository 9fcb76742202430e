/*
 * Detects image formats by comparing fixed byte signatures at fixed offsets of an Okio
 * BufferedSource. read has Glide download the request's resource to a file, opens that file as a
 * source, and reports GIF or NORMAL through the callback. Only the GIF check is used by read; the
 * WebP and HEIF checks are public for callers that already hold a source. The constructor is
 * private, so the single instance comes from the companion's lazy property.
 */
package cn.seldenia.legend.htool.helpers

import android.graphics.drawable.Drawable
import com.bumptech.glide.DrawableTypeRequest
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import okio.BufferedSource
import okio.ByteString
import okio.Okio
import java.io.File
import kotlin.LazyThreadSafetyMode

/**
 * Glide媒体类型判断
 */
class MediaTyp private constructor() {
    companion object {
        /**
         * Both GIF signatures are six ASCII bytes compared from offset 0.
         */
        private val GIF_HEADER_87A = ByteString.encodeUtf8("GIF87a")
        private val GIF_HEADER_89A = ByteString.encodeUtf8("GIF89a")

        /**
         * RIFF at offset 0 and WEBP at offset 8 together identify WebP; the four bytes between
         * them are not checked.
         */
        private val WEBP_HEADER_RIFF = ByteString.encodeUtf8("RIFF") // RIFF file type
        private val WEBP_HEADER_WEBP = ByteString.encodeUtf8("WEBP") // WebP File type
        private val WEBP_HEADER_VPX8 = ByteString.encodeUtf8("VP8X") // WebP File type

        /**
         * The HEIF check looks for ftyp at offset 4; the three brands below are compared at offset
         * 8, right after it.
         */
        private val HEIF_HEADER_FTYP = ByteString.encodeUtf8("ftyp") // ...ftypheic, ... ftypmif1 ...
        private val HEIF_HEADER_MSF1 = ByteString.encodeUtf8("msf1") // ...ftypmsf1 ...
        private val HEIF_HEADER_HEVC = ByteString.encodeUtf8("hevc") // ...ftyphevc ...
        private val HEIF_HEADER_HEVX = ByteString.encodeUtf8("hevx") // ...ftyphevx ...

        /**
         * SYNCHRONIZED creates one instance even when several threads access it first at the same
         * time.
         */
        val instance: MediaTyp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MediaTyp() }
    }

    private fun isGif(source: BufferedSource): Boolean {
        // rangeEquals reads ahead only as far as it needs and returns false when the source ends
        // first, so a file shorter than six bytes is never a GIF.
        return source.rangeEquals(0, GIF_HEADER_89A) || source.rangeEquals(0, GIF_HEADER_87A)
    }

    fun isWebP(source: BufferedSource): Boolean {
        return source.rangeEquals(0, WEBP_HEADER_RIFF) && source.rangeEquals(8, WEBP_HEADER_WEBP)
    }

    fun isHeif(source: BufferedSource): Boolean {
        return source.rangeEquals(4, HEIF_HEADER_FTYP)
    }

    fun isAnimatedHeif(source: BufferedSource): Boolean {
        // Animated only when ftyp is at offset 4 and msf1, hevc or hevx is at offset 8, e.g.
        // "....ftyphevc" matches, while "....ftypheic" is HEIF but not animated.
        return (isHeif(source)) && (source.rangeEquals(8, HEIF_HEADER_MSF1)
                || source.rangeEquals(8, HEIF_HEADER_HEVC) || source.rangeEquals(8, HEIF_HEADER_HEVX))
    }


    /**
     * res receives GIF or NORMAL, but it is not called at all when Glide delivers a null file.
     */
    fun read(mRequest: DrawableTypeRequest<*>, res: (MediaTypEnum) -> Unit) {
        try {
            mRequest.downloadOnly(object : SimpleTarget<File>() {
                override fun onResourceReady(resource: File?, glideAnimation: GlideAnimation<in File>?) {
                    if (resource == null) {
                        return
                    }
                    resource.let {
                        // use closes the file source after the check, even if the callback throws.
                        Okio.buffer(Okio.source(it)).use { source: BufferedSource ->
                            if (isGif(source)) {
                                res(MediaTypEnum.GIF)
                            } else {
                                res(MediaTypEnum.NORMAL)
                            }
                        }
                    }
                }

                override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                    super.onLoadFailed(e, errorDrawable)
                    // A failed load is reported as NORMAL, the same as a file that is not a GIF.
                    res(MediaTypEnum.NORMAL)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception while starting the request also falls back to NORMAL.
            res(MediaTypEnum.NORMAL)
        }
    }
}
