/*
 * Rows show only the song name. What a tap does is left to the OnSongClickListener given at
 * construction, which receives the bound SongModel.
 */
package com.zalrino.cattranslate.ui.song

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.SongModel

/**
 * Lists the songs by name; a tap is passed to the listener.
 */
class SongAdapter(private val context: Context, private val listener: OnSongClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly, and the row count follows its size.
     */
    val songs = ArrayList<SongModel>()

    interface OnSongClickListener {
        fun onSongClick(songModel: SongModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val song = songs[position]
        (holder.itemView as TextView).text = song.name
        // The lambda captures the song from this bind, so a recycled row reports its newest song.
        holder.itemView.setOnClickListener { listener.onSongClick(song) }
    }

    override fun getItemCount() = songs.size
}
