/*
 * Narrows range a to a plain first..last form whose equality, hash and text ignore the step, with
 * EMPTY as c(1, 0).
 */
package kotlin.d

class c(start: Int, endInclusive: Int) : a(start, endInclusive) {

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
            other is c &&
                    (isEmpty() && other.isEmpty() ||
                            first == other.first && last == other.last)

    /**
     * Empty ranges hash to -1, matching equals, which treats all empty ranges as equal.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else 31 * first + last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: c = c(1, 0)
    }
}
