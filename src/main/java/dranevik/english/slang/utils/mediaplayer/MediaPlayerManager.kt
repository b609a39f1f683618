/*
 * Plays a bundled raw audio clip, chosen by name, through one MediaPlayer kept by a shared manager
 * that is created on first access to instance. Callers call playRawResource on that manager. Each
 * call releases any player it still holds before making a new one, so only one clip is held at a
 * time.
 */
package dranevik.english.slang.utils.mediaplayer

import android.content.Context
import android.media.MediaPlayer

class MediaPlayerManager {
    private var mediaPlayer: MediaPlayer? = null

    class StartOnPreparedListener :
        MediaPlayer.OnPreparedListener {
        private val playbackCallback: PlaybackCallback? = null
        override fun onPrepared(player: MediaPlayer) {
            player.start()
        }
    }

    interface PlaybackCallback

    companion object {
        private var mediaPlayerManager: MediaPlayerManager? = null

        val instance: MediaPlayerManager
            get() {
                if (mediaPlayerManager == null) {
                    mediaPlayerManager = MediaPlayerManager()
                }
                return mediaPlayerManager as MediaPlayerManager
            }

        fun MediaPlayerManager.playRawResource(
            context: Context,
            fileName: String,
        ) {
            // getIdentifier returns 0 when no raw resource has this name; the call then does
            // nothing and any current clip keeps playing.
            val resourceId: Int = context.resources.getIdentifier(
                fileName, "raw",
                context.packageName
            )
            if (resourceId != 0) {
                if (mediaPlayer != null) {
                    try {
                        if (mediaPlayer!!.isPlaying) {
                            mediaPlayer?.stop()
                        }
                        // The old player is released before it is replaced. Errors from stop or
                        // release are ignored, so the new clip still starts.
                        mediaPlayer?.release()
                        mediaPlayer = null
                    } catch (ex: Exception) {
                    }
                }
                // MediaPlayer.create returns an already prepared player, or null on failure, which
                // is why the later calls are null-safe.
                mediaPlayer = MediaPlayer.create(context, resourceId)
                mediaPlayer?.setOnCompletionListener(null)
                mediaPlayer?.setOnErrorListener(null)
                mediaPlayer?.setOnPreparedListener(StartOnPreparedListener())
                try {
                    mediaPlayer?.start()
                } catch (e: Exception) {
                }
            }
        }
    }
}
