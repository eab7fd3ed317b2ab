/*
 * Formats seconds as mm:ss, so 75 gives 01:15.
 */
package common

import java.util.Locale

object TimeFormat {
    /** Seconds as mm:ss. */
    fun format(seconds: Long): String = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
