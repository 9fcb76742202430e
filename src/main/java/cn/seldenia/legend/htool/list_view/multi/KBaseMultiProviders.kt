/*
 * Supplies the item providers an adapter registers at construction, one for each view type.
 */
package cn.seldenia.legend.htool.list_view.multi

import cn.seldenia.legend.htool.list_view.ls.KBaseViewHolder
import cn.seldenia.legend.htool.list_view.multi.basic.KBaseItemProvider

interface KBaseMultiProviders<T: KNewMultiItemEntity?, P: KBaseItemProvider<T, KBaseViewHolder>> {

    fun listItemProvider(): List<P>

}
