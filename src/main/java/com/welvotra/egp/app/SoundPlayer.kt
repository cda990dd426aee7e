/*
 * Plays one of three correct-answer samples through a SoundPool built in the constructor. Callers
 * load samples with loadAllSounds or loadByMode, then call play with mode 1, 2 or 3; play is
 * silent until a load has finished. destroy releases the pool, and nothing here rebuilds it.
 */
package com.welvotra.egp.app

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build
import com.welvotra.egp.R
import javax.inject.Inject

class SoundPlayer @Inject constructor(val context: Context) {

    private val MAX_STREAMS = 5
    private val streamType = AudioManager.STREAM_MUSIC
    private var soundPool: SoundPool
    private var volume: Float
    private var allSoundMode = true
    private var sound1 = 0
    private var sound2 = 0
    private var sound3 = 0
    private var isLoaded = false

    init {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        val currentVolume = audioManager.getStreamVolume(streamType)
        val maxVolume = audioManager.getStreamMaxVolume(streamType)

        // Volume is a 0..1 fraction captured once, e.g. music level 5 of 15 gives 0.33 for both
        // channels.
        volume = currentVolume.toFloat() / maxVolume.toFloat()

        // SoundPool.Builder and AudioAttributes exist from Lollipop on; older devices use the
        // deprecated constructor on the music stream.
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(MAX_STREAMS)
                .build()
        } else {
            SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0)
        }

        // One flag covers all samples: it turns true when any load completes and is never reset.
        soundPool.setOnLoadCompleteListener { _, _, _ ->
            isLoaded = true
        }

    }

    fun loadAllSounds() {
        allSoundMode = true
        sound1 = soundPool.load(context, R.raw.sound_correct, 1)
        sound2 = soundPool.load(context, R.raw.sound_correct_2, 1)
        sound3 = soundPool.load(context, R.raw.sound_correct_3, 1)
    }

    /**
     * Loads only the sample for this mode; the other sample ids keep whatever value they had, and
     * modes outside 1..3 load nothing.
     */
    fun loadByMode(mode: Int) {
        allSoundMode = false

        when (mode) {
            1 -> sound1 = soundPool.load(context, R.raw.sound_correct, 1)
            2 -> sound2 = soundPool.load(context, R.raw.sound_correct_2, 1)
            3 -> sound3 = soundPool.load(context, R.raw.sound_correct_3, 1)
        }
    }

    /**
     * Plays once at normal rate with priority 1; unknown modes are ignored.
     */
    fun play(mode: Int) {
        if (isLoaded) {
            when (mode) {
                1 -> soundPool.play(sound1, volume, volume, 1, 0, 1f)
                2 -> soundPool.play(sound2, volume, volume, 1, 0, 1f)
                3 -> soundPool.play(sound3, volume, volume, 1, 0, 1f)
            }
        }
    }

    fun destroy() {
        soundPool.release()
    }

}
