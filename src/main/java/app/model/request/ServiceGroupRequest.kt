/*
 * Declares an empty class with no fields.
 */
package app.model.request

class ServiceGroupRequest
