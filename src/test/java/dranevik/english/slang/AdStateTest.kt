package dranevik.english.slang

import android.preference.PreferenceManager
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdStateTest {

    private fun adsShown(): List<Int> {
        val activity = startMain()
        val list = activity.wordList()
        val sixthRow = list.adapter!!.createViewHolder(list, 5).itemView
        val firstRow = list.adapter!!.createViewHolder(list, 0).itemView
        val card = activity.openWord(2)
        idle()
        return listOf(
            sixthRow.findViewById<FrameLayout>(R.id.adsTestContainer).childCount,
            firstRow.findViewById<FrameLayout>(R.id.adsTestContainer).childCount,
            card.requireView().findViewById<FrameLayout>(R.id.adsContainer).childCount
        )
    }

    @Test
    fun unpaidShowsAnAdOnTheCardAndInEverySixthRow() {
        assertEquals(listOf(1, 0, 1), adsShown())
    }

    @Test
    fun adFreeRequestsNoAd() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .edit().putBoolean("ad_free", true).commit()
        assertEquals(listOf(0, 0, 0), adsShown())
    }
}
