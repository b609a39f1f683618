/*
 * Shows one word card: setupViews loads a Facebook native banner unless the user is ad-free, fills
 * in the word and its meaning, and routes both buttons to onViewClicked. One button speaks the
 * word through the shared TextToSpeech from TtsManager. The other starts speech recognition, and
 * onActivityResult compares the top result with the word. It plays a correct or wrong sound and,
 * on a miss, offers a snackbar whose action restarts recognition. The word survives recreation
 * through the saved instance state under the key "word".
 */
package dranevik.english.slang.ui.listword

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.LocaleListCompat
import com.facebook.ads.NativeBannerAd
import com.google.android.material.snackbar.Snackbar
import dranevik.english.slang.R
import dranevik.english.slang.data.database.entity.WordEntry
import dranevik.english.slang.ui.base.BaseFragment
import dranevik.english.slang.ui.base.SnackbarActionListener
import dranevik.english.slang.utils.AdState
import dranevik.english.slang.utils.Utils
import dranevik.english.slang.utils.tts.TtsManager
import dranevik.english.slang.utils.mediaplayer.MediaPlayerManager
import dranevik.english.slang.utils.mediaplayer.MediaPlayerManager.Companion.playRawResource
import java.util.Locale

class WordDetailFragment : BaseFragment(), BaseFragment.OnViewClickListener {

    /**
     * Must be assigned before the view is created, since setupViews reads it right away; a card
     * that the system recreates gets it back from its saved state.
     */
    lateinit var word: WordEntry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the word before setupViews reads it; the cast requires the saved value to be a
        // WordEntry, and with no saved state the value set by the creator stays.
        savedInstanceState?.getSerializable("word")?.let { word = it as WordEntry }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs while the fragment is alive, so word must already be set or the lateinit access
        // throws.
        outState.putSerializable("word", word)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_word
    }

    override fun setupViews() {
        // Show Ads
        val context = requireContext()
        val adContainer = requireView().findViewById(R.id.adsContainer) as FrameLayout
        if (!AdState.isAdFree(context)) {
            // The placement id comes from a string resource, and FbAdListener receives both the
            // container and the ad.
            val nativeBannerAd = NativeBannerAd(context, context.getString(R.string.adsFb_ListWord))

            // Set a listener to get notified on changes or when the native ad is clicked.
            nativeBannerAd.setAdListener(AdState.FbAdListener(context, adContainer, nativeBannerAd))

            // Request an ad from Facebook.
            nativeBannerAd.loadAd()
        }
        // Create Word detail
        requireView().findViewById<AppCompatTextView>(R.id.tvVocabulary).text =
            Utils.formatText(word.word)
        requireView().findViewById<AppCompatTextView>(R.id.tvMeaning).text =
            Utils.formatText("<b>Meaning</b> : ${word.meaning}")

        // Handle views click
        val listView = listOf(
            requireView().findViewById(R.id.btnSpeakVocabulary) as AppCompatImageButton,
            requireView().findViewById(R.id.btnOpenVoice) as AppCompatImageButton
        )
        setClickListeners(listView, this)
    }

    /**
     * Only the two buttons registered in setupViews reach here; other ids are ignored.
     */
    override fun onViewClicked(v: View) {
        when (v.id) {
            R.id.btnSpeakVocabulary -> {
                val context = requireContext()
                val text = word.word
                // From API 21, speak takes a Bundle and an utterance id built from TtsManager's
                // hash code; older versions take a HashMap holding the id. QUEUE_FLUSH drops
                // anything still queued, so repeated taps restart the word.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    TtsManager.getTts(context)
                        .speak(text, TextToSpeech.QUEUE_FLUSH, null, "" + TtsManager.hashCode())
                } else {
                    val map = HashMap<String, String>()
                    map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "MessageId"
                    TtsManager.getTts(context).speak(text, TextToSpeech.QUEUE_FLUSH, map)
                }
            }
            R.id.btnOpenVoice -> startSpeechRecognition()
        }
    }

    //Open speech dialog
    private fun startSpeechRecognition() {
        // Any NullPointerException while building or starting the intent is swallowed, so the tap
        // then does nothing.
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Asks the recognizer for the device's default locale as a language tag, such as
            // en-US.
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                LocaleListCompat.create(Locale.getDefault()).toLanguageTags()
            )
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
            try {
                // The request code lets onActivityResult pick out this result; if no recognizer
                // activity exists, a toast is shown instead.
                startActivityForResult(intent, requestCodeVoiceSearch)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity!!.applicationContext,
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } catch (e: NullPointerException) {
        }

    }

    //Receive voice result from intent
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Ignores cancelled recognition and results without data.
            requestCodeVoiceSearch -> if (resultCode == Activity.RESULT_OK && null != data) {
                try {
                    val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Only the top recognition result is checked, compared without case against
                    // the word; a null or empty list ends in the catches below.
                    if (results[0].toLowerCase() == word.word.toLowerCase()) {
                        MediaPlayerManager.instance.playRawResource(requireContext(), "correct")
                    } else {
                        MediaPlayerManager.instance.playRawResource(requireContext(), "wrong")
                        // The snackbar text is the result label followed by " : " and the top
                        // recognized phrase.
                        val result = getString(R.string.txt_result) + " : " + results[0]
                        val retry = getString(R.string.txt_try_again)

                        val actionCallback: ActionCallback = object : ActionCallback {
                            override fun onAction() {
                                // Retrying reopens the same recognition dialog, which reports back
                                // to onActivityResult again.
                                startSpeechRecognition()
                            }
                        }
                        // Anchored on the activity's content view; if the fragment has no
                        // activity, no snackbar is shown.
                        activity?.findViewById<View>(android.R.id.content)
                            ?.let {
                                val snackbar =
                                    Snackbar.make(
                                        it,
                                        result,
                                        Snackbar.LENGTH_LONG
                                    )
                                snackbar.setAction(
                                    retry,
                                    SnackbarActionListener(snackbar, result, actionCallback, retry)
                                )
                                snackbar.show()
                            }
                    }
                } catch (e: NullPointerException) {
                } catch (e: IndexOutOfBoundsException) {
                }

            }
        }
    }

    companion object {
        /**
         * Shared by startActivityForResult and onActivityResult to match the voice result.
         */
        private const val requestCodeVoiceSearch = 100
    }
}
