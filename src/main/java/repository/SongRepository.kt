/*
 * Builds the two songs on each call, reading their names from string resources through the given
 * context.
 */
package repository

import android.content.Context
import model.SongModel
import translate.cat.meaning.R

object SongRepository {
    fun getSongs(context: Context) = listOf(
        SongModel(context.getString(R.string.song_happy), R.raw.song_happy),
        SongModel(context.getString(R.string.song_sleepy), R.raw.song_sleepy)
    )
}
