package datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The time (epoch millis) in the given SimpleDateFormat pattern. */
fun Long.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

@JvmName("formatDateOf")
fun formatDate(millis: Long, pattern: String): String = millis.formatDate(pattern)
