/*
 * Declares an empty class with no properties or methods.
 */
package api.model

class SecurityType
