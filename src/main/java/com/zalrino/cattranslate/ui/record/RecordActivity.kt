/*
 * Microphone audio is written to a 3GP file in the cache directory while a main-thread Handler
 * ticks once a second. After the last tick the recorder is stopped and released, onStopRecording
 * runs, and the navigation host moves to the translate destination carrying the elapsed seconds.
 * onCreate only asks for the microphone permission; recording begins when startRecording is
 * called.
 */
package com.zalrino.cattranslate.ui.record

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import translate.cat.meaning.R
import java.io.File

/**
 * Records from the microphone for RECORD_SECONDS, pushing each second to recordListener, then
 * shows the translation.
 */
class RecordActivity : AppCompatActivity() {

    interface OnRecordListener {
        fun onTimeChanged(timeRecordInSeconds: Int)
    }

    var recordListener: OnRecordListener? = null
    var onStopRecording: (() -> Unit)? = null
    private var recorder: MediaRecorder? = null
    private var seconds = 0
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            // The count goes up before it is reported, so the listener sees 1 up to
            // RECORD_SECONDS. With 5, the fifth tick calls stopRecording about five seconds after
            // start, and time_record is 5.
            seconds++
            recordListener?.onTimeChanged(seconds)
            if (seconds < RECORD_SECONDS) handler.postDelayed(this, 1000L) else stopRecording()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_record)
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        }
    }

    fun startRecording() {
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(File(cacheDir, "record.3gp").absolutePath)
            prepare()
            start()
        }
        // Reset before the first tick is posted, so a second recording counts from zero again.
        seconds = 0
        handler.postDelayed(tick, 1000L)
    }

    private fun stopRecording() {
        recorder?.stop()
        recorder?.release()
        recorder = null
        onStopRecording?.invoke()
        Navigation.findNavController(this, R.id.nav_host_record).navigate(R.id.navigation_translate, bundleOf("time_record" to seconds))
    }

    override fun onDestroy() {
        // Removing the pending tick keeps stopRecording from running on a destroyed activity.
        handler.removeCallbacks(tick)
        recorder?.release()
        super.onDestroy()
    }

    companion object {
        const val RECORD_SECONDS = 5
    }
}
