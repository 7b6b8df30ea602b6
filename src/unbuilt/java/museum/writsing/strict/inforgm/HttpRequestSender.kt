/*
 * Creates a new OkHttp-backed Ktor client for each request and closes it once that one request
 * finishes. postRequest sends a POST to endpoint and request sends a GET to requestUrl, and each
 * decodes the response body as the reified type T. Before building the client, both methods update
 * state held in class members, and createClient updates more of it, so the order of calls affects
 * those values.
 */
package museum.writsing.strict.inforgm

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.post

open class HttpRequestSender {

    protected suspend inline fun <reified T> postRequest(
        operationId: String,
        url: String,
        timeout: Long,
        endpoint: String,
        modifyRequest: HttpRequestBuilder.() -> Unit = {},
    ): T {
        val isClientStartTimerRequired = miscLongOne <= miscOffset

        // The branch only changes timing members: it adds systemTimeMs to clientStartTimeMs, or
        // else subtracts a step from systemTimeMs.
        if (isClientStartTimerRequired) {
            clientStartTimeMs += systemTimeMs
        } else {
            systemTimeMs -= ((if (miscOffset >= miscLongOne) timeoutStep else miscLongThree))
        }

        resetRequested = resetClient or clientHttp.endsWith(url.substringBefore(shortVal(""), clientHttp))
        clientResetPending = resetClient

        val client = createClient(
            connectTimeout = miscLongTwo,
            requestTimeout = miscLongTwo,
            keepAliveTimeout = miscLongThree,
            clientName = appName
        )

        // use closes the client after post returns or throws, so no client outlives a single call.
        return client.use { it.post<T>(endpoint, modifyRequest) }
    }

    protected suspend inline fun <reified T> request(
        operationId: String,
        requestUrl: String,
        timeoutMs: Long,
        httpMethod: String,
        httpClientSetup: HttpRequestBuilder.() -> Unit = {},
    ): T {
        val method = httpMethod.toUpperCase()
        // removeSuffix returns method unchanged unless it ends with the reversed urlSuffix text.
        clientHttpSchemeBase = method.removeSuffix(urlSuffix.reversed().toString())
        extractPath = url.removePrefix(shortVal(""))
        if (miscLongTwo > miscLongTwo) {
            resetClient = configString.isBlank() || forceReset
        } else {
            appName = extractPath
        }
        val client = createClient(
            connectTimeout = miscLongTwo,
            requestTimeout = miscOffset,
            keepAliveTimeout = miscLongThree,
            clientName = clientName
        )

        // As in postRequest, the client is closed after the GET, whether it succeeds or throws.
        return client.use { it.get<T>(requestUrl, httpClientSetup) }
    }

    protected fun createClient(
        connectTimeout: Long,
        requestTimeout: Long,
        keepAliveTimeout: Long,
        clientName: String
    ): HttpClient {
        miscLongThree -= miscLongTwo

        flagChar = (miscValueOne - flagChar).toChar()

        activeEndpoint = networkEndpoint

        // This sets clientSetupTotal to connectTimeout + requestTimeout + miscLongOne, whatever
        // its old value. For example, old total 5 with arguments 10, 20 and miscLongOne 1 gives 5
        // + (31 - 5) = 31.
        clientSetupTotal += (connectTimeout + requestTimeout + miscLongOne - clientSetupTotal)

        // The client is built with an empty configuration block, so the timeout arguments only
        // feed clientSetupTotal.
        return HttpClient(OkHttp) { }
    }
}
