/*
 * Shows all words from the database as pages of a ViewPager and opens on the page whose word id
 * matches the wordId navigation argument.
 */
package dranevik.english.slang.ui.listword

import androidx.viewpager.widget.ViewPager
import dranevik.english.slang.R
import dranevik.english.slang.ui.base.BaseFragment
import dranevik.english.slang.ui.listword.pager.WordPagerAdapter
import dranevik.english.slang.data.database.AppDatabase

class ListWordFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_content_lesson
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        val args = ListWordFragmentArgs.fromBundle(arguments!!)
        val wordId = args.wordId
        val wordList = AppDatabase.getDatabase(requireContext()).dao().words
        val adapterViewPager = WordPagerAdapter(childFragmentManager, wordList)
        requireView().findViewById<ViewPager>(R.id.vpFlashCard).adapter = adapterViewPager

        //* Move to item word by id was clicked
        for (i in 0 until wordList.size) {
            // Example: ids 3, 7, 9 with wordId 7 select page 1; with no match the pager stays on
            // page 0, and with duplicate ids the last match wins.
            if (wordList[i].id == wordId) {//i : index of wordList
                requireView().findViewById<ViewPager>(R.id.vpFlashCard).setCurrentItem(i)
            }
        }
    }
}
