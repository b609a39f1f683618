// Stand-in for the crash-reporting platform's start-up call: there is no reporting service here, so
// the kits are taken and nothing is sent.
package io.fabric.sdk.android

import android.content.Context

abstract class Kit

object Fabric {
    @JvmStatic
    fun with(context: Context, vararg kits: Kit) {
    }
}
