/*
 * Swaps an installed plugin for one marketplace version and reports whether no restart was needed;
 * the build used is the first in allEnabled whose version equals the requested version exactly.
 */
package com.intellij.llmInstaller.frontend

import com.intellij.ide.plugins.PluginManagerCore
import com.intellij.llmInstaller.shared.LlmInstallerPluginSyncResult
import com.intellij.openapi.extensions.PluginId

/**
 * Installs the plugin version from the marketplace in place of an installed one.
 */
internal suspend fun installPlugin(pluginId: String, pluginVersion: String): LlmInstallerPluginSyncResult {
  val id = PluginId.getId(pluginId)
  // A version that is not found throws, for example "x 1 is not available".
  val downloader = updatesInfo(id)?.allEnabled?.find { it.pluginVersion == pluginVersion }
    ?: error("$pluginId $pluginVersion is not available")
  val installed = PluginManagerCore.getPlugin(id)
  // Because && short-circuits, loadedWithoutRestart is not called when unloadedWithoutRestart
  // returns false.
  val withoutRestart = (installed == null || unloadedWithoutRestart(installed)) &&
    loadedWithoutRestart(downloader)
  return if (withoutRestart) LlmInstallerPluginSyncResult.Success else LlmInstallerPluginSyncResult.RestartRequired
}
