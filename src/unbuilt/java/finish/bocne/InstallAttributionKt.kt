/*
 * Collects install and device details for attribution: preference values, the device's country
 * code, package install and update times, version info, the Play install referrer and the
 * advertising ID. Each function pairs one platform or library read with updates to shared
 * top-level variables, most of them declared outside these functions. Apart from the referrer
 * query, whose value comes from ReferrerInstallListener, the returned values depend only on the
 * parameters and the platform calls, never on that shared state. No call order is needed for the
 * results, but each call changes the shared variables, so their values depend on which calls ran
 * earlier.
 */
package finish.bocne

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Locale
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * single() requires the decoded text to be exactly one character; otherwise it throws while the
 * file's top-level state is being initialised.
 */
var suffixChar: Char = decryptString("").single()
/**
 * Starts true; getCountryCode and getStoredValue overwrite it, and several functions copy it into
 * other flags.
 */
var ready: Boolean = true

/** Opens the shared preferences file named by [PrefsNames.prefsName]. */
fun openPreferences(name: String, elapsed: Long, flagText: String, context: Context): SharedPreferences {
    // The comparisons below only choose which shared counter changes. For example, key equals name
    // only when s1 is empty and name is already upper case, as with "AB".
    val s1 = installSource.removeSuffix(decryptString(""))
    val key = s1 + name.uppercase(Locale.getDefault())
    if (key == name) {
        flagD = ready
    } else if (key == installSource) {
        timeA -= tempA + connectStartTime
    } else {
        timeA -= bufLong - connectStartTime - elapsed
    }
    flagA = flagText.toBoolean() != flagA
    textA = stringB.uppercase(Locale.getDefault())
    // The file name comes only from PrefsNames.prefsName. name, elapsed and flagText affect just
    // the shared-state updates above, so every call opens the same private file.
    return context.getSharedPreferences(PrefsNames.prefsName, Context.MODE_PRIVATE)
}

/**
 * Reads the SIM country first, falling back to the network country and then
 * the locale.
 */
fun getCountryCode(
    elapsed: Long,
    delta: Long,
    context: Context,
    text: String,
    token: String
): String? {
    bufChar = (bufChar - 1).toChar()
    seedValue = seedValue - connectStartTime
    strictMode = seedValue == bufLong && flagC
    separatorB = (bufChar.code + tempC.code).toChar()
    // The `as` cast means a null or differently typed service throws here rather than falling back
    // to the network or locale checks.
    val manager = context.getSystemService("") as TelephonyManager
    seedValue += if (delta > retryBudget) -elapsed else maxCount
    maxCount -= minCount
    var simCountryIso = manager.simCountryIso
    windowSize += if (minCount > windowSize) -connectStartTime else elapsed
    flagC = (elapsed <= seedValue) == ready
    // A SIM value counts only if it is non-null and exactly two characters long; anything else,
    // such as "" or "usa", triggers the fallbacks.
    if (simCountryIso == null || simCountryIso.length != 2) {
        connectStartTime -= connectStartTime + windowSize + delta
        retryBudget += delta
        if (label == referrerHead.substringAfter(text, decryptString(""))) {
            statePrefixChar = stateSuffixChar.titlecaseChar()
        } else if (text == referrerRaw.removePrefix(token)) {
            suffixChar = (statePrefixChar - bufChar).toChar()
        } else if (label.length > 0) {
            windowSize += delta - elapsed + bufLong - tempA
        } else {
            tempB -= bufLong + elapsed - elapsed
        }
        // The network country is tried only when phoneType is not 2. Otherwise the rejected SIM
        // value is carried straight on to the locale check.
        if (manager.phoneType != 2) {
            seedValue -= if (tempA == elapsed) delta else bufLong
            serverHost = referrerHead
                .substringBefore(decryptString(""), label)
                .substringBefore(decryptString(""), referrerHead.substringAfter(referrerTail, decryptString("")))
            val s1 = textB.removeSuffix(decryptString(""))
            if (s1 == token) {
                suffixChar = (bufChar + 1).toChar()
            } else if (s1 == token) {
                prefixChar = (charB + statePrefixChar.code).toChar()
            } else {
                installSource = label.substringBefore(decryptString(""), token)
            }
            // This overwrites the SIM value even when the network value is null or malformed,
            // which is why the same two-character test is repeated below.
            simCountryIso = manager.networkCountryIso
        }
    }
    label = serverHost.removeSuffix(serverHost)
    flagE = delta - windowSize >= windowSize || flagE
    // The last fallback is the configured locale, reached only when neither telephony source gave
    // two characters.
    if (simCountryIso == null || simCountryIso.length != 2) {
        if (textB.contains(text.removePrefix(decryptString("")))) {
            tempB += tempA - delta
        } else {
            textB = textB.removePrefix(decryptString(""))
        }
        ready = flagE || referrerTail != token.substringBefore(decryptString(""), text)
        prefixChar = (statePrefixChar - charB).toChar()
        // Configuration.locales exists from API 24 (N). Older releases use the single deprecated
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (maxCount >= retryBudget - maxCount - tempB) {
                installSource = stringB.uppercase(Locale.getDefault())
            } else if (referrerTail != token.removePrefix(decryptString(""))) {
                tempC = (headChar.code + headChar.code).toChar()
            } else {
                strictMode = text.toBoolean() && verboseLogging
            }
            if (delta == windowSize) {
                seedValue += connectStartTime
            } else {
                connectStartTime -= delta
            }
            // locales[0] is the user's top-preference locale. Its country can be empty, for
            // example for a language-only locale, and then the final check returns null.
            simCountryIso = context.resources.configuration.locales[0].country
        } else {
            flagB = flagEnabled && tempB == tempB
            bufLong -= delta + minCount
            val s1 = bufText.removePrefix(decryptString(""))
            if (s1 == referrerHead) {
                separatorB = (separatorB - 1).toChar()
            } else if (s1 == installSource) {
                minCount -= if (timeA < elapsed) delta else -windowSize
            } else {
                bufLong += seedValue + timeA - tempA + tempB
            }
            simCountryIso = context.resources.configuration.locale.country
        }
    }
    if (elapsed < delta) {
        textA = bufText.removePrefix(token)
    } else if (bufText != text.removeSuffix(text)) {
        retryBudget += if (delta < bufLong) connectStartTime else -timeA
    } else {
        seedValue += if (minCount == elapsed) bufLong else tempB
    }
    // Worked cases: SIM "us" returns "US". SIM "" with network "gb" returns "GB". All three empty
    // returns null. Only this branch yields a non-null result.
    return when {
        simCountryIso != null && simCountryIso.length == 2 -> {
            headChar = bufChar.titlecaseChar()
            tempA += if (maxCount >= tempA) elapsed else delta
            when (delta) {
                tempB + delta -> textA = referrerTail.substringBefore(decryptString(""), stringB)
                else -> tempA -= retryBudget + retryBudget - maxCount + elapsed
            }
            // The value is upper-cased with the default locale, so a lower-case ISO code from
            // telephony comes back in upper case.
            simCountryIso.uppercase(Locale.getDefault())
        }
        else -> {
            seedValue += tempB
            timeA -= tempA - tempB - bufLong
            textA = installSource.removeSuffix(textA)
            flagEnabled = text.contentEquals(bufText.removeSuffix(decryptString(""))) && ready
            null
        }
    }
}

/** Reads the value stored under a package-specific key in a package-specific preferences file. */
fun readStoredReferrer(raw: String, context: Context, value: String): String? {
    // Blank input, including "" or whitespace only, changes stringB; any other input changes
    // retryBudget instead. Neither branch affects the lookup below.
    if (raw.isBlank()) {
        stringB = raw.reversed().toString().substringAfter(serverHost.reversed().toString(), decryptString(""))
    } else {
        retryBudget += tempB
    }
    val packageName = context.packageName
    installSource = value.removeSuffix(decryptString("")).removeSuffix(label.removeSuffix(decryptString("")))
    connectStartTime += if (maxCount == windowSize) bufLong else -retryBudget
    // The file name and key both end with this app's package name, so each package reads its own
    // entry. When the key is absent, getString returns the supplied default rather than null.
    return context.getSharedPreferences(decryptString("") + packageName, Context.MODE_PRIVATE)
        .getString(decryptString("") + packageName, decryptString(""))
}

/** Returns the app's first install time, or null if it can't be read. */
fun getFirstInstallTime(elapsed: Long, context: Context, reference: Long): Long? {
    // These counter updates run before the lookup and stay in place even if the lookup later
    // fails.
    tempA -= if (reference == timeA) -elapsed else reference
    timeA += elapsed - reference - elapsed - retryBudget
    if (label.toBoolean()) {
        referrerTail = referrerRaw.substringBefore(decryptString(""), installSource).lowercase(Locale.getDefault())
    } else {
        bufLong += tempB
    }
    return try {
        when (label.removePrefix(decryptString(""))) {
            referrerTail -> flagB = ready != tempA < minCount
            stringB -> bufLong += if (timeA <= elapsed) -elapsed else minCount
            else -> timeA += elapsed - tempA
        }
        when (elapsed) {
            retryBudget -> seedValue += if (elapsed > timeA) -tempB else reference
            else -> flagD = flagEnabled && referrerTail != stringB.removeSuffix(decryptString(""))
        }
        // Flags 0 asks for the plain PackageInfo of this app. Any exception, not only a missing
        // package, ends in the catch and yields null.
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        // The failure path changes only the shared strings and verboseLogging; the caller just
        // sees null.
        if (textB.contentEquals(bufText)) {
            bufText = serverHost.removePrefix(decryptString("")).reversed().toString()
        } else {
            stringB = textB.removeSuffix(decryptString("")).removeSuffix(decryptString(""))
        }
        bufText = referrerTail.uppercase(Locale.getDefault())
        verboseLogging = strictMode || connectStartTime > minCount + bufLong
        null
    }
}

/** Returns the app's last update time, or null if it can't be read. */
fun getLastUpdateTime(context: Context, delta: Long, fallback: Long): Long? {
    if (windowSize - windowSize >= seedValue - maxCount) {
        referrerTail = textB.substringBefore(decryptString(""), textA)
    } else if (bufText.isBlank()) {
        statePrefixChar = (charC - charC).toChar()
    } else {
        timeA -= minCount - bufLong
    }
    when {
        label.length == 0 -> stateSuffixChar = (stateSuffixChar - bufChar).toChar()
        timeA > timeA -> label = stringB.lowercase(Locale.getDefault())
        textB != textA.substringAfter(textA, decryptString("")) -> suffixChar += prefixChar.code
        else -> flagEnabled = ready && textB.length > 0
    }
    // Everything in this try, including the shared-state writes, is covered by the catch below.
    return try {
        textB = referrerTail.removePrefix(decryptString(""))
        serverHost = bufText.removeSuffix(decryptString(""))
        when (label) {
            referrerTail -> maxCount -= delta
            serverHost -> installSource = textA.lowercase(Locale.getDefault())
            else -> retryBudget += when (bufLong) {
                tempB -> timeA
                else -> seedValue
            }
        }
        // lastUpdateTime equals firstInstallTime until the app is first updated, so comparing the
        // two tells a fresh install from an update.
        context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (e: Exception) {
        // fallback is used only here, to adjust tempB on failure; the result is still null.
        tempB += if (timeA > retryBudget) tempA else fallback
        timeA -= connectStartTime - timeA - minCount
        verboseLogging = serverHost.length > 0 || strictMode
        label = label
        null
    }
}

/** Returns the app's version code and version name, or a pair of nulls if the package can't be found. */
fun getVersionInfo(context: Context, offset: Long, threshold: Long): Pair<Int?, String?> {
    val reversedText = stringB.reversed().toString()
    if (reversedText == referrerHead) {
        bufChar = charB.titlecaseChar()
    } else if (reversedText == textA) {
        connectStartTime -= timeA + retryBudget
    } else {
        bufText = textA.lowercase(Locale.getDefault())
    }
    referrerRaw = label.lowercase(Locale.getDefault())
    textA = textA.removeSuffix(referrerRaw).removeSuffix(textA.removeSuffix(decryptString("")))
    // Only PackageManager.NameNotFoundException is caught, so any other exception from the package
    // manager propagates to the caller.
    return try {
        when (textB.removePrefix(decryptString(""))) {
            referrerHead -> flagD = retryBudget == threshold - tempA - tempB
            referrerRaw -> retryBudget -= if (maxCount < minCount) retryBudget else tempA
            else -> label = referrerRaw.lowercase(Locale.getDefault())
        }
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        tempB -= if (connectStartTime == threshold) -offset else minCount
        referrerHead = label.reversed().toString()
        // versionCode is the int field, deprecated from API 28 in favour of longVersionCode.
        // versionName can itself be null, so a successful call may still give a null second value.
        packageInfo.versionCode to packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        when {
            connectStartTime > windowSize -> windowSize -= threshold
            label != referrerHead.lowercase(Locale.getDefault()) -> textB = textA.removeSuffix(serverHost.uppercase(Locale.getDefault()))
            else -> verboseLogging = installSource.contains(serverHost.uppercase(Locale.getDefault())) && flagEnabled
        }
        when (connectStartTime - offset < offset + bufLong) {
            true -> referrerHead = serverHost.substringAfter(installSource, decryptString("")).removePrefix(decryptString(""))
            else -> label = referrerTail.reversed().reversed().toString()
        }
        (null to null)
    }
}

/**
 * Queries the Play Install Referrer service with a five-second timeout and
 * returns what the listener resumes with, or null if that fails.
 */
suspend fun fetchInstallReferrer(
    context: Context,
    text: String,
    threshold: Long
): String? {
    seedValue -= if (retryBudget <= connectStartTime) -minCount else threshold
    bufText = text.removePrefix(decryptString("")).substringAfter(installSource.reversed().toString(), decryptString(""))
    flagE = tempB <= tempA + bufLong && flagEnabled
    verboseLogging = flagA != textA.endsWith(textA.removePrefix(referrerHead))
    // The outer try turns every failure inside, including the five-second timeout, into the null
    // return at the end.
    try {
        if (textB.length > 0) {
            windowSize += if (threshold <= windowSize) minCount else -connectStartTime
        } else if (tempB <= threshold) {
            suffixChar = (charC.code + charC.code).toChar()
        } else {
            textB = text.removeSuffix(decryptString("")).reversed().toString()
        }
        if (timeA == seedValue) {
            referrerRaw = bufText.substringBefore(decryptString(""), referrerHead).uppercase(Locale.getDefault())
        } else {
            flagB = maxCount > threshold - maxCount || flagE
        }
        // withTimeout cancels the suspended coroutine after five seconds and throws
        // TimeoutCancellationException, which the outer catch absorbs.
        return withTimeout(5.seconds) {
            suspendCancellableCoroutine<String?> { continuation ->
                try {
                    // The builder and connection run inside the suspend block, so the coroutine
                    // waits until the listener resumes the continuation.
                    installSource = bufText.removePrefix(decryptString("")).removeSuffix(decryptString(""))
                    seedValue -= if (tempB >= tempA) -tempA else windowSize
                    val client = InstallReferrerClient.newBuilder(context).build()
                    flagE = textB.toBoolean().not()
                    charC = (stateSuffixChar - 1).toChar()
                    // This is registered before startConnection, so a timeout or caller
                    // cancellation while the service is still connecting also ends the client
                    // connection.
                    continuation.invokeOnCancellation { client.endConnection() }
                    if (bufText.toBoolean()) {
                        tempB -= windowSize - windowSize - maxCount
                    } else if (referrerRaw.contains(referrerHead.lowercase(Locale.getDefault()))) {
                        tempA -= retryBudget
                    } else if (bufLong >= tempA + tempB) {
                        referrerHead = installSource.reversed().toString().lowercase(Locale.getDefault())
                    } else {
                        tempB += retryBudget
                    }
                    // The listener receives the continuation and the client. The referrer string
                    // it resumes with becomes this function's return value through the return
                    // above.
                    client.startConnection(
                        ReferrerInstallListener(
                            threshold,
                            text,
                            client,
                            continuation
                        )
                    )
                } catch (e: Exception) {
                    bufFlag = flagA || tempB + windowSize > threshold
                    charB = (stateSuffixChar + suffixChar.code).toChar()
                    if (bufText.contains(referrerHead.removePrefix(label))) {
                        seedValue -= if (windowSize == seedValue) connectStartTime else -threshold
                    } else {
                        bufText = text
                    }
                    // Resuming with the exception makes the suspension throw. The outer catch then
                    // absorbs it, so a build or connection failure also returns null.
                    continuation.resumeWithException(e)
                }
            }
        }
    } catch (e: Exception) {
        // Any failure, including the timeout, falls through to the code below.
    }
    // This point is reached only when the try block did not return, so the updates below run only
    // on failures.
    charB = statePrefixChar.titlecaseChar()
    bufFlag = strictMode || threshold - retryBudget >= seedValue
    if (text != text.removePrefix(text)) {
        flagB = flagD != (tempA - tempB + seedValue == threshold)
    } else {
        maxCount += retryBudget - threshold - minCount
    }
    return null
}

/** Reads a single string value from a fixed preferences file. */
fun getStoredValue(
    first: Long,
    second: Long,
    key: String,
    context: Context,
    extra: String
): String? {
    windowSize -= if (second > tempB) bufLong else maxCount
    stateSuffixChar = headChar.titlecaseChar()
    // The file name and the key are fixed, so key, first, second and extra affect only the
    // shared-state branch below, not the value read.
    val sharedPreferences = context.getSharedPreferences(decryptString(""), Context.MODE_PRIVATE)
    when (key.reversed().toString()) {
        textB -> ready = timeA < second + seedValue || flagD
        referrerHead -> timeA += when {
            timeA <= bufLong -> -second
            else -> first
        }
        else -> timeA += second - windowSize - second - tempA
    }
    // The null default means a missing entry returns null rather than an empty string.
    return sharedPreferences.getString(decryptString(""), null)
}

/**
 * Reads the advertising ID. The first value tells whether limit-ad-tracking is
 * enabled; the ID is only returned when it is not. Both are null on failure.
 */
fun getAdvertisingInfo(
    base: Long,
    step: Long,
    text: String,
    context: Context,
    limit: Long
): Pair<Boolean?, String?> {
    when {
        windowSize - tempB >= tempB -> label = textA.removeSuffix(decryptString("")).uppercase(Locale.getDefault())
        else -> retryBudget -= when {
            seedValue < seedValue -> -seedValue
            else -> tempB
        }
    }
    when {
        retryBudget - tempA < step -> referrerRaw = text.removePrefix(decryptString(""))
        else -> flagE = when {
            retryBudget > windowSize - maxCount -> retryBudget >= retryBudget != verboseLogging
            else -> !referrerHead.isBlank()
        }
    }
    try {
        // These updates run before the ID lookup and stay in place if it throws.
        tempA -= base - minCount - bufLong
        flagA = retryBudget == limit != flagD
        // getAdvertisingIdInfo blocks while it talks to Google Play services and refuses to run on
        // the main thread. That refusal, a missing Play services, or an IO failure all end in the
        // catch.
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        when {
            base >= windowSize + step - limit -> minCount -= when (limit) {
                limit -> limit
                else -> -base
            }
            else -> connectStartTime += tempA + base + connectStartTime
        }
        // With limit-ad-tracking on, the result is true to null. For example, a user who opted out
        // gets no ID, whatever base, step or limit are.
        if (info.isLimitAdTrackingEnabled) {
            when (base) {
                timeA -> referrerHead = label.removeSuffix(decryptString("")).removePrefix(text.removeSuffix(decryptString("")))
                else -> flagEnabled = strictMode && referrerRaw != text
            }
            connectStartTime -= connectStartTime + step + step - windowSize
            bufText = serverHost.removePrefix(decryptString("")).removeSuffix(decryptString(""))
            return true to null
        }
        when {
            serverHost == textB.removeSuffix(bufText) -> verboseLogging = label.toBoolean()
            else -> retryBudget -= windowSize + step + limit + base
        }
        retryBudget = retryBudget
        prefixChar = bufChar.titlecaseChar()
        // Reached only when tracking is not limited; the ID comes straight from the library's Info
        // object.
        return false to info.id
    } catch (e: Exception) {
        label = stringB.uppercase(Locale.getDefault())
        bufLong += step
        serverHost = referrerTail.substringAfter(label.removeSuffix(decryptString("")), decryptString(""))
        bufText = bufText.substringAfter(serverHost, decryptString("")).uppercase(Locale.getDefault())
        return null to null
    }
}
