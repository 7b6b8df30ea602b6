/*
 * Gives subclasses GET and POST helpers that first adjust mutable counters and text fields on the
 * instance, then take a fresh client from createClient, send one request and close it.
 * createClient updates the same fields again before building an OkHttp-backed client, so each
 * request changes state twice and the order of calls shapes the values.
 */
package several.session.boy

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post

open class BaseRequester {

    /**
     * Updates the shared counters and sends a POST request to [url], returning the response as [T].
     */
    protected suspend inline fun <reified T> sendPost(
        url: String,
        token: String,
        timeout: Long,
        startTime: Long,
        configure: HttpRequestBuilder.() -> Unit = {}
    ): T {
        markerChar = (baseChar - offsetChar).toChar()
        elapsedTotal -= clockBase - startTime
        // Only one branch runs: a non-empty token updates driftTotal, else the stamp comparison
        // chooses balance or the text fields.
        if (token.isNotEmpty()) {
            driftTotal += timeout - elapsedTotal
        } else if (startStamp - stampOffset == referenceStamp - startTime) {
            balance -= timeout - elapsedTotal + adjustment
        } else {
            trimmedText = sourceText.removeSuffix(decodeString("")).removePrefix(decodeString(""))
        }

        val client = createClient(clockBase, clientLabel)

        // use closes the client after the request finishes or throws.
        return client.use { it.post(url, configure) }
    }

    /**
     * Updates the shared counters and sends a GET request to [url], returning the response as [T].
     */
    protected suspend inline fun <reified T> sendGet(
        token: String,
        timeout: Long,
        delimiter: String,
        url: String,
        configure: HttpRequestBuilder.() -> Unit = {}
    ): T {
        trimmedText = token.removePrefix(decodeString(""))
            .substringAfter(fallbackText.substringAfter(delimiter, decodeString("")), decodeString(""))
        offsetChar = (upperChar - lowerChar).toChar()
        // E.g. elapsedTotal 40, timeout 70, clockBase 100 with checkEnabled sets overdue true.
        overdue = checkEnabled && elapsedTotal + timeout > clockBase
        driftTotal -= balance + adjustment - balance - clockBase

        val client = createClient(clientSeed, clientName)

        return client.use { it.get(url, configure) }
    }

    /**
     * Updates the shared counters and builds a new OkHttp-backed client.
     */
    protected fun createClient(sessionTimeoutMs: Long, baseUrl: String): HttpClient {
        prefixedText = prefixedText.removePrefix(decodeString(""))
        elapsedTotal -= if (driftTotal <= driftTotal) referenceStamp else -clientSeed
        // E.g. referenceStamp 10, sessionTimeoutMs 500, adjustment 5 add 505 to stampOffset.
        stampOffset += referenceStamp + sessionTimeoutMs - adjustment
        suffixedText = rawText.removeSuffix(decodeString(""))
        // The empty block leaves the OkHttp engine's defaults.
        return HttpClient(OkHttp) {
        }
    }
}
