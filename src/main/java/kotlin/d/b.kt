package kotlin.d

import java.util.NoSuchElementException

class b(first: Int, private val last: Int, private val step: Int) : kotlin.collections.IntIterator() {
    /**
     * No values when first already lies past the limit in the step direction.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Stops on the last value without stepping, so adding step never moves next past last.
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
