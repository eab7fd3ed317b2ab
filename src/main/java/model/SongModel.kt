package model

/**
 * A song: its name and its sound in res/raw.
 */
class SongModel(val name: String, val resId: Int)
