package dranevik.english.slang

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import dranevik.english.slang.data.database.AppDatabase
import dranevik.english.slang.ui.listword.WordDetailFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the app at its launcher activity, as a device would, with no database left open. */
fun startMain(): MainActivity = launchMain().get()

fun launchMain(): ActivityController<MainActivity> {
    AppDatabase.instance = null
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    idle()
    return controller
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun MainActivity.navController() =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

fun MainActivity.wordList(): RecyclerView = findViewById(R.id.rcvSearchWord)

/** Each row of the list as the adapter binds it: the word and its meaning. */
fun RecyclerView.rows(): List<Pair<String, String>> = (0 until adapter!!.itemCount).map { position ->
    val holder = adapter!!.createViewHolder(this, adapter!!.getItemViewType(position))
    @Suppress("UNCHECKED_CAST")
    (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
    holder.itemView.findViewById<AppCompatTextView>(R.id.tvWord).text.toString() to
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvDescription).text.toString()
}

/** Taps the row at [position] of the search list and returns the card that the pager then shows. */
fun MainActivity.openWord(position: Int): WordDetailFragment {
    wordList().scrollToPosition(position)
    idle()
    wordList().findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
    return currentCard()
}

fun MainActivity.currentCard(): WordDetailFragment {
    val pager = findViewById<ViewPager>(R.id.vpFlashCard)
    return (pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, pager.currentItem) as WordDetailFragment
}

fun <T : View> View.find(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type)?.let { return it }
    return null
}
