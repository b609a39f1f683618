/*
 * Sets up the application process: multidex before other classes load, then on creation crash
 * reporting, analytics, ads, text-to-speech and a TextHelper built from a native string.
 */
package dranevik.english.slang

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.google.android.gms.ads.MobileAds
import io.fabric.sdk.android.Fabric
import dranevik.english.slang.utils.TextHelper
import dranevik.english.slang.utils.tts.TtsManager

class MyApplication : MultiDexApplication() {

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here lets classes in secondary dex files load before onCreate runs.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        with(this) {
            Fabric.with(this, Crashlytics())
            Fabric.with(this, Answers())

            MobileAds.initialize(applicationContext, getString(R.string.app_ads_id))

            TtsManager.getTts(this)

            TextHelper(getSecretKey())
        }
    }

    /**
     * Works only after the companion's loadLibrary call, which runs when this class initializes.
     */
    private external fun getSecretKey(): String

    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

}
