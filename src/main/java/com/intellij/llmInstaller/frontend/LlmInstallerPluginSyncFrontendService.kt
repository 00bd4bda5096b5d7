package com.intellij.llmInstaller.frontend

import com.intellij.openapi.components.Service
import com.intellij.openapi.diagnostic.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.annotations.ApiStatus

@Service(Service.Level.APP)
@ApiStatus.Internal
internal class LlmInstallerPluginSyncFrontendService(private val coroutineScope: CoroutineScope) {
  fun startListening() {
    // Launching in the injected service scope returns at once and ties the listener's lifetime to
    // the service, not to any project.
    coroutineScope.launch {
      listenForSyncRequests()
    }
  }
}

internal val LOG = logger<LlmInstallerPluginSyncFrontendService>()
