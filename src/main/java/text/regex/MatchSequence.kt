/*
 * Lazily splits input into the ranges between matches that finder reports as an index and length
 * pair, starting at start. The iterator computes one range ahead when hasNext or next needs it,
 * and next clears that state so the following call searches on. With a positive limit at most
 * limit ranges come out, the last holding the rest of input.
 */
package text.regex

class MatchSequence(
    val input: CharSequence,
    val start: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {
            var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
            var nextItem: IntRange? = null
            var counter = 0
            var nextStartIndex = start.coerceIn(0, input.length)
            var nextSearchIndex = nextStartIndex

            fun calculateNext() {
                if (nextSearchIndex < 0) {
                    nextState = 0
                    nextItem = null
                } else {
                    // With limit 2 the second call makes counter 2 and returns the remainder; the
                    // length check ends the run after an empty match at the end of input.
                    if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                        nextItem = IntRange(nextStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val foundRange = finder(input, nextSearchIndex)
                        if (foundRange == null) {
                            nextItem = IntRange(nextStartIndex, input.lastIndex)
                            nextSearchIndex = -1
                        } else {
                            val (index, length) = foundRange

                            // For input "a,b" and a comma found at 1 with length 1, this yields
                            // 0..0, then the search from 2 finds nothing and yields 2..2.
                            nextItem = nextStartIndex until index

                            nextStartIndex = index + length
                            // Next time start searching after the specified range.
                            // If the empty string is matched, make sure that we make progress anyways.
                            nextSearchIndex = nextStartIndex + if (length == 0) 1 else 0
                        }
                    }
                    nextState = 1
                }
            }

            override fun hasNext(): Boolean {
                if (nextState == -1) {
                    calculateNext()
                }
                return nextState == 1
            }

            override fun next(): IntRange {
                if (nextState == -1) {
                    calculateNext()
                }
                if (nextState == 0) {
                    throw NoSuchElementException()
                }
                val result = nextItem as IntRange
                nextItem = null
                nextState = -1
                return result
            }
        }
    }
}
