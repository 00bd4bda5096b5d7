// Stand-in for the host IDE's logger, to standard error.
package com.intellij.openapi.diagnostic

class Logger {
  fun info(message: String) = System.err.println(message)

  fun warn(message: String, t: Throwable) = System.err.println("$message: $t")
}

/**
 * Ignores T here; the IDE's logger is named after that class.
 */
fun <T> logger() = Logger()
