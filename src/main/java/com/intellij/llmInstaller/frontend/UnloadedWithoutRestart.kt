package com.intellij.llmInstaller.frontend

import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.ide.plugins.PluginEnabler

/**
 * Disables the given plugin via [PluginEnabler].
 *
 * Returns the result of [PluginEnabler.disable], i.e. whether the plugin was unloaded
 * without a restart.
 */
internal suspend fun unloadedWithoutRestart(installedPlugin: IdeaPluginDescriptor): Boolean {
  // Wraps the single descriptor in a one-element list, since disable works on a collection; false
  // means a restart is still needed.
  return PluginEnabler.getInstance().disable(listOf(installedPlugin))
}
