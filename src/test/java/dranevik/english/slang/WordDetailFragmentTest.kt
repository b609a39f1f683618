package dranevik.english.slang

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import dranevik.english.slang.ui.listword.WordDetailFragment
import dranevik.english.slang.utils.tts.TtsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WordDetailFragmentTest {
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun recordSounds() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    private fun WordDetailFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun answer(activity: MainActivity, resultCode: Int, vararg heard: String) {
        val request = shadowOf(activity).nextStartedActivityForResult
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*heard))
        shadowOf(activity).receiveResult(request.intent, resultCode, data)
        idle()
    }

    @Test
    fun cardShowsTheWordAndItsMeaningWithABoldLabel() {
        val card = startMain().openWord(12)

        assertEquals("Savage", card.requireView().findViewById<AppCompatTextView>(R.id.tvVocabulary).text.toString())
        val meaning = card.requireView().findViewById<AppCompatTextView>(R.id.tvMeaning).text as Spanned
        assertEquals("Meaning : bold and merciless, often admired", meaning.toString())
        val bold = meaning.getSpans(0, meaning.length, StyleSpan::class.java).first { it.style == Typeface.BOLD }
        assertEquals("Meaning", meaning.subSequence(meaning.getSpanStart(bold), meaning.getSpanEnd(bold)).toString())
    }

    @Test
    fun cardKeepsItsWordWhenTheActivityIsRecreated() {
        val controller = launchMain()
        controller.get().openWord(2)

        controller.recreate()
        idle()
        assertEquals("chill", controller.get().currentCard().requireView().findViewById<AppCompatTextView>(R.id.tvVocabulary).text.toString())
    }

    @Test
    fun speakButtonSaysTheWord() {
        val activity = startMain()
        activity.openWord(2).click(R.id.btnSpeakVocabulary)

        val tts = shadowOf(TtsManager.getTts(activity))
        assertEquals("chill", tts.lastSpokenText)
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.queueMode)
    }

    @Test
    fun practicePlaysCorrectForTheWordAndWrongWithARetryForAnythingElse() {
        val activity = startMain()
        val card = activity.openWord(2)

        card.click(R.id.btnOpenVoice)
        val request = shadowOf(activity).peekNextStartedActivityForResult().intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
        assertEquals("Say the word", request.getStringExtra(RecognizerIntent.EXTRA_PROMPT))
        answer(activity, Activity.RESULT_OK, "CHILL")
        assertEquals(R.raw.correct, players.last().sourceResId)

        card.click(R.id.btnOpenVoice)
        answer(activity, Activity.RESULT_OK, "shill", "chill")
        assertEquals(R.raw.wrong, players.last().sourceResId)
        assertEquals(ShadowMediaPlayer.State.END, players[0].state)
        assertEquals("Result : shill", activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())

        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun cancelledPracticeDoesNothingAndNoRecognizerShowsAToast() {
        val activity = startMain()
        val card = activity.openWord(2)

        card.click(R.id.btnOpenVoice)
        answer(activity, Activity.RESULT_CANCELED, "shill")
        assertEquals(0, players.size)
        assertNull(activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text))

        shadowOf(activity.application).checkActivities(true)
        card.click(R.id.btnOpenVoice)
        assertEquals("Speech recognition is not supported on this device", ShadowToast.getTextOfLatestToast())
    }
}
