package com.intellij.llmInstaller.frontend

import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.updateSettings.impl.UpdateChecker

/**
 * Fetches update information for the plugin with the given ID via [UpdateChecker.getPluginUpdates].
 */
internal suspend fun updatesInfo(pluginId: PluginId): UpdateChecker.PluginUpdatesInfo? {
  // May return null, so callers must handle the case where no update information is available.
  return UpdateChecker.getPluginUpdates(pluginId)
}
