// Stand-in for the host IDE's marketplace.
package com.intellij.openapi.updateSettings.impl

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.openapi.extensions.PluginId

class PluginDownloader(private val descriptor: IdeaPluginDescriptor) {
  val pluginVersion = descriptor.version

  fun installDynamically(parent: Any?): Boolean {
    if (!descriptor.requireRestart) PluginManagerCore.plugins[descriptor.pluginId] = descriptor
    return !descriptor.requireRestart
  }
}

object UpdateChecker {
  val marketplace = mutableListOf<String>()

  class PluginUpdatesInfo(val allEnabled: List<PluginDownloader>)

  /**
   * Marketplace entries are "id:version"; any third part marks the build as needing a restart.
   */
  fun getPluginUpdates(id: PluginId) = PluginUpdatesInfo(marketplace.map { it.split(":") }
    .filter { it[0] == id.idString }.map { PluginDownloader(IdeaPluginDescriptor(id, it[1], it.size > 2)) })
}
