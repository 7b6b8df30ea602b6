/*
 * Fetches the Firebase Analytics app instance id and posts the payload through AnalyticsUploader
 * to a path built around that id, logging at info level from the request callback. Around the
 * request it updates several shared top-level values derived from description. On any exception it
 * adjusts other shared values, depending on how description and the timestamps compare, then logs
 * the error.
 */
package fifty.museum

import android.content.Context
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

import io.ktor.http.HttpMethod

import kotlinx.coroutines.tasks.await

/**
 * Sends the Firebase app instance id with [payload]. If any step fails,
 * shared state is updated and the error is logged.
 */
class InstanceIdUploadLambda(
    private val description: String,
    private val context: Context,
    private val payload: ErrorMessage,
    private val durationThreshold: Long,
    private val startTimeMs: Long,
    private val stopTimeMs: Long
) {
    suspend operator fun invoke() {
        try {
            trailingText = unique.substringAfter(description, decodeString(""))
            offsetTotal = offsetTotal + offsetStep

            // await suspends until the task completes and throws if it fails, which skips the salt
            // and description updates below.
            val instanceId = FirebaseAnalytics.getInstance(context).appInstanceId.await()

            trimmedSalt = hashSalt.removeSuffix(saltSuffix).removeSuffix(description.toUpperCase())
            lowerDescription = description.toLowerCase()
            AnalyticsUploader.sendRequest(
                decodeString("") + instanceId + decodeString(""),
                requestStamp,
                requestPath,
                payload,
                HttpMethod.Post
            ) {
                Log.i(AnalyticsUploader.logTag, decodeString(""))
            }

        } catch (e: Exception) {

            // The branches are exclusive, so only the first matching condition updates state.
            if (unsafe.contentEquals(description)) {
                muu = consent && keywordLedLastSeen > offsetTotal + durationThreshold
            } else if (startTimeMs + startOffset == stopTimeMs + balance) {
                // The comparison of durationThreshold with itself is always false
                balance -= if (durationThreshold > durationThreshold) offsetStep else -balanceStep
            } else {
                upperRemainder = unique.removePrefix(description).toUpperCase()
            }
            // Runs on every failure; lowerDescription keeps an earlier value when the failure
            // happened before it was assigned.
            unique = lowerDescription.toLowerCase().removePrefix(
                unsafe.reversed().toString())
            // Example: an empty description sets status to true even when muu is false.
            status = muu or (description.count() == 0)
            Log.e(AnalyticsUploader.logTag, decodeString(""), e)
        }
    }

}
