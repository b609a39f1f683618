package dranevik.english.slang.utils

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat

object Utils {
    /**
     * Renders the HTML tags of a text, e.g. "<b>Meaning</b> : ..." with a bold label.
     */
    fun formatText(text: String): Spanned {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun formatMeaning(meaning: String): Spanned {
        return formatText(meaning)
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
