/*
 * Declares an open class j that extends i and adds no members.
 */
package kotlin.f

open class j : i()
