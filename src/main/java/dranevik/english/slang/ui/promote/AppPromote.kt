/*
 * Data for one promoted app; the short constructor sets installed to false.
 */
package dranevik.english.slang.ui.promote

class AppPromote(var appName: String, var iconRes: Int, var appUrl: String, var installed: Boolean) {
    constructor(appName: String, iconRes: Int, appUrl: String) : this(appName, iconRes, appUrl, false)
}
