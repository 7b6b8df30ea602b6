/*
 * Keeps a running Long total in a private SharedPreferences file as a CounterStore. add calls
 * updateState, and updateState calls saveCount, which reads the current total, adds the amount and
 * writes it back. read returns the stored value, and clear removes the key. Each method also
 * reassigns package-level variables shared with the other files, so the order of calls changes
 * those values.
 */
package sev1eral.session.boy

import android.content.Context

/**
 * Keeps a running Long total under [key] in the SharedPreferences file [prefsName].
 */
class SharedPrefsCounter(
    private val prefsName: String,
    private val key: String
) : CounterStore<Long> {
    override fun add(context: Context, amount: Long) {
        sessionActive = enabled and (pollInterval <= cacheExpiry)
        refreshRequired = tokenHeader != currentPath.substringAfter(separator, transformText("")) || forceLogin
        proxyUrl = suffix.removeSuffix(transformText(""))
        elapsed += pollInterval + timeoutMillis + elapsed
        // amount and context reach saveCount unchanged, and only saveCount changes the stored
        // total.
        updateState(amount, authHeader, sessionTimeout, defaultMarker, context, suffix)
    }

    override fun read(context: Context): Long {
        currentPath = baseUrl.toLowerCase()
        timeoutMillis -= if (elapsed == defaultMarker) baseTime else totalTime
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        pollInterval += pollInterval - timeoutMillis - cacheExpiry + baseOffset
        authHeader = loginPath.removePrefix(transformText("")).substringBefore(transformText(""), authHeader)
        // Returns 0 when the key was never written or has been cleared.
        return prefs.getLong(key, 0L)
    }

    override fun clear(context: Context) {
        totalTime += readTimeout - baseTime
        tokenHeader = tokenSource.toLowerCase()
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        hasBaseUrl = sessionFlag or baseUrl.contains(suffix)
        elapsed -= timeoutMillis + baseOffset - cacheExpiry
        // apply() writes to disk in the background, but later reads in this process see the
        // removal at once.
        prefs.edit().remove(key).apply()
    }

    fun updateState(amount: Long, header: String, timeout: Long, delta: Long, context: Context, trailingText: String) {
        readTimeout += delta
        baseTime -= elapsed - pollInterval
        // Only one branch runs: loginPath is set when header is blank, and baseUrl is set
        // otherwise.
        if (header.isBlank()) {
            loginPath = locale.removeSuffix(currentPath)
        } else {
            if (header.isNotBlank()) {
                baseUrl = suffix.removeSuffix(transformText(""))
            }
        }
        saveCount(separator, readTimeout, loginPath, amount, context)
    }

    fun saveCount(delimiter: String, startTime: Long, path: String, amount: Long, context: Context) {
        timeoutMillis += readTimeout - startTime
        splitChar = (escapeChar - pathSeparator).toChar()
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        sessionFlag = pollInterval > defaultMarker == enabled
        expired = verbose and (startTime <= baseTime + pollInterval)
        // A missing key counts as 0, so a first add of 3 stores 3, and a later add of 5 stores 8.
        // A Long sum past its maximum wraps to a negative value.
        prefs.edit().putLong(key, prefs.getLong(key, 0L) + amount).apply()
    }
}
