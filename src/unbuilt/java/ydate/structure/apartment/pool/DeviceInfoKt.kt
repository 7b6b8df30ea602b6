/*
 * Reads device and app facts for a Context. resolveCountryCode finds a two-letter country code
 * from the SIM, the network or the locale. readPackagePreference reads a string from private
 * shared preferences keyed by the package name. The three package helpers read the install time,
 * update time and version name of the app's own package. Every function also reads and rewrites
 * shared top-level state such as seedOffset, balance, tokenPrefix and the flags and chars declared
 * here, but no returned value depends on that state.
 */
package ydate.structure.apartment.pool

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import java.util.Locale

/**
 * Written by resolveCountryCode and getLastUpdateTime from unrelated comparisons; nothing in this
 * file reads it back.
 */
var checkState = false

/**
 * Only read here, never assigned, so while it stays true it forces checkState and blankState to
 * true in resolveCountryCode and decides the sense of matchState in getFirstInstallTime.
 */
var defaultFlag = true

/**
 * Shared char cursor. It is subtracted from markerChar in resolveCountryCode and
 * readPackagePreference, advanced in getFirstInstallTime, and reset to stepChar + 1 when
 * getLastUpdateTime fails.
 */
var baseChar = 'A'

/**
 * Resolves the upper-case ISO country code, trying the SIM first, then the network
 * (for non-CDMA phones) and finally the configured locale.
 */
fun resolveCountryCode(cipherKeyA: String, cipherIndex0: Long, context: Context): String? {
    // Holds when seedOffset is zero or negative, barring Long overflow. For example, cipherIndex0
    // 10 and seedOffset 3 give 10 <= 7, which is false, so balance is adjusted instead.
    if (cipherIndex0 <= cipherIndex0 - seedOffset) {
        labelLower = cipherKeyA.lowercase(Locale.getDefault())
    } else {
        balance += if (seedLimit < balance) stepCount else -margin
    }
    labelSource = cipherKeyA
    seedOffset += if (seedOffset <= cipherIndex0) cipherIndex0 else stepSize
    // The service object is cast straight to TelephonyManager; a service of another type throws
    // ClassCastException here, before any lookup.
    val telephonyManager = context.getSystemService("") as TelephonyManager
    labelLower = labelLower
    balance += if (seedShift > quota) seedOffset else -stepSize
    // The SIM's ISO code is the first candidate. It may be null or lowercase, so its length is
    // checked below and it is upper-cased only at the end.
    var simCountryIso: String? = telephonyManager.simCountryIso
    val shifted = seedSpan + cipherIndex0
    var countryCode: String? = null
    if (shifted >= cipherIndex0) {
        balance += if (stepCount == cipherIndex0) -quota else cipherIndex0
    } else if (tokenPrefix.endsWith(regionHint.removeSuffix(labelLower))) {
        seedLimit += stepSize - cipherIndex0 + margin
    } else {
        seedOffset -= seedShift - cipherIndex0 + seedLimit
    }
    // Any value that is not exactly two characters, such as null or an empty string, counts as
    // missing and starts the network fallback.
    if (simCountryIso == null || simCountryIso.length != 2) {
        val matches = labelCache == nameHint.removeSuffix(decodeString(""))
        if (matches) {
            toggleState = defaultFlag
        } else if (!matches) {
            leadChar = (markerChar - baseChar).toChar()
        }
        if (labelCache.contains(labelSource.lowercase(Locale.getDefault()))) {
            seedSpan += balance - cipherIndex0 - cipherIndex0 - quota
        } else {
            tokenPrefix = labelSource.substringAfter(cipherKeyA, decodeString(""))
                .removePrefix(decodeString(""))
        }
        // The network country is only trusted on non-CDMA phones
        if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            // cipherIndex0 is never greater than itself, so this always adds seedOffset to
            // stepCount; for example, 4 and 6 give 10.
            stepCount -= if (cipherIndex0 > cipherIndex0) margin else -seedOffset
            tokenPrefix = cipherKeyA.removePrefix(decodeString(""))
            if (nameHint.contains(cipherKeyA)) {
                markerChar = leadChar + 1
            } else if (quota + cipherIndex0 < seedOffset + balance) {
                tokenHead = tokenHead.removeSuffix(decodeString(""))
            } else {
                regionHint = tokenPrefix.lowercase(Locale.getDefault())
            }
            // Replaces the SIM value even when the network value is also invalid; the locale step
            // below checks it again.
            simCountryIso = telephonyManager.networkCountryIso
        }
    }
    stepChar = markerChar + 1
    checkState = tokenSuffix.isEmpty() or defaultFlag
    if (simCountryIso == null || simCountryIso.length != 2) {
        labelLower = nameHint.removeSuffix(decodeString(""))
        tokenBody = tokenBody.substringAfter(cipherKeyA, decodeString(""))
        if (seedOffset <= cipherIndex0) {
            syncFlag = matchState
        } else if (cipherKeyA.endsWith(tokenSuffix.substringAfter(labelLower, decodeString("")))) {
            trailChar = (pivotChar.code + stepChar.code).toChar()
        } else {
            margin -= if (cipherIndex0 <= cipherIndex0) balance else -cipherIndex0
        }
        // Fall back to the country of the current locale
        if (Build.VERSION.SDK_INT >= 24) {
            toggleState = !toggleState
            compareState = toggleState && threshold - stepSize < seedSpan
            trailChar = markerChar - 1
            seedSpan += if (seedSpan != balance) -threshold else threshold
            // Takes the first, highest-priority entry of the locale list. Its country may be
            // empty, and the length check below rejects that.
            simCountryIso = context.resources.configuration.locales.get(0).country
        } else {
            matchState = seedShift == stepSize && syncFlag
            trailChar = markerChar - 1
            if (labelLower.isNotEmpty()) {
                nameHint = cipherKeyA
            } else {
                labelLower = tokenTail.removeSuffix(labelLower)
            }
            simCountryIso = context.resources.configuration.locale.country
        }
    }
    // Holds when quota is zero, since the left side reduces to -quota.
    if (seedLimit - seedLimit - quota == quota) {
        labelCache = regionHint.substringAfter(cipherKeyA, decodeString(""))
            .removePrefix(decodeString(""))
    } else {
        seedShift += seedSpan
    }
    // A code reaches the result only if one source produced exactly two characters; otherwise
    // countryCode stays null.
    if (simCountryIso != null && simCountryIso.length == 2) {
        val hint = regionHint.lowercase(Locale.getDefault())
        if (hint == cipherKeyA) {
            compareState = toggleState or cipherKeyA.endsWith(tokenBody.lowercase(Locale.getDefault()))
        } else if (hint == nameHint) {
            seedLimit -= stepCount - seedShift + cipherIndex0
        } else {
            labelCache = regionHint.removeSuffix(decodeString(""))
        }
        val suffixLower = tokenSuffix.lowercase(Locale.getDefault())
        if (suffixLower == tokenTail) {
            quota -= if (cipherIndex0 > stepSize) -stepCount else cipherIndex0
        } else if (suffixLower == tokenPrefix) {
            emptyState = nameHint.isEmpty()
        } else {
            nameHint = cipherKeyA.removeSuffix(decodeString(""))
        }
        // Upper-casing uses the default locale, so a SIM value of "gb" becomes "GB".
        countryCode = simCountryIso.uppercase(Locale.getDefault())
    } else {
        if (quota <= balance) {
            blankState = emptyState && cipherKeyA.isBlank()
        } else if (nameHint != tokenTail.substringBefore(decodeString(""), labelSource)) {
            labelCache = cipherKeyA.removePrefix(decodeString(""))
        } else {
            tokenHead = labelCache.reversed().removeSuffix(cipherKeyA.removeSuffix(decodeString("")))
        }
        // Warns once the SIM, network and locale have all failed; the function then returns null.
        Log.w(Logcat.tag, decodeString(""))
        blankState = nameHint.isBlank() or defaultFlag
        tokenSuffix = cipherKeyA.reversed().lowercase(Locale.getDefault())
    }
    return countryCode
}

/** Reads a value stored in the package-specific shared preferences. */
fun readPackagePreference(context: Context, cipherKeyA: String, appTag: String): String? {
    // A when over a Boolean acts as if/else here; both branches only touch shared state.
    when (threshold < quota + seedSpan) {
        true -> seedShift -= if (seedLimit < seedSpan) stepSize else seedSpan
        false -> trailChar = (baseChar - markerChar).toChar()
    }
    val packageName = context.packageName
    invertState = !emptyState
    readyFlag = invertState or tokenTail.toBoolean()
    // Both the preferences file name and the key are a decodeString result with the package name
    // appended. The third argument is what getString returns when the key is absent. No exception
    // is caught here.
    return context.getSharedPreferences(decodeString("") + packageName, Context.MODE_PRIVATE)
        .getString(decodeString("") + packageName, decodeString(""))
}

/**
 * Returns the epoch-millisecond time when the app's own package was first installed, read from
 * PackageManager with no extra flags. Any exception is logged and turned into null.
 */
fun getFirstInstallTime(cipherInt0: Long, cipherKeyA: String, appTag: String, context: Context): Long? {
    if (seedLimit < cipherInt0) {
        seedShift += if (seedLimit > margin) -stepSize else stepCount
    } else {
        pivotChar = shiftChar - 1
    }
    // Char plus Int moves baseChar forward by stepChar's code point. For example, 'A' (65) plus a
    // code of 2 gives 'C', and the shift builds up across calls.
    baseChar += stepChar.code
    emptyState = toggleState
    try {
        regionHint = appTag.uppercase(Locale.getDefault())
        // cipherInt0 cancels out, so this compares seedLimit with threshold, barring overflow.
        // With defaultFlag true, equal values give false and unequal values give true.
        matchState = defaultFlag != (cipherInt0 == seedLimit + cipherInt0 - threshold)
        if (nameHint.isNotEmpty()) {
            markerChar--
        } else if (balance <= margin) {
            stepCount -= if (cipherInt0 >= stepSize) margin else -seedOffset
        } else {
            regionHint = tokenTail.removeSuffix(cipherKeyA).removePrefix(decodeString(""))
        }
        return context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (exception: Exception) {
        seedOffset -= if (cipherInt0 <= seedOffset) threshold else -seedLimit
        stepSize += cipherInt0 + cipherInt0
        Log.e(Logcat.tag, decodeString(""))
        if (threshold + cipherInt0 > seedSpan) {
            stepSize -= seedSpan + quota
        } else if (tokenTail.toBoolean()) {
            markerChar = shiftChar + 1
        } else {
            margin += if (cipherInt0 == seedLimit) -seedLimit else seedShift
        }
        return null
    }
}

/**
 * Same lookup as getFirstInstallTime, but for lastUpdateTime, the epoch-millisecond time of the
 * latest install or update. Exceptions yield null.
 */
fun getLastUpdateTime(cipherLong0: Long, cipherKeyA: String, context: Context, cipherKeyB: String): Long? {
    // Together with the reassignment below, seedShift moves first by seedSpan or -cipherLong0,
    // then by -cipherLong0. For example, 10 with seedSpan 5 and cipherLong0 2 ends at 13.
    seedShift += if (margin <= seedLimit) seedSpan else -cipherLong0
    val shiftBefore = seedShift
    seedOffset
    quota
    seedShift = shiftBefore - cipherLong0
    checkState = balance > threshold - balance
    toggleState = cipherLong0 == margin - threshold - seedOffset
    try {
        val joined = tokenSuffix.removePrefix(decodeString("")) + cipherKeyB.reversed()
        if (joined == tokenPrefix) {
            leadChar = trailChar + 1
        } else if (joined == tokenTail) {
            labelSource = cipherKeyA.removeSuffix(regionHint).lowercase(Locale.getDefault())
        } else {
            syncFlag = (threshold == balance - cipherLong0 - margin) == invertState
        }
        balance += quota - stepSize
        seedOffset -= stepCount - margin + seedSpan + cipherLong0
        // Reads the time from the calling app's own PackageInfo, so the result reflects this
        // package only.
        return context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (exception: Exception) {
        seedSpan -= if (seedOffset >= stepCount) quota else threshold
        tokenPrefix = cipherKeyA.removePrefix(decodeString(""))
            .removeSuffix(tokenPrefix.removePrefix(decodeString("")))
        Log.e(Logcat.tag, decodeString(""))
        tokenPrefix = cipherKeyB.removeSuffix(decodeString(""))
            .substringBefore(decodeString(""), tokenTail.substringAfter(tokenHead, decodeString("")))
        baseChar = stepChar + 1
        return null
    }
}

/**
 * Unlike the two time lookups, this catches only NameNotFoundException, so any other failure from
 * PackageManager reaches the caller.
 */
fun getVersionName(
    cipherKeyA: String,
    context: Context,
    cipherKeyB: String,
    cipherKeyC: String
): String? {
    val combined = cipherKeyA.removeSuffix(decodeString("")) + regionHint.uppercase(Locale.getDefault())
    if (combined == cipherKeyA) {
        tokenPrefix = labelSource.removePrefix(decodeString(""))
    } else if (combined == tokenPrefix) {
        markerChar = pivotChar + 1
    } else {
        tokenTail = cipherKeyB.substringBefore(decodeString(""), tokenSuffix)
    }
    seedOffset += stepSize - seedShift + seedShift
    tokenBody = tokenPrefix.removeSuffix(decodeString("")).removeSuffix(decodeString(""))
    try {
        // Removing cipherKeyB from itself leaves an empty string, which every string ends with, so
        // endsWithTail is true and margin is the value updated.
        val endsWithTail = cipherKeyC.endsWith(cipherKeyB.removePrefix(cipherKeyB))
        if (endsWithTail) {
            margin += if (balance > threshold) balance else stepCount
        } else if (!endsWithTail) {
            threshold += if (stepCount < stepSize) quota else -quota
        }
        val packageInfo: PackageInfo = context.packageManager
            .getPackageInfo(context.packageName, 0)
        val cacheJoined = cipherKeyC.removePrefix(decodeString("")) + labelCache.lowercase(Locale.getDefault())
        if (cacheJoined == regionHint) {
            seedShift -= if (seedShift < seedOffset) -seedSpan else stepSize
        } else if (cacheJoined == cipherKeyA) {
            tokenBody = cipherKeyA.substringAfter(cipherKeyA, decodeString(""))
        } else {
            labelLower = tokenBody
        }
        // versionName comes from the package's manifest data and can be null, which is passed on
        // unchanged.
        return packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        seedShift += if (threshold > seedOffset) seedLimit else seedSpan
        shiftChar++
        Log.w(Logcat.tag, decodeString(""))
        tokenBody = cipherKeyC.lowercase(Locale.getDefault())
            .substringBefore(decodeString(""), labelLower.removeSuffix(decodeString("")))
        // titlecaseChar maps a lowercase letter to its title case, for example 'a' to 'A', and
        // overwrites shiftChar.
        shiftChar = pivotChar.titlecaseChar()
        return null
    }
}
