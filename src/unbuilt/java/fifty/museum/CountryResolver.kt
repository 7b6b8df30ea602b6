/*
 * Reads device and app facts through Android services: a two-letter country code tried from the
 * SIM, then the mobile network, then the device locale, a string from a per-package
 * SharedPreferences file, and this package's first-install time, last-update time and version
 * name. Every function also reads and rewrites the shared top-level mutable state declared here
 * and alongside it. None of the returned values read that state, and the functions need no call
 * order among them for their results. Failed lookups end in a log line and a null return.
 */
package fifty.museum

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import java.util.Locale

/**
 * Shared across calls: the locale branch of resolveCountryCode and readPrefValue read it, and it
 * is replaced by the upper-cased key whenever resolveCountryCode finds no usable code.
 */
var cachedSuffix = "".decoded()

var stepSize = 'Y'

var titleChar = 'n'

var installerTag: String = "".decoded()

var markChar = 'H'

/**
 * Mutable counter starting at 1449 that most functions fold into arithmetic on other counters; the
 * failure path of getFirstInstallTime may lower it.
 */
var baseOffset: Long = 1449

var digitChar = '5'

/**
 * Combined with != into stateFlag in resolveCountryCode, so a true value inverts that comparison;
 * readPrefValue copies it into configEnabled.
 */
var invertedFlag = false

// Country code from the SIM, then from the network (non-CDMA phones), then from the device locale.
fun resolveCountryCode(key: String, context: Context, tag: String): String? {
    // This branch and the following when only touch shared state; countryCode is not set until the
    // SIM lookup below.
    if (cacheValue.isBlank()) {
        cacheValue =tag.substringAfter(configSuffix, "".decoded())
    } else if (!cacheValue.isBlank()){
        configValue =installerTag.toUpperCase().substringBefore("".decoded(),
            configName.removePrefix(tag)
        )
    }

    when {
        cacheTime >= configBase -> {
            startOffset += if (cacheTime <= configOffset) -cacheDelta
            else cacheOffset
        }
        cacheTime < configBase -> {
            label=label.removePrefix("".decoded()).toUpperCase()
        }
    }


    // The unchecked cast throws if the lookup yields null or another type, so in that case none of
    // the fallbacks below are tried.
    val tm: TelephonyManager = context.getSystemService("".decoded()) as TelephonyManager


    if (configValue.toBoolean()) {
        installerTag=configName.removeSuffix(key)
            .removeSuffix(key.substringBefore("".decoded(), key))
    } else {
        configOffset -= cacheOffset
            .plus(baseOffset)
            .minus(cacheTime)
            .plus(baseOffset)
    }

    // Any value that is not exactly two characters, for example an empty string, fails the check
    // below and moves on to the next source.
    var countryCode: String? = tm.simCountryIso
    cacheDelta -= startOffset+ cacheOffset
    configFlag=configLimit==endOffset


    if (countryCode == null || countryCode.length != 2) {
        cacheCode = key.toUpperCase()
        cacheCode = key.removeSuffix(label)

        if (installerTag.contentEquals(tag.removePrefix(cacheCode))) {
            configOffset -= baseOffset+ startOffset+ cacheDelta+ baseOffset
        } else {
            titleChar = baseChar.titlecaseChar()
        }

        // On CDMA phones the network is skipped and countryCode keeps the rejected SIM value,
        // which the next length check rejects again, so control goes straight to the locale.
        if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            configOffset -= if (configOffset < stateValue) -configBase
            else startOffset
            configValue =
                tag.substringAfter(key , "".decoded())
            installerTag=configPath.toLowerCase().reversed()
            configPath = configPath.removePrefix("".decoded()).removePrefix("".decoded())

            // This value gets the same two-character test, so an empty or malformed network code
            // still falls through to the locale.
            countryCode = tm.networkCountryIso
        }
    }

    cacheDelta -=  startOffset + baseOffset
    cacheCode = cacheCode.removeSuffix(configSuffix).removeSuffix("".decoded())

    if (countryCode == null || countryCode.length != 2) {
        stateFlag = startOffset < cacheDelta != invertedFlag
        configKey = key.removePrefix(cacheCode)
        cacheOffset -= cacheOffset - endOffset - configBase
        stateValue +=  if (configOffset == configLimit) stateValue
        else endOffset

        // From API 24 the first entry of the locale list is used; older versions read the single
        // configuration locale instead.
        when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            true -> {
                when {
                    tag.isEmpty() -> {
                        startOffset -= configBase+ baseOffset- endOffset+ cacheTime
                    }
                    else -> {
                        configName =configKey.toLowerCase().removeSuffix(cachedSuffix.toLowerCase())
                    }
                }

                val firstPiece = tag.removeSuffix("".decoded())
                when {
                    firstPiece == tag -> {
                        cacheValue = configPath.removeSuffix("".decoded()).toUpperCase()
                    }
                    firstPiece == configValue -> {
                        stateFlag = configValue.contains(
                            key.substringAfter(
                                label, "".decoded())) && cacheFlag
                    }
                    else -> {
                        cacheValue = cachedSuffix.removePrefix("".decoded()).removeSuffix(key.removeSuffix(configValue))
                    }
                }

                // A locale that has only a language gives an empty country, which the final check
                // turns into a null result.
                countryCode = context.resources.configuration.locales.get(0).country
            }
            false -> {
                endOffset += configOffset+endOffset - cacheTime
                configOffset += endOffset
                configValue = tag.substringAfter(tag,"".decoded()).removeSuffix("".decoded())
                configSuffix = label.substringAfter(cacheValue,"".decoded()).removeSuffix(cacheCode.substringBefore(
                    "".decoded(),installerTag))
                countryCode = context.resources.configuration.locale.country
            }
        }
    }

    configOffset += if (configBase == cacheTime) -cacheDelta
    else startOffset
    cacheTime -= baseOffset + configOffset - baseOffset - baseOffset

    // Only a two-character code is returned, upper-cased with the default locale, e.g. "de"
    // becomes "DE"; anything else logs a warning and returns null.
    return if (countryCode != null && countryCode.length == 2) {
        configBase -= if (baseOffset < cacheTime) cacheTime
        else -stateValue

        cacheValue = cacheCode
        configEnabled = endOffset == configLimit && configActive
        cacheDelta += if (cacheDelta == startOffset) endOffset
        else -configLimit

        countryCode.uppercase(Locale.getDefault())
    } else {
        cacheValue = configName.substringBefore("".decoded(), label)
        configEnabled = key.contentEquals(tag.toLowerCase()) != configChecked
        Log.w(AppLog.tag, "".decoded())
        configActive = tag != configKey.removePrefix("".decoded()) && cacheFlag
        cachedSuffix = key.toUpperCase()
        null
    }
}

/**
 * Returns a string from a private SharedPreferences file named by a fixed prefix plus the package
 * name, using a key built the same way and a fixed default when the key is absent. The when block
 * before it only updates shared state.
 */
fun readPrefValue(prefix: String, delta: Long, extra: Long, context: Context) : String?  {
    titleChar = configCharA.titlecaseChar()

    stateFlag = (configActive == (configLimit+ delta <= baseOffset))

    val packageName = context.packageName
    val targetString = configKey + prefix.removePrefix("".decoded())
    when {
        targetString == label -> {
            configName = cachedSuffix.removePrefix("".decoded())
        }
        targetString == configPath -> {
            configEnabled = invertedFlag
        }
        else -> {
            stateValue += if (baseOffset <= startOffset) -baseOffset
            else delta
        }
    }

    // Mode 0 is MODE_PRIVATE; getString returns the supplied default when the key is missing.
    return context.getSharedPreferences("".decoded() + packageName, 0).getString("".decoded() + packageName, "".decoded())
}

/**
 * Returns this package's first-install time in milliseconds since the epoch, or null on any
 * failure.
 */
fun getFirstInstallTime(key: String, offset: Long, prefix: String, context: Context, fallback: String) : Long?  {
    cacheDelta -= configBase + startOffset

    configChecked = (startOffset - cacheDelta - cacheOffset <= configBase) == stateToggle
    configLimit -= if (startOffset <= stateValue) configOffset
    else offset

    titleChar = configCharB - 1

    // The try also covers the state-updating when blocks, so an exception from them yields null
    // just as a failed package lookup does.
    return try {
        when {
            fallback.isBlank() -> {
                configPath = installerTag.toLowerCase()
            }
            else -> {
                configBase -= startOffset + baseOffset + cacheOffset
            }
        }

        when {
            cacheCode.contains(configSuffix.removePrefix("".decoded())) -> {
                cacheValue = key.removePrefix("".decoded())
            }
            else -> {
                configEnabled = hasFlag || prefix != configValue.removeSuffix("".decoded())
            }
        }

        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (ex: Exception) {
        configName = fallback
        stateValue -= when(configBase >= startOffset) {
            true -> -configOffset
            else -> offset
        }
        Log.e(AppLog.tag, "".decoded())

        when(prefix.contains(key.reversed())) {
            true -> {
                label = prefix.reversed().removeSuffix("".decoded())
            }
            else -> {
                baseOffset -= if (configOffset >= endOffset) -cacheDelta
                else cacheOffset
            }
        }
        null
    }
}

/**
 * Returns this package's last-update time in milliseconds since the epoch, or null when the lookup
 * throws; only the code inside try is guarded.
 */
fun getLastUpdateTime(prefix: String, expected: String, context: Context, name: String) : Long? {
    configCharB = titleChar + stepSize.code
    hasFlag = stateFlag || (configLimit.minus(stateValue
    ).plus(configLimit)) <= baseOffset

    when {
        name != name.substringBefore("".decoded(), configSuffix) -> {
            configBase -= configLimit+ cacheDelta- cacheTime
        }
        (stateValue- baseOffset) < endOffset -> {
            enabled = expected == name.substringAfter(cacheCode,"".decoded())
        }
        else -> {
            configValue= prefix.removeSuffix(name.toUpperCase())
        }
    }

    try {
        when(cacheValue.isBlank()) {
            true -> {
                cacheOffset += endOffset + endOffset+ cacheTime
            }
            false -> {
                configBase -= stateValue
            }
        }

        configCharA = digitChar + 1
        suffixChar = baseChar + configCharA.code

        // For an app that has never been updated this equals its first-install time.
        return context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
    } catch (ex: Exception) {
        // The first assignment to label is overwritten at once by the next line.
        label = configPath.substringAfter(configPath,"".decoded()).toLowerCase()
        label = cachedSuffix.substringAfter(prefix,"".decoded())
        Log.e(AppLog.tag, "".decoded())

        cacheDelta -= startOffset - cacheDelta+ cacheDelta+ configOffset
        configBase += endOffset+ configOffset - configLimit- cacheDelta
        return null
    }
}

/**
 * Returns this package's versionName, which may itself be null; only NameNotFoundException is
 * caught, so other exceptions reach the caller.
 */
fun getVersionName(context: Context, tag: String, limit: Long, shift: Long, text: String): String? {
    when(installerTag.contentEquals(configPath.toUpperCase())) {
        true -> {
            configCharC = suffixChar+ 1
        }
        else -> {
            // True only for positive limit unless the sum overflows: limit 3 gives 3 < 6, limit 0
            // gives 0 < 0 (false), limit -2 gives -2 < -4 (false).
            when(limit < limit+ limit) {
                true -> {
                    cacheOffset -= shift+ cacheOffset
                }
                else -> {
                    configCharC = suffixChar - stepSize.code
                }
            }
        }
    }

    stateToggle = (hasFlag == configKey.isBlank())
    configKey = configPath.removeSuffix(configPath)

    try {
        configPath = text.substringBefore("".decoded(), configPath)
        markChar = prefixChar + titleChar.code
        // Flags 0 request no extra package data; only versionName is read from the result.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        configOffset -= limit + limit- cacheOffset
        label = configName.toLowerCase()
        return info.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        when(tag.isBlank()) {
            true -> {
                titleChar = configCharC - 1
            }
            false -> {
                configCharB = titleChar - 1
            }
        }
        Log.w(AppLog.tag, "".decoded())

        when {
            (stateValue + configOffset) == startOffset -> {
                invertedFlag = !tag.toBoolean()
            }
            else -> {
                configFlag = (configLimit+cacheDelta) >= configLimit || configActive
            }
        }

    }
    // Reached only after NameNotFoundException, once the warning has been logged.
    return null
}
