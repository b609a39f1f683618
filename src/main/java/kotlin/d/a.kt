package kotlin.d

open class a(@JvmField val a: Int, i: Int) : Iterable<Int> {
    // Last element reachable from the first one with a step of 1
    @JvmField val b: Int = if (a < i) i - kotlin.b.a(kotlin.b.a(i) - kotlin.b.a(a)) else i
    @JvmField val c: Int = 1

    override fun iterator(): Iterator<Int> = kotlin.d.b(a, b, c)

    /**
     * Empty when the step points away from the end, e.g. first 5, last 3, positive step.
     */
    open fun a(): Boolean = if (c > 0) a > b else a < b

    override fun equals(other: Any?): Boolean {
        if (other is a)
            // All empty instances are equal whatever their bounds, matching the shared -1 hash.
            return (a() && other.a()) || (a == other.a && b == other.b && c == other.c)
        return false
    }

    override fun hashCode(): Int = if (a()) -1 else (31 * (31 * a + b) + c)

    override fun toString(): String = if (c > 0) "$a..$b step $c" else "$a downTo $b step ${-c}"

    companion object
}
