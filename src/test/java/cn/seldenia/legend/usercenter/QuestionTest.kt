/*
 * Walks from the service tab to the Questions list and into one answer, then rates it helpful. The
 * test server stores the vote under the user and the question. The helpful button becomes selected
 * and the not-helpful button is disabled, so the answer can be rated only once.
 */
package cn.seldenia.legend.usercenter

import android.widget.TextView
import cn.seldenia.legend.R
import cn.seldenia.legend.example.Play.server
import cn.seldenia.legend.example.Play.waitUntil
import cn.seldenia.legend.htool.htool_model.AuthInfo
import cn.seldenia.legend.htool.views.bottom_bar.BottomBar
import cn.seldenia.legend.ritual_pack.sub_page.sevice.ServiceFragment
import cn.seldenia.legend.ritual_pack.sub_page.sevice.sub.issue.IssueDetailFragment
import cn.seldenia.legend.ritual_pack.sub_page.sevice.sub.issue.IssueFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuestionTest {
    @Test
    fun theQuestionsRowOpensAnAnswerThatIsRatedOnce() {
        UserCenter.login()
        val a = UserCenter.open()
        // The second tab of the bottom bar is the service page.
        a.findViewById<BottomBar>(R.id.mBottomBar).getChildAt(1).performClick()
        val service = UserCenter.page<ServiceFragment>(a).mRecyclerView!!
        // Position 1, after the banner header, is the Questions row.
        assertTrue(waitUntil { service.findViewHolderForAdapterPosition(1) != null })
        service.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val issues = UserCenter.page<IssueFragment>(a)
        // The issue page's title repeats the row's name.
        assertEquals("Questions", issues.requireView().findViewById<TextView>(R.id.mTitle).text)
        assertTrue(waitUntil { issues.mRecyclerView!!.findViewHolderForAdapterPosition(1) != null })
        // Opens the first question; its vote is keyed with 2 below.
        issues.mRecyclerView!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val answer = UserCenter.page<IssueDetailFragment>(a).requireView()
        assertEquals("My purchase did not arrive", answer.findViewById<TextView>(R.id.mTitle).text)
        // The answer body loads after the title.
        assertTrue(waitUntil { answer.findViewById<TextView>(R.id.mContent).text.startsWith("Restart the game") })
        val helpful = answer.findViewById<TextView>(R.id.on_helpful)
        helpful.performClick()
        // Votes are keyed by user id, a colon and the question; "1" records helpful.
        assertTrue(waitUntil { server.votes[AuthInfo.getUserid() + ":2"] == "1" && helpful.isSelected })
        // Once rated, the opposite button is disabled.
        assertFalse(answer.findViewById<TextView>(R.id.main_no_helpful).isEnabled)
    }
}
