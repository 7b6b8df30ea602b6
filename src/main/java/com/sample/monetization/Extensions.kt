/*
 * Helpers shared by the library: one opens its private preferences store, and three split an
 * epoch-millisecond timestamp into calendar fields in the Europe/Paris zone.
 */
package com.sample.monetization

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Monetization and AdmobInterstitial both read and write keys in this one store.
 */
internal fun Context.getPref(): SharedPreferences {
    return getSharedPreferences("MLIB_SHARED_PREFERENCES", Context.MODE_PRIVATE)
}

fun Long.getDay(): Int {
    val date = Date(this)
    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"))
    calendar.time = date
    return calendar.get(Calendar.DAY_OF_MONTH)
}

fun Long.getMonth(): Int {
    val date = Date(this)
    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"))
    calendar.time = date
    // Calendar.MONTH counts from zero, so January returns 0.
    return calendar.get(Calendar.MONTH)
}

fun Long.getYear(): Int {
    val date = Date(this)
    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Europe/Paris"))
    calendar.time = date
    return calendar.get(Calendar.YEAR)
}
