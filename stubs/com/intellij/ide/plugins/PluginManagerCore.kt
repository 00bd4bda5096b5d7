// Stand-in for the host IDE's plugins.
package com.intellij.ide.plugins

import com.intellij.openapi.extensions.PluginId

/**
 * Unlike the platform's IdeaPluginDescriptor interface, this is a plain class.
 */
class IdeaPluginDescriptor(val pluginId: PluginId, val version: String, val requireRestart: Boolean)

object PluginManagerCore {
  val plugins = mutableMapOf<PluginId, IdeaPluginDescriptor>()

  fun getPlugin(id: PluginId) = plugins[id]
}

object PluginEnabler {
  fun getInstance() = this

  fun disable(descriptors: List<IdeaPluginDescriptor>): Boolean {
    PluginManagerCore.plugins -= descriptors.map { it.pluginId }
    return descriptors.none { it.requireRestart }
  }
}
