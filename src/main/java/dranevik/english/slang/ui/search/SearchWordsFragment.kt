/*
 * Loads every word from the database in setupViews, sorts the words case-insensitively and hands
 * them to a DictionaryAdapter shown with divider lines. The menu's SearchView reports each text
 * change to onQueryTextChange. That method filters the full list by substring and brings the
 * adapter in line with the result in three ordered steps: remove, add, then reorder. Tapping a row
 * hides the keyboard and navigates to the word list screen with that word's id.
 */
package dranevik.english.slang.ui.search

import android.app.SearchManager
import android.content.Context
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import dranevik.english.slang.R
import dranevik.english.slang.data.database.AppDatabase
import dranevik.english.slang.data.database.entity.WordEntry
import dranevik.english.slang.ui.base.BaseFragment
import dranevik.english.slang.ui.search.adapter.DictionaryAdapter
import dranevik.english.slang.utils.Utils

class SearchWordsFragment : BaseFragment(), SearchView.OnQueryTextListener,
    DictionaryAdapter.WordClickListener {

    private lateinit var dictionaryAdapter: DictionaryAdapter
    /**
     * The full sorted list. Filtering never changes it, because the adapter edits its own copy.
     */
    private var words: List<WordEntry>? = null
    /**
     * Looked up on each access, and requireView throws when there is no view, so only use it while
     * the view exists.
     */
    private val rcvSearchWord: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rcvSearchWord)

    override fun getLayoutId() = R.layout.fragment_search_word
    override fun getMenuResId() = R.menu.menu_search

    override fun setupViews() {
        val allWords = AppDatabase.getDatabase(requireContext()).dao().words
        // Sorting happens before the adapter copies the list, so this sets the order that every
        // filter result keeps. For example, "apple" comes before "Banana", whereas a
        // case-sensitive compare would put "B" first.
        Collections.sort(allWords) { first, second ->
            first.word.compareTo(second.word, ignoreCase = true)
        }
        words = allWords
        dictionaryAdapter = DictionaryAdapter(words!!, this)
        rcvSearchWord.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        rcvSearchWord.adapter = dictionaryAdapter
    }

    override fun setupSearchView(menu: Menu?) {
        // The cast throws if the menu or its action_search item is missing, so the menu must
        // provide a SearchView action view.
        val searchView = (menu?.findItem(R.id.action_search)?.actionView) as SearchView
        val searchManager =
            requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setOnQueryTextListener(this)
    }

    override fun hideKeyboard() {
        Utils.hideKeyboard(requireActivity())
        super.hideKeyboard()
    }

    override fun onWordClick(word: WordEntry) {
        Utils.hideKeyboard(requireActivity())
        val action = SearchFragmentDirections.toListWordFragment(word.id)
        Navigation.findNavController(rcvSearchWord).navigate(action)
    }

    override fun onQueryTextChange(query: String?): Boolean {
        query?.also {
            if (words != null) {
                val filteredModelList = filter(it)
                // The order matters: removing leaves only matching words, adding then fills in
                // matches at their target index, and reordering fixes any leftover positions. Each
                // step reaches the view as item removals, insertions and moves.
                dictionaryAdapter.removeMissing(filteredModelList)
                dictionaryAdapter.addMissing(filteredModelList)
                dictionaryAdapter.reorder(filteredModelList)
            }
            // Runs even when no words are loaded, so each edit returns the list to its first row.
            rcvSearchWord.scrollToPosition(0)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false lets the SearchView run its own default submit handling.
        return false
    }

    // Case-insensitive substring match on the word text
    private fun filter(query: String): List<WordEntry> {
        // Both sides are lowercased with the same call, so the query "lan" matches "SLANG". An
        // empty query matches every word, because contains("") is true.
        val queryLowerCase = query.toLowerCase()
        val filteredModelList: MutableList<WordEntry> = ArrayList()
        for (word in words!!) {
            val text = word.word.toLowerCase()
            if (text.contains(queryLowerCase)) {
                filteredModelList.add(word)
            }
        }
        return filteredModelList
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
