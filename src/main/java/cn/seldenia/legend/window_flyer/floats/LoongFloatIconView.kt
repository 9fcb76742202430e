/*
 * Shows a floating icon whose image depends on the side it sits on, whether it is marked first,
 * and whether vip or yz is above zero. It also shows a dark backing while pressed. The base class
 * hooks onInvalidate and clickFloat feed it: onInvalidate records the side and press state, then
 * redraws through setIcon. clickFloat passes taps on to the clickFloat listener. setIcon stores
 * each argument, so values not passed keep their earlier ones.
 */
package cn.seldenia.legend.window_flyer.floats

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.seldenia.legend.R
import cn.seldenia.legend.htool.htool_context.LuContext

class LoongFloatIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LoongFloatView(context, attrs, defStyle) {
    private val sevenPlayIv: ImageView
    private val sevenPlayBack: View
    private val mReadIcon: View
    var clickFloat: ClickFloat? = null

    private var vip: Int = 0
    private var yz: Int = 0
    private var isBlack = false
    private var isLeft = false
    private var isFirst = false
    private var mViewWidth = 0

    init {
        inflate(context, R.layout.loong_july_floating_view, this)
        sevenPlayIv = findViewById(R.id.img_f_iv)
        sevenPlayBack = findViewById(R.id.v_back)
        mReadIcon = findViewById(R.id.mReadIcon)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // mViewWidth holds the width from the measure spec as given, whatever its mode.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec)
    }

    override fun onInvalidate(isOnLeft: Boolean, isActionDown: Boolean) {
        isLeft = isOnLeft
        // A pressed icon (isActionDown true) makes setIcon show the dark backing view.
        setIcon(isBlack = isActionDown)
    }

    override fun clickFloat() {
        super.clickFloat()
        clickFloat?.onClick()
    }

    /**
     * Each default reads the current field, so setIcon(vip = 1) keeps yz, isBlack and isFirst as
     * they were.
     */
    fun setIcon(vip: Int = this.vip, yz: Int = this.yz, isBlack: Boolean = this.isBlack, isFirst: Boolean = this.isFirst) {
        this.vip = vip
        this.yz = yz
        this.isBlack = isBlack
        this.isFirst = isFirst
        // Any value above zero in vip or yz picks a gift variant, e.g. vip 0 and yz 2 on the right
        // with isFirst set gives btn_float_s_right_nor_gift_vip_v.
        val vipOrMsg = vip > 0 || yz > 0
        val drawable: Drawable? =
            if (isLeft) {
                if (isFirst) {
                    if (vipOrMsg) {
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_left_nor_gift_vip_v)
                    } else {
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_left_hg_v)
                    }
                } else {
                    if (vipOrMsg) {
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_left_hg_gift_vip_v)
                    } else {
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_left_hg_gift_v)
                    }
                }
            } else {
                if (isFirst) {
                    if (vipOrMsg) {
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_right_nor_gift_vip_v)
                    } else {
                        // The same drawable as the non-first branch below, so on the right with no
                        // vip or yz, isFirst makes no difference.
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_right_nor_vip_v)
                    }

                } else {
                    if (vipOrMsg) {
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_right_hg_gift_vip_v)
                    } else {
                        ContextCompat.getDrawable(LuContext.getContext(), R.drawable.btn_float_s_right_nor_vip_v)
                    }
                }
            }
        // If the drawable can't be resolved, the image from before stays.
        if (drawable != null) {
            sevenPlayIv.setImageDrawable(drawable)
        }
        sevenPlayBack.setVisibility(if (isBlack) VISIBLE else GONE)
    }

    interface ClickFloat {
        fun onClick()
    }
    fun readIcon() = mReadIcon

}
