// Stand-in for the host IDE's services.
package com.intellij.openapi.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

annotation class Service(val value: Level) {
  enum class Level { APP }
}

val services = mutableMapOf<Class<*>, Any>()

/**
 * In this stub, a service that is not registered needs a constructor taking a single
 * CoroutineScope.
 */
inline fun <reified T : Any> service(): T = services.getOrPut(T::class.java) {
  T::class.java.getDeclaredConstructor(CoroutineScope::class.java).newInstance(CoroutineScope(Dispatchers.Default))
} as T
