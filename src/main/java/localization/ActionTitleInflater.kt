/*
 * Hook used while views are inflated. For an ActionBarContextView it finds title attributes given
 * as resource references and sets the title from the view's resources. Every view is returned
 * unchanged apart from that.
 */
package localization

import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.ActionBarContextView
import app.seltenor.ViewInflaters

/** Sets an action mode bar's "title" string resource through the view's resources. */
class ActionTitleInflater : ViewInflaters.ViewInflater {
    override fun onCreateView(view: View?, attrs: AttributeSet): View? {
        if (view is ActionBarContextView) {
            for (i in 0 until attrs.attributeCount) {
                val attrName = attrs.getAttributeName(i)
                // Only values starting with @ are references; a literal title is left as it was
                // inflated.
                if ((attrName == "app:title" || attrName == "title") && attrs.getAttributeValue(i)?.startsWith("@") == true) {
                    // The string is looked up through the view's own context resources, so any
                    // resources that context wraps or overrides supply the text.
                    view.title = view.context.resources.getString(attrs.getAttributeResourceValue(i, 0))
                }
            }
        }
        return view
    }

    override fun getViewType(): Class<out View> = ActionBarContextView::class.java
}
