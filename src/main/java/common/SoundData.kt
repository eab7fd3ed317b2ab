package common

import translate.cat.meaning.R

/**
 * The sounds in res/raw, each with its name.
 */
object SoundData {
    /**
     * nameRes is a string resource and resId is a raw sound resource.
     */
    class Sound(val nameRes: Int, val resId: Int)

    val catSounds = listOf(Sound(R.string.sound_meow, R.raw.cat_meow), Sound(R.string.sound_purr, R.raw.cat_purr))

    val dogSounds = listOf(Sound(R.string.sound_woof, R.raw.dog_woof), Sound(R.string.sound_growl, R.raw.dog_growl))
}
