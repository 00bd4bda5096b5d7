// Stand-in for the host IDE's plugin id.
package com.intellij.openapi.extensions

data class PluginId(val idString: String) {
  companion object {
    fun getId(idString: String) = PluginId(idString)
  }
}
