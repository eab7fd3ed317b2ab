package data

import java.io.File

/**
 * A recording: where it is kept and how many seconds it lasts.
 */
class RecordData(val file: File, val seconds: Int)
