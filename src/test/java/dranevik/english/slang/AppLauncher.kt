package dranevik.english.slang

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Not part of the test suite: the README's start command. Brings up MyApplication and MainActivity
 * in Robolectric as a device would, on a tall screen, and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AppLauncher {

    @Test
    fun launch() {
        printTexts(startMain().window.decorView)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
