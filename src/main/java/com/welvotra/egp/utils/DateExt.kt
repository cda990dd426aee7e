/*
 * Formats a Date as text using a Pattern value, locale and time zone, and converts epoch
 * milliseconds into a Date through Calendar.
 */
package com.welvotra.egp.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.format(
    pattern: Pattern,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return SimpleDateFormat(pattern.value, locale).apply { setTimeZone(timeZone) }
        .run { format(this@format) }
}

fun Long.toDate(): Date {
    val time = this
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    return calendar.time
}
