package com.intellij.llmInstaller.frontend

import com.intellij.openapi.updateSettings.impl.PluginDownloader

/**
 * Installs the downloaded plugin dynamically.
 *
 * Returns the result of [PluginDownloader.installDynamically], i.e. whether the plugin
 * was loaded without a restart.
 */
internal suspend fun loadedWithoutRestart(downloader: PluginDownloader): Boolean {
  // Passes null instead of a parent component, so no dialog owner is supplied for the dynamic
  // install.
  return downloader.installDynamically(null)
}
