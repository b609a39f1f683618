package androidx.navigation.b

internal class d(private val a: () -> Boolean) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    /**
     * Calls the supplied function on every call; the result is never cached.
     */
    override fun onNavigateUp() = a.invoke()
}
