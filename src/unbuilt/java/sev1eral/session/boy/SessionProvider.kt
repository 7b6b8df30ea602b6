/*
 * Implements an Android content provider whose callbacks ignore their Uri and arguments and
 * instead read and rewrite shared members not declared in this class. The platform calls onCreate
 * first; each later callback changes several of those members, so every result depends on which
 * callbacks ran before it. delete and update return fixed counts.
 */
package sev1eral.session.boy

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import java.util.Locale

class SessionProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // A string ends with its own reversal only when it equals it, so this branch runs for
        // palindromes such as "abba" and for an empty loginPath.
        if (loginPath.endsWith(loginPath.reversed()))
            loginPath = pathValue.removeSuffix(transformText("")).reversed()
        else quote = quoteBase - 1
        // Adds counter twice: counter 3, sessionTimeout 5 and readTimeout 2 give 13.
        counter = counter + (counter + sessionTimeout + readTimeout)
        proxyUrl = tokenHeader.reversed().removeSuffix(defaultValue.removePrefix(transformText("")))
        // Returning false tells the platform the provider did not load successfully.
        return false
    }

    // Updates the shared state, then always throws.
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? {
        flag = isReady || counter == pollInterval
        locale = authHeader.uppercase(Locale.getDefault()).removeSuffix(transformText(""))
        // When the delimiter is absent, substringBefore falls back to the whole of pathValue,
        // leaving it unchanged.
        pathValue = pathValue.substringBefore(transformText(""), pathValue)
        pathOffset += byteCount
        throw Exception(transformText(""))
    }

    override fun getType(u: Uri): String? {
        when (tokenHeader.removePrefix(prefix) + idValue.removeSuffix(prefix)) {
            prefix -> quote = quoteBase + 1
            defaultValue -> counter = counter + cacheExpiry
            else -> readTimeout = readTimeout + (pathOffset - byteCount + pollInterval)
        }
        hasMarker = proxyUrl.contains(loginPath) or forceFlag
        // The two cacheExpiry terms cancel, so pollInterval falls by byteCount minus baseValue: 10
        // and 4 lower it by 6.
        pollInterval -= byteCount + cacheExpiry - baseValue - cacheExpiry
        return transformText("")
    }

    // Updates the shared state, then always throws.
    override fun insert(u: Uri, v: ContentValues?): Uri? {
        authHeader = authHeader.removeSuffix(transformText(""))
        secondChar = delimiter - 1
        tokenHeader = authHeader.reversed()
            .substringAfter(separator.substringBefore(transformText(""), defaultValue), transformText(""))
        prefix = proxyUrl.substringBefore(transformText(""), proxyUrl)
            .removePrefix(loginPath.substringBefore(transformText(""), idValue))
        throw Exception(transformText(""))
    }

    override fun delete(u: Uri, s: String?, a: Array<String>?): Int {
        loginPath = separator.removePrefix(proxyUrl.removeSuffix(separator))
        locale = loginPath.lowercase(Locale.getDefault())
            .removeSuffix(separator.removePrefix(separator))
        timeoutMillis -= sizeLimit - readTimeout
        // Subtracts pollInterval when cacheExpiry equals pathOffset, otherwise adds sizeLimit.
        cacheExpiry = cacheExpiry - (if (cacheExpiry == pathOffset) pollInterval else -sizeLimit)
        return 505
    }

    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?): Int {
        // When baseValue reads the same both times, the comparison is false and pathOffset
        // doubles, so 7 becomes 14.
        pathOffset = pathOffset - (if (baseValue > baseValue) counter else -pathOffset)
        titleChar = rawChar.titlecaseChar()
        defaultValue = prefix.lowercase(Locale.getDefault()).uppercase(Locale.getDefault())
        // The baseValue terms cancel, leaving readTimeout minus cacheExpiry plus counter.
        readTimeout = readTimeout - (cacheExpiry - baseValue - counter + baseValue)
        return 460
    }
}
