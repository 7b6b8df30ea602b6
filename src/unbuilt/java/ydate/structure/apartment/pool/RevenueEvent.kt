/*
 * Record of revenue reported for a package at a timestamp.
 */
package ydate.structure.apartment.pool

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialization writes packageName under the key "package", which is a Kotlin keyword.
 */
@Serializable
data class RevenueEvent(
    @SerialName("package")
    val packageName: String,
    val timestamp: Long,
    val revenue: Float
)
