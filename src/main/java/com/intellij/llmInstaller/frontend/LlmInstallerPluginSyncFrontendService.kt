/*
 * Launches one coroutine running listenForSyncRequests on this application service's scope,
 * however many times startListening is called.
 */
package com.intellij.llmInstaller.frontend

import com.intellij.openapi.components.Service
import com.intellij.openapi.diagnostic.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.annotations.ApiStatus
import java.util.concurrent.atomic.AtomicBoolean

@Service(Service.Level.APP)
@ApiStatus.Internal
internal class LlmInstallerPluginSyncFrontendService(private val coroutineScope: CoroutineScope) {
  /**
   * Only ever set from false to true, so the listener starts at most once per application.
   */
  private val listening = AtomicBoolean()

  fun startListening() {
    // Each project opening calls this; only the first launches the listener.
    if (!listening.compareAndSet(false, true)) return
    // Cancelling the injected scope also cancels this listener.
    coroutineScope.launch {
      listenForSyncRequests()
    }
  }
}

internal val LOG = logger<LlmInstallerPluginSyncFrontendService>()
