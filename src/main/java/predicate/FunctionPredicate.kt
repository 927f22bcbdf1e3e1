package predicate

import com.talsaria.money.customer.orderconfirmation.feature.template.SharingTemplate
import java.util.function.Predicate
import functions.OneArgFunction

class FunctionPredicate(filter: SharingTemplate.FilterCondition) : Predicate<Any?> {
    val function: OneArgFunction = filter

    override fun test(any: Any?): Boolean {
        // The function must return a non-null Boolean; any other result makes this cast throw.
        return function.invoke(any) as Boolean
    }
}
