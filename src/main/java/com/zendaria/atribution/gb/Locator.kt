package com.zendaria.atribution.gb

/**
 * Hands out one instance per service class, made with its no-argument constructor on first use.
 */
object Locator {
    private val services = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> resolve(cls: Class<T>): T =
        services.getOrPut(cls) { cls.getDeclaredConstructor().newInstance() as Any } as T
}
