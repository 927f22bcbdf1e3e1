/*
 * Keeps an ordered list of inflaters, each tied to a view type, and passes a newly created view
 * through every one whose type matches.
 */
package app.seltenor

import android.util.AttributeSet
import android.view.View

open class ViewInflaters {
    interface ViewInflater {
        fun onCreateView(view: View?, attrs: AttributeSet): View?

        fun getViewType(): Class<out View>
    }

    val inflaters = ArrayList<ViewInflater>()

    fun add(inflater: ViewInflater) {
        inflaters.add(inflater)
    }

    /**
     * Each inflater receives the previous result, so list order decides which runs last; a null
     * view stays null, and a view that is not an instance of the inflater's type passes through
     * unchanged.
     */
    fun onCreateView(view: View?, attrs: AttributeSet): View? =
        inflaters.fold(view) { v, inflater -> if (v != null && inflater.getViewType().isInstance(v)) inflater.onCreateView(v, attrs) else v }
}
