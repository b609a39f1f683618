// Stand-in for the ad SDK's native banner ad: no network and no ad server; a load answers later on
// the main looper, as the real SDK does, with a plain placeholder ad.
package com.facebook.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView

interface Ad

class AdError(val errorMessage: String)

interface NativeAdListener {
    fun onAdLoaded(ad: Ad)
    fun onError(ad: Ad, adError: AdError)
}

class NativeBannerAd(context: Context, private val placementId: String) : Ad {
    private var listener: NativeAdListener? = null

    fun setAdListener(listener: NativeAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            if (placementId.isBlank()) {
                listener?.onError(this, AdError("No placement id"))
            } else {
                listener?.onAdLoaded(this)
            }
        }
    }
}

object NativeBannerAdView {
    @JvmStatic
    fun render(context: Context, ad: NativeBannerAd): View {
        return TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0x3B, 0x59, 0x98))
            minHeight = (50 * context.resources.displayMetrics.density).toInt()
        }
    }
}
