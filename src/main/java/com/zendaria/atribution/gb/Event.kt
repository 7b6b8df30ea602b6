/*
 * Event record of id, timestamp, name and JSON data; equality uses all four.
 */
package com.zendaria.atribution.gb

import org.json.JSONObject

data class Event(val id: String, val timestamp: Long, val name: String, val data: JSONObject)
