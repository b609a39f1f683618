package kotlin.d

class c(i: Int, i1: Int) : a(i, i1) {

    /**
     * The step is fixed at 1, so it is empty when first exceeds last, e.g. c(1, 0).
     */
    override fun a(): Boolean = a > b

    override fun equals(other: Any?): Boolean =
            other is c &&
                    (a() && other.a() ||
                            a == other.a && b == other.b)

    override fun hashCode(): Int =
            if (a()) -1 else 31 * a + b

    override fun toString(): String = "$a..$b"

    companion object {
        /** An empty range of values of type Int. */
        public val f: c = c(1, 0)
    }
}
