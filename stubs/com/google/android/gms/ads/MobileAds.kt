// Stand-in for the mobile ads SDK's start-up call: there is no ad service here, so it does nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, applicationCode: String) {
    }
}
