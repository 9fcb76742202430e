/*
 * Marks list items whose itemType selects their view type.
 */
package cn.seldenia.legend.htool.list_view.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

interface KNewMultiItemEntity : MultiItemEntity
