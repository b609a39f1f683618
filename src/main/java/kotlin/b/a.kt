@file:JvmName("a")

package kotlin.b

internal fun a(i: Int): Int {
    // Any Int modulo 1 is 0, so the result is always 0, e.g. a(7) = 0.
    val result = i % 1
    return if (result >= 0) result else result + 1
}
