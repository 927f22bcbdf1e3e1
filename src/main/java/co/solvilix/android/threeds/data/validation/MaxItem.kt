/*
 * Marks a list property limited to at most the given item count.
 */
package co.solvilix.android.threeds.data.validation

@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MaxItem(val size: Int)
