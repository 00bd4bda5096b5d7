package com.intellij.llmInstaller.frontend

import com.intellij.idea.AppMode
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
internal class LlmInstallerPluginSyncFrontendActivity : ProjectActivity {
  /**
   * Runs each time a project opens, while the service it calls is application-level, so every
   * project reaches the same service instance.
   */
  override suspend fun execute(project: Project) {
    // Only needed on a split frontend, not in a monolithic IDE
    if (AppMode.isMonolith()) return
    service<LlmInstallerPluginSyncFrontendService>().startListening()
  }
}
