/*
 * Annotation holding the exact text a property's value must equal.
 */
package co.solvilix.android.threeds.data.validation

@Target(AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Equal(val value: String)
