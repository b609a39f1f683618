/*
 * Base for the app's fragments: onCreateView inflates the layout named by getLayoutId and turns on
 * the options menu only when getMenuResId is non-zero, then onViewCreated calls setupViews so
 * subclasses can find their views there. When a menu is used, onCreateOptionsMenu inflates it and
 * passes it to setupSearchView. onDestroyView calls hideKeyboard before the view is torn down, and
 * onDestroy disposes the CompositeDisposable when one is set.
 */
package dranevik.english.slang.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {

    private var disposables: CompositeDisposable? = null

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    override fun onDestroyView() {
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables?.dispose()
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Zero means no menu; both onCreateView and onCreateOptionsMenu check for it, so a subclass
     * returns a menu resource id to get one.
     */
    protected open fun getMenuResId(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (getMenuResId() != 0) {
            setHasOptionsMenu(true)
        }

        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater?) {
        if (getMenuResId() != 0 && inflater != null) {
            // Inflate the menu; this adds items to the action bar if it is present.
            inflater.inflate(getMenuResId(), menu)
            setupSearchView(menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Called with the options menu once it is inflated; fragments with a search item wire it here.
     */
    open fun setupSearchView(menu: Menu?) {
    }

    open fun hideKeyboard() {
    }

    /**
     * Gives each view its own click listener that forwards the clicked view; with a null listener,
     * clicks do nothing.
     */
    fun setClickListeners(listOfView: List<View>, listener: OnViewClickListener?) {
        for (view in listOfView) {
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener?.onViewClicked(view!!)
                }
            })
        }
    }

    interface OnViewClickListener {
        fun onViewClicked(view: View)
    }

    interface ActionCallback {
        fun onAction()
    }
}
