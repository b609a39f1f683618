package dranevik.english.slang.utils

import android.content.Context
import android.preference.PreferenceManager
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.facebook.ads.NativeBannerAdView

object AdState {
    private const val KEY_AD_FREE = "ad_free"

    /**
     * The purchase check: only a purchase stores the ad-free flag, so without one ads show.
     */
    fun isAdFree(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_AD_FREE, false)
    }

    /**
     * Puts the loaded ad's view into the container; on an error the container stays empty.
     */
    class FbAdListener(
        private val context: Context,
        private val adContainer: FrameLayout,
        private val nativeBannerAd: NativeBannerAd
    ) : NativeAdListener {
        override fun onAdLoaded(ad: Ad) {
            adContainer.removeAllViews()
            adContainer.addView(NativeBannerAdView.render(context, nativeBannerAd))
        }

        override fun onError(ad: Ad, adError: AdError) {
        }
    }
}
