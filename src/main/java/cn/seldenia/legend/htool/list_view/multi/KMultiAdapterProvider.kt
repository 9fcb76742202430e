/*
 * Base item provider from the adapter library, restricted to KNewMultiItemEntity items.
 */
package cn.seldenia.legend.htool.list_view.multi

import com.chad.library.adapter.base.provider.BaseItemProvider

abstract class KMultiAdapterProvider <T : KNewMultiItemEntity> :
    BaseItemProvider<T>()
