/*
 * Backs a pager with one WordDetailFragment per list entry, so page N shows words[N] and the page
 * count is the list size.
 */
package dranevik.english.slang.ui.listword.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import dranevik.english.slang.data.database.entity.WordEntry
import dranevik.english.slang.ui.listword.WordDetailFragment

internal class WordPagerAdapter(fm: FragmentManager, private val words: List<WordEntry>) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val word = words[position]
        val fragment =
            WordDetailFragment()
        // getItem runs whenever the pager needs a new page fragment, so each call builds a fresh
        // fragment.
        fragment.word = word
        return fragment
    }

    override fun getCount(): Int {
        return words.size
    }
}
