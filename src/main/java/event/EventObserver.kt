/*
 * LiveData observer that calls back only when getContentIfNotHandled returns non-null content.
 */
package event

import androidx.lifecycle.Observer
import resource.Resource

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Resource<T>> {

    override fun onChanged(value: Resource<T>) {
        value.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
