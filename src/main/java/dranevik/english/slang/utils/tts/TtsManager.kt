/*
 * Keeps one TextToSpeech engine that is created on the first getTts call and reused after that;
 * the engine is set to US English once it initializes.
 */
package dranevik.english.slang.utils.tts

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class TtsManager {
    companion object {
        private var tts: TextToSpeech? = null

        fun getTts(context: Context): TextToSpeech {
            if (tts == null) {
                tts = TextToSpeech(context, SpeechInitListener)
            }
            return tts as TextToSpeech
        }

        private object SpeechInitListener : TextToSpeech.OnInitListener {
            override fun onInit(status: Int) {
                // Initialization runs asynchronously, so the locale is set only here, on any
                // status except ERROR.
                if (status != TextToSpeech.ERROR) {
                    tts?.language = Locale.US
                }
            }
        }
    }
}
