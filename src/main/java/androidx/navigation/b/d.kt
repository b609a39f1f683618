/*
 * Adapts a Boolean function into an OnNavigateUpListener that returns its result.
 */
package androidx.navigation.b

internal class d(private val function: () -> Boolean) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp() = function.invoke()
}
