/*
 * Binds each sound to a stock one-line text row and keeps one MediaPlayer shared by all rows, so a
 * tap on any row first releases whatever player the last tap created.
 */
package adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.SoundData

/**
 * Lists sounds by name; a tap plays the sound, stopping the one before.
 */
class CatAdapter(private val context: Context, private val sounds: List<SoundData.Sound>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until the first tap. It also stays null when MediaPlayer.create returns null, and the
     * next tap then has nothing to release.
     */
    private var player: MediaPlayer? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sound = sounds[position]
        (holder.itemView as TextView).setText(sound.nameRes)
        holder.itemView.setOnClickListener {
            player?.release()
            player = MediaPlayer.create(context, sound.resId)?.apply { start() }
        }
    }

    override fun getItemCount() = sounds.size
}
