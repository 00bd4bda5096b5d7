/*
 * Defines the plugin sync exchange: request lists arrive through getSyncRequests, and each request
 * is answered by its requestId through reportSyncComplete with Success, RestartRequired or an
 * Error message.
 */
package com.intellij.llmInstaller.shared

import com.intellij.idea.RpcFlow
import com.intellij.openapi.components.service

/**
 * The backend's side of plugin sync: it sends install requests and takes each one's result.
 */
interface LlmInstallerPluginSyncApi {
  suspend fun getSyncRequests(): RpcFlow<List<LlmInstallerPluginSyncRequest>>

  suspend fun reportSyncComplete(requestId: String, result: LlmInstallerPluginSyncResult)

  companion object {
    // Resolved by interface class through service().
    fun getInstance(): LlmInstallerPluginSyncApi = service()
  }
}

data class LlmInstallerPluginSyncRequest(val requestId: String, val pluginId: String, val pluginVersion: String)

sealed interface LlmInstallerPluginSyncResult {
  data object Success : LlmInstallerPluginSyncResult
  data object RestartRequired : LlmInstallerPluginSyncResult
  data class Error(val message: String) : LlmInstallerPluginSyncResult
}
