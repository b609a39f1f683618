package kotlin.c.b

object c {
    /**
     * The text form of a function object: its class name.
     */
    fun renderLambdaToString(function: b<*>): String = function.javaClass.name
}
