/*
 * A RecyclerView adapter that keeps its own mutable copy of the words and binds each row's word
 * and formatted meaning. Some rows also get a native banner ad. The search screen keeps the copy
 * in step with a filtered list by calling removeMissing, addMissing and reorder in that order, and
 * each step sends the matching notify call for every edit. The fast scroller labels positions by
 * first character, and taps reach WordClickListener with the word at the holder's current
 * position.
 */
package dranevik.english.slang.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.NativeBannerAd
import com.l4digital.fastscroll.FastScroller
import dranevik.english.slang.R
import dranevik.english.slang.data.database.entity.WordEntry
import dranevik.english.slang.utils.AdState
import dranevik.english.slang.utils.Utils

class DictionaryAdapter(
    vocabularyList: List<WordEntry>,
    private val listener: WordClickListener
) :
    RecyclerView.Adapter<DictionaryAdapter.WordViewHolder>(), FastScroller.SectionIndexer {

    /**
     * A copy, so the filter steps below never change the caller's list.
     */
    private val words: MutableList<WordEntry> = ArrayList(vocabularyList)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WordViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_dictionary, viewGroup, false)
        val adContainer = itemView.findViewById<FrameLayout>(R.id.adsTestContainer)
        // Every sixth row also hosts a native banner ad
        if ((viewType + 1) % ADS_POSITION == 0 && !AdState.isAdFree(viewGroup.context)) {
            val nativeBannerAd =
                NativeBannerAd(viewGroup.context, viewGroup.context.getString(R.string.adsFb_ListWord))
            nativeBannerAd.loadAd()
            val adListener = AdState.FbAdListener(viewGroup.context, adContainer, nativeBannerAd)
            nativeBannerAd.setAdListener(adListener)
        }
        return WordViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        // Takes WordEntry's second and third components as the word and its meaning, and skips the
        // first.
        val (_, word, meaning) = words[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvWord).text = word
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvDescription).text = Utils.formatMeaning(meaning)
    }

    override fun getItemCount(): Int {
        return words.size
    }

    /**
     * Each position gets its own view type, so onCreateViewHolder receives the position as viewType
     * and a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private fun removeWord(position: Int) {
        words.removeAt(position)
        // Each edit is followed by its notify call, so the RecyclerView's view of the data matches
        // the list after every single change.
        notifyItemRemoved(position)
    }

    private fun addWord(word: WordEntry, position: Int) {
        words.add(position, word)
        notifyItemInserted(position)
    }

    private fun swapWord(fromPosition: Int, toPosition: Int) {
        val word = words.removeAt(fromPosition)
        words.add(toPosition, word)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * Walks from the end so that removeAt never shifts a position still to be checked. For
     * example, copy [a, b, c] with target [a, c] checks c, removes b at 1, then checks a. Matching
     * uses WordEntry equality.
     */
    fun removeMissing(listToFilter: List<WordEntry>) {
        var position = words.size - 1
        while (position >= 0) {
            val word = words[position]
            if (!listToFilter.contains(word)) {
                removeWord(position)
            }
            --position
        }
    }

    /**
     * Relies on removeMissing running first. The copy then holds only target words, so by step p
     * it already contains target[0..p-1], and p never exceeds its size. For example, copy [a, c]
     * with target [a, b, c] gets b inserted at 1.
     */
    fun addMissing(listToFilter: List<WordEntry>) {
        var position = 0
        val count = listToFilter.size
        while (position < count) {
            val word = listToFilter[position]
            if (!words.contains(word)) {
                addWord(word, position)
            }
            ++position
        }
    }

    /**
     * Fills slots from the last one down, moving each word into its slot. After the two earlier
     * steps the copy and the target have equal size, so the word sits at or below its slot, and
     * the move leaves the higher slots, already settled, untouched.
     */
    fun reorder(listToFilter: List<WordEntry>) {
        var toPosition = listToFilter.size - 1
        while (toPosition >= 0) {
            val word = listToFilter[toPosition]
            val fromPosition = words.indexOf(word)
            if (fromPosition >= 0 && fromPosition != toPosition) {
                swapWord(fromPosition, toPosition)
            }
            --toPosition
        }
    }

    override fun getSectionText(position: Int): CharSequence {
        // Returns the first character of the word, e.g. "Bae" gives section "B", so the word text
        // must not be empty.
        return words[position].word[0].toString()
    }

    interface WordClickListener {
        fun onWordClick(word: WordEntry)
    }

    inner class WordViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        init {
            // adapterPosition is read at click time, so it reflects moves made by filtering; a row
            // that filtering is removing has no position and its tap is ignored.
            v.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) listener.onWordClick(words[adapterPosition]) }
        }
    }

    companion object {
        /**
         * Divisor for the ad rule in onCreateViewHolder: a position gets an ad when the position
         * plus one is a multiple of this value.
         */
        private const val ADS_POSITION = 6
    }
}
