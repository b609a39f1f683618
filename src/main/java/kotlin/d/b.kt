package kotlin.d

import java.util.NoSuchElementException

class b(first: Int, private val a: Int, private val d: Int) : kotlin.collections.IntIterator() {
    /**
     * No values when first already lies past the limit in the step direction.
     */
    private var b: Boolean = if (d > 0) first <= a else first >= a
    private var c = if (b) first else a

    override fun hasNext(): Boolean = b

    override fun nextInt(): Int {
        val value = c
        // Stops on the last value without stepping, so adding d never moves c past a.
        if (value == a) {
            if (!b) throw NoSuchElementException()
            b = false
        }
        else {
            c += d
        }
        return value
    }
}
