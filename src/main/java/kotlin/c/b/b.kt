package kotlin.c.b

import java.io.Serializable

/**
 * Serializable, so subclasses can be written with Java serialization.
 */
public abstract class b<out R> : Serializable {
    private val arity: Int = 0
    /**
     * The text form is built by c.renderLambdaToString from this instance.
     */
    override public fun toString(): String = c.renderLambdaToString(this)
}
