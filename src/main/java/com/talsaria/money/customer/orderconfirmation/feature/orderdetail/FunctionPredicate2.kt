package com.talsaria.money.customer.orderconfirmation.feature.orderdetail

/**
 * Adapts a Kotlin lambda to java.util.function.Predicate. Null inputs are passed through to the
 * lambda unchanged.
 */
class FunctionPredicate2(private val function: (input: Any?) -> Boolean) : java.util.function.Predicate<Any?> {
  /**
   * Evaluates this predicate on the given argument.
   *
   * @param t the input argument
   * @return `true` if the input argument matches the predicate,
   * otherwise `false`
   */
  override fun test(t: Any?): Boolean {
    return function.invoke(t)
  }
}
