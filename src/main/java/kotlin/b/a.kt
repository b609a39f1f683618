@file:JvmName("a")

package kotlin.b

internal fun mod(value: Int): Int {
    // Any Int modulo 1 is 0, so the result is always 0, e.g. mod(7) = 0.
    val result = value % 1
    return if (result >= 0) result else result + 1
}
