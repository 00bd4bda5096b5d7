/*
 * Takes batches of plugin installation requests from the sync API, installs each in order and
 * reports a success or error result back under that request's ID.
 */
package com.intellij.llmInstaller.frontend

import com.intellij.llmInstaller.shared.LlmInstallerPluginSyncApi
import com.intellij.llmInstaller.shared.LlmInstallerPluginSyncResult

import java.util.concurrent.CancellationException

/**
 * Listens for sync requests from [LlmInstallerPluginSyncApi], installs the requested plugins
 * and reports the result of each request back.
 */
internal suspend fun LlmInstallerPluginSyncFrontendService.listenForSyncRequests() {
  val api = LlmInstallerPluginSyncApi.getInstance()
  // Each emitted list is handled fully, in order, before the next is collected.
  api.getSyncRequests().toFlow().collect { requests ->
    for (request in requests) {
      LOG.info("Received plugin installation request: ${request.pluginId} (requestId=${request.requestId})")

      val result = try {
        installPlugin(request.pluginId, request.pluginVersion)
      }
      catch (e: Exception) {
        // Cancellation is rethrown so that stopping the coroutine ends collection instead of being
        // reported as a failed install.
        if (e is CancellationException) throw e
        LOG.warn("Failed to install plugin ${request.pluginId}", e)
        LlmInstallerPluginSyncResult.Error(e.message ?: "Unknown error")
      }

      // Reached both when the install returns and when it threw a non-cancellation exception.
      api.reportSyncComplete(request.requestId, result)
    }
  }
}
