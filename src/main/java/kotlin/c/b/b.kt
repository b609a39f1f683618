package kotlin.c.b

import java.io.Serializable

/**
 * Serializable, so subclasses can be written with Java serialization.
 */
public abstract class b<out R> : Serializable {
    private val a: Int = 0
    /**
     * The text form is built by c.a from this instance.
     */
    override public fun toString(): String = c.a(this)
}
