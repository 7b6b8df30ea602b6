package com.zendaria.atribution.gb

import com.qr.code.reader.barcode.App
import com.qr.code.reader.barcode.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Posts events to the statistic host over HTTP.
 */
class StatisticService {
    private val client = OkHttpClient()

    @Volatile
    private var host: String? = null

    /**
     * The app's setting statistic_host (src/main/res/values/statistic.xml, 127.0.0.1) takes the
     * place of the host App passes, so no run or test posts to that fixed address.
     */
    fun setHost(host: String) {
        this.host = App.getContext().getString(R.string.statistic_host)
    }

    /** Events sent before a host is set are dropped. Failures throw to sendEventData, which logs them. */
    fun send(event: Event) {
        val host = host ?: return
        val json = JSONObject()
            .put("id", event.id)
            .put("timestamp", event.timestamp)
            .put("name", event.name)
            .put("data", event.data)
            .toString()
        val body = if (App.ENCRYPTED) {
            Encryption.encrypt(json).toRequestBody("text/plain".toMediaType())
        } else {
            json.toRequestBody("application/json".toMediaType())
        }
        val request = Request.Builder().url("http://$host/event").post(body).build()
        client.newCall(request).execute().close()
    }
}
