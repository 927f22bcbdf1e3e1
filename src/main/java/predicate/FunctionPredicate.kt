/*
 * Adapts a SharingTemplate.FilterCondition function to java.util.function.Predicate; a non-Boolean
 * result makes test throw ClassCastException.
 */
package predicate

import com.talsaria.money.customer.orderconfirmation.feature.template.SharingTemplate
import java.util.function.Predicate

class FunctionPredicate(filter: SharingTemplate.FilterCondition) : Predicate<Any?> {
    val function: (Any?) -> Any? = filter

    override fun test(any: Any?): Boolean {
        return function.invoke(any) as Boolean
    }
}
