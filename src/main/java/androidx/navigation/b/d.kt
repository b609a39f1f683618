package androidx.navigation.b

internal class d(private val a: () -> Boolean) : b.b {
    /**
     * Calls the supplied function on every call; the result is never cached.
     */
    override fun a() = a.invoke()
}
