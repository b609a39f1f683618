/*
 * Click listener for a snackbar action button: a click only runs the given ActionCallback's
 * onAction, which the caller uses to retry.
 */
package dranevik.english.slang.ui.base

import android.view.View
import com.google.android.material.snackbar.Snackbar

class SnackbarActionListener(
    private val snackbar: Snackbar,
    private val message: String,
    private val callback: BaseFragment.ActionCallback,
    private val actionText: String
) : View.OnClickListener {
    private val actionIndex: Int = 0

    override fun onClick(view: View?) {
        callback.onAction()
    }

}
