/*
 * Counts down to an absolute wall-clock time, showing hours, minutes and seconds as two digits
 * each across six TextViews. startTimer works out the remaining time once, then ticks every
 * second. Each tick splits the remaining milliseconds into units, zero-pads them and hands them to
 * updateTextViews. cancelTimer stops further ticks.
 */
package com.qr.code.reader.barcode.helper

import android.os.CountDownTimer
import android.widget.TextView

import java.util.Locale
import java.util.concurrent.TimeUnit

class TimerUtil(
    private val targetTimeInMillis: Long,
    private val tvHours1: TextView,
    private val tvHours2: TextView,
    private val tvMinutes1: TextView,
    private val tvMinutes2: TextView,
    private val tvSeconds1: TextView,
    private val tvSeconds2: TextView
) {
    private var countDownTimer: CountDownTimer? = null

    fun startTimer() {
        val currentTimeMillis = System.currentTimeMillis()
        val timeRemainingInMillis = targetTimeInMillis - currentTimeMillis

        countDownTimer = object : CountDownTimer(timeRemainingInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not wrapped at 24, so 90061000 ms gives hours 25, minutes 1 and
                // seconds 1.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

                val formattedHours = String.format(Locale.getDefault(), "%02d", hours)
                val formattedMinutes = String.format(Locale.getDefault(), "%02d", minutes)
                val formattedSeconds = String.format(Locale.getDefault(), "%02d", seconds)

                updateTextViews(formattedHours, formattedMinutes, formattedSeconds)
            }

            // Nothing is reset at the finish, so the views keep the last tick's digits.
            override fun onFinish() {

            }
        }
        countDownTimer?.start()
    }

    private fun updateTextViews(hours: String, minutes: String, seconds: String) {
        // Only the first two characters are shown, so hours of 100 or more lose their last digit.
        tvHours1.text = hours[0].toString()
        tvHours2.text = hours[1].toString()
        tvMinutes1.text = minutes[0].toString()
        tvMinutes2.text = minutes[1].toString()
        tvSeconds1.text = seconds[0].toString()
        tvSeconds2.text = seconds[1].toString()
    }

    fun cancelTimer() {
        countDownTimer?.cancel()
    }
}
