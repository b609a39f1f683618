/*
 * Models an ascending Int range with step 1 whose iteration is delegated to iterator b, with
 * equality, hash and text form based on its bounds.
 */
package kotlin.d

/**
 * kotlin.b.mod always returns 0, so last always equals endInclusive; a(2, 5) spans 2..5, and a(5,
 * 2) is empty.
 */
open class a(@JvmField val first: Int, endInclusive: Int) : Iterable<Int> {
    // Last element reachable from the first one with a step of 1
    @JvmField val last: Int = if (first < endInclusive) endInclusive - kotlin.b.mod(kotlin.b.mod(endInclusive) - kotlin.b.mod(first)) else endInclusive
    @JvmField val step: Int = 1

    override fun iterator(): Iterator<Int> = kotlin.d.b(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun equals(other: Any?): Boolean {
        if (other is a)
            // Empty ranges are equal whatever their bounds, so a(3, 1) equals a(9, 0).
            return (isEmpty() && other.isEmpty()) || (first == other.first && last == other.last && step == other.step)
        return false
    }

    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * (31 * first + last) + step)

    override fun toString(): String = if (step > 0) "$first..$last step $step" else "$first downTo $last step ${-step}"

    companion object
}
