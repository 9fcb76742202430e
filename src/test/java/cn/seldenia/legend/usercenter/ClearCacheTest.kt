/*
 * Puts an entry into ACache, then checks the clear-cache row of the profile list. The row shows a
 * non-zero size, a tap empties ACache, and the list reloads with a new row object showing a
 * different size.
 */
package cn.seldenia.legend.usercenter

import android.text.format.Formatter
import android.widget.ListView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.helpers.ACache
import cn.seldenia.legend.ritual_pack.sub_page.profile.UserProfileFun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClearCacheTest {
    @Test
    fun theRowShowsTheCacheSizeAndClearsIt() {
        UserCenter.login()
        // 5000 characters, so the shown size cannot read as zero.
        ACache.get().put("notice", "x".repeat(5000))
        val a = UserCenter.open()
        val list = a.findViewById<ListView>(R.id.mListView)
        // Item 5 of the 7 adapter items, header included, is Clear cache. It is fetched anew each
        // time because the reload replaces the items.
        fun row() = list.adapter.getItem(5) as UserProfileFun
        assertTrue(waitUntil { list.adapter.count == 7 })
        assertEquals("Clear cache", row().name)
        val before = row()
        // The row starts with a size other than the formatted zero.
        assertNotEquals(Formatter.formatFileSize(a, 0), before.description)
        // Runs the list's click listener for position 5 without passing a row view.
        list.performItemClick(null, 5, 0)
        // ACache is already empty when the click returns.
        assertEquals(0, ACache.get().cacheSize())
        // reloaded: the size no longer counts the entry (the images shown are cached again meanwhile)
        assertTrue(waitUntil { row() !== before && row().description != before.description })
    }
}
