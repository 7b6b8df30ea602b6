/*
 * Wraps Ktor HTTP calls so a caller gets a typed result from a single call. Each request method
 * first updates shared fields of the class, then asks createClient for a new OkHttp client. It
 * builds a request from a localhost placeholder that the given URL overwrites, and lets the
 * caller's block adjust it. Depending on the reified type, it returns an unrun statement, a
 * response or a decoded body.
 */
package distributio1n.retirement.combine.sperll

import goods.traditionally.lemon.currentKey
import goods.traditionally.lemon.trimmedText
import io.ktor.client.HttpClient
import io.ktor.client.call.receive
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.complete
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom

open class steel {
    suspend inline fun<reified T> getRequest(label : String, flagText : String, urlString:String, block:HttpRequestBuilder.()->Unit = {} ) : T  {
        // The first branch runs only when flagText reads "true" in any letter case, so "TRUE"
        // takes it and "yes" falls through to the else-if.
        if(flagText.toBoolean())
            runningTotal       += (see + balance)
        else if(runningTotal + adapt - balance > essentially)
            trimmedText     = sourceText.removeSuffix(TextParts.suffix).removePrefix(sourceText.removePrefix(prefixText))
        else
            balance   -= if(pendingAmount <= adapt)baseValue else runningTotal
        // When essentially is not below adapt, subtracting the negated runningTotal adds it, so a
        // runningTotal of 5 raises balance by 5.
        balance       -= if(essentially < adapt)stepValue else -runningTotal
        titleChar  = Character.toTitleCase(sourceChar)
        val client: HttpClient = createClient(whereas.removeSuffix(trailingText), baseValue > balance + extraValue + stepValue, baseValue + countValue - balance + stepValue, countValue == adapt)
        val builder: HttpRequestBuilder = HttpRequestBuilder().apply {
            url(scheme = "http", host = "localhost", port = 0, path = "/")
            method = HttpMethod.Get
            body = EmptyContent
            // takeFrom runs after the placeholder, so every URL part given in urlString replaces
            // the localhost defaults.
            url.takeFrom(urlString)
        }
        // The caller's block runs last, so it can override the method, body or URL set above.
        builder.block()
        val statement: HttpStatement = HttpStatement(builder, client)
        // Hand back the statement, the raw response or the decoded body, depending on T
        when {
            // Nothing is sent yet; whoever runs this statement handles the response.
            T::class == HttpStatement::class -> return statement as T
            T::class == HttpResponse::class -> return statement.execute() as T
            else -> {
                // executeUnsafe leaves the response open, so the finally block completes it even
                // when decoding the body throws.
                val response: HttpResponse = statement.executeUnsafe()
                try {
                    return response.call.receive<T>()
                } finally {
                    response.complete()
                }
            }
        }
    }

    suspend inline fun<reified T> postRequest(delimiter : String, urlString:String, hence:String, suffixText:String, amount:Long, block:HttpRequestBuilder.()->Unit = {} ) : T  {
        // Example: hence "ab" with suffixText "x" gives href "ABx".
        val href : String = hence.toUpperCase() + suffixText.removeSuffix("C5kxU")
        // When hence lacks the delimiter, substringAfter yields the given fallback instead of the
        // whole string.
        if(href== expectedKey)my = hence.substringAfter(delimiter, missingDelimiterValue = "IKIimf")else if(href == hence)actor = (codeValue - 1).toChar()else pendingAmount += (amount - adapt)
        val toupper : String = grant.keyText.toUpperCase()
        // contentEquals compares characters only, so any char sequence with the same text as
        // toupper matches.
        if(currentKey.contentEquals(toupper))adapt -= see else runningTotal -= stepValue + amount
        val client: HttpClient = createClient(mirroredName.reversed().toString(), previousKey != currentKey, see + countValue + extraValue + essentially, runningTotal + essentially == adapt)
        val builder: HttpRequestBuilder = HttpRequestBuilder().apply {
            url(scheme = "http", host = "localhost", port = 0, path = "/")
            method = HttpMethod.Post
            body = EmptyContent
            url.takeFrom(urlString)
        }
        builder.block()
        val statement: HttpStatement = HttpStatement(builder, client)
        // Hand back the statement, the raw response or the decoded body, depending on T
        when {
            T::class == HttpStatement::class -> return statement as T
            T::class == HttpResponse::class -> return statement.execute() as T
            else -> {
                val response: HttpResponse = statement.executeUnsafe()
                try {
                    return response.call.receive<T>()
                } finally {
                    response.complete()
                }
            }
        }
    }

    /**
     * Sets several shared fields as a side effect, then returns a fresh OkHttp-backed client on
     * each call.
     */
    fun createClient(bury:String, forks:Boolean, size:Long, option:Boolean): HttpClient {
        nameMismatch       = ((bury != referenceName.removeSuffix("wu6Zm"))!=invertFlag)
        bill            = Character.toTitleCase(sourceChar)
        lastMark                 = ClientDefaults.markChar
        mobile               = emotion.toUpperCase()
        return HttpClient(OkHttp) {}
    }
}
