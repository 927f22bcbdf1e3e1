/*
 * Hook used while views are inflated. For a platform Toolbar it finds title attributes given as
 * resource references and sets the title from the view's resources. Every view is returned
 * unchanged apart from that.
 */
package localization

import android.util.AttributeSet
import android.view.View
import android.widget.Toolbar
import app.seltenor.ViewInflaters

/** Sets a platform toolbar's "android:title" string resource through the view's resources. */
class DefaultTitleInflater : ViewInflaters.ViewInflater {
    override fun onCreateView(view: View?, attrs: AttributeSet): View? {
        if (view is Toolbar) {
            for (i in 0 until attrs.attributeCount) {
                val attrName = attrs.getAttributeName(i)
                // Only values starting with @ are references, and they are resolved through the
                // view's own context resources; literal titles stay as inflated.
                if ((attrName == "android:title" || attrName == "title") && attrs.getAttributeValue(i)?.startsWith("@") == true) {
                    view.title = view.context.resources.getString(attrs.getAttributeResourceValue(i, 0))
                }
            }
        }
        return view
    }

    override fun getViewType(): Class<out View> = Toolbar::class.java
}
