package dranevik.english.slang

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.l4digital.fastscroll.FastScrollRecyclerView
import dranevik.english.slang.ui.listword.ListWordFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInputMethodManager

@RunWith(RobolectricTestRunner::class)
class SearchWordsFragmentTest {

    @Test
    fun searchKeepsMatchingWordsIgnoringCaseAndClearingBringsAllBack() {
        val activity = startMain()
        val list = activity.wordList()
        val searchView = activity.window.decorView.find(SearchView::class.java)!!
        list.scrollToPosition(15)
        idle()

        searchView.setQuery("G", false)
        idle()
        assertEquals(
            listOf("binge", "cringe", "Ghosting", "GOAT", "hangry", "Savage"),
            list.rows().map { it.first }
        )
        assertEquals(0, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        searchView.setQuery("", false)
        idle()
        assertEquals(16, list.rows().size)
        assertEquals("bae", list.rows()[0].first)
        assertEquals("yeet", list.rows()[15].first)
    }

    @Test
    fun fastScrollerShowsTheFirstLetterOfTheTopRow() {
        val list = startMain().wordList() as FastScrollRecyclerView

        list.scrollBy(0, 600)
        idle()
        val top = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertTrue(top > 0)
        assertEquals(list.rows()[top].first.substring(0, 1), list.sectionText.toString())
    }

    @Test
    fun tappingAWordHidesTheKeyboardAndOpensItsCardAmongAllWords() {
        val activity = startMain()
        val keyboard = activity.showKeyboard()

        val card = activity.openWord(2)

        assertFalse(keyboard.isSoftInputVisible)
        assertEquals(R.id.listWordFragment, activity.navController().currentDestination!!.id)
        assertEquals("chill", card.word.word)
        assertEquals("chill", card.requireView().findViewById<AppCompatTextView>(R.id.tvVocabulary).text.toString())

        val pager = activity.findViewById<ViewPager>(R.id.vpFlashCard)
        assertEquals(16, pager.adapter!!.count)
        pager.currentItem = pager.currentItem + 1
        idle()
        assertEquals("GOAT", activity.currentCard().word.word)
    }

    @Test
    fun tappingARowThatTheFilterIsRemovingDoesNothing() {
        val activity = startMain()
        val bae = activity.wordList().findViewHolderForAdapterPosition(0)!!.itemView

        activity.window.decorView.find(SearchView::class.java)!!.setQuery("G", false)
        bae.performClick()
        idle()
        assertEquals(R.id.searchWordsFragment, activity.navController().currentDestination!!.id)
    }

    @Test
    fun leavingTheSearchScreenHidesTheKeyboard() {
        val activity = startMain()
        val keyboard = activity.showKeyboard()

        activity.navController().navigate(R.id.to_list_word_fragment, Bundle().apply { putInt("word_id", 1) })
        idle()
        assertFalse(keyboard.isSoftInputVisible)
    }

    private fun MainActivity.showKeyboard(): ShadowInputMethodManager {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(wordList(), 0)
        return shadowOf(inputMethodManager)
    }

    @Test
    fun listWordArgumentsWithoutWordIdAreRefused() {
        assertThrows(IllegalArgumentException::class.java) { ListWordFragmentArgs.fromBundle(Bundle()) }
    }
}
