package dranevik.english.slang

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.google.android.gms.ads.MobileAds
import io.fabric.sdk.android.c
import dranevik.english.slang.utils.TextHelper
import dranevik.english.slang.utils.tts.TtsManager

class MyApplication : androidx.i.b() {

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached, before onCreate.
        androidx.i.a.a(this)
    }

    override fun onCreate() {
        super.onCreate()

        with(this) {
            c.a(this, Crashlytics())
            c.a(this, Answers())

            MobileAds.initialize(applicationContext, getString(R.string.app_ads_id))

            // Called only for its side effect; the returned value is dropped.
            TtsManager.getTts(this)

            // The key comes from the native library loaded in the companion init.
            TextHelper(getSecretKey())
        }
    }

    private external fun getSecretKey(): String

    companion object {
        init {
            // Runs when the class is initialized, so it precedes any getSecretKey call.
            System.loadLibrary("native-lib")
        }
    }

}
