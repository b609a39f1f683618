package dranevik.english.slang

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsEveryBundledWordSortedIgnoringCaseWithItsMeaning() {
        val activity = startMain()

        assertEquals("English Slang", activity.supportActionBar!!.title.toString())
        val rows = activity.wordList().rows()
        assertEquals(
            listOf(
                "bae", "binge", "chill", "cringe", "flex", "FOMO", "Ghosting", "GOAT",
                "hangry", "lit", "no cap", "salty", "Savage", "sus", "vibe", "yeet"
            ),
            rows.map { it.first }
        )
        assertEquals("a sweetheart", rows[0].second)
        assertEquals("bold and merciless, often admired", rows[12].second)
    }

    @Test
    fun moreAppsListsThisAppAsInstalledAndOpensItsStoreLink() {
        val activity = startMain()

        shadowOf(activity).clickMenuItem(R.id.action_more_apps)
        idle()
        val list = ShadowDialog.getLatestDialog().window!!.decorView.find(RecyclerView::class.java)!!
        val row = list.getChildAt(0)
        val name = row.findViewById<AppCompatTextView>(R.id.tvAppName)
        assertEquals("English Slang", name.text.toString())
        assertEquals(Typeface.BOLD, name.typeface.style)
        assertEquals(0xFF000000.toInt(), name.currentTextColor)

        row.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=dranevik.english.slang"), intent.data)
    }
}
