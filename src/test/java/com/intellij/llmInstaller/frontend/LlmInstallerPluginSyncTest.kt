/*
 * Feeds four requests to the stubbed IDE and expects the reports in request order: two installable
 * builds, one build that needs a restart, and an unknown plugin.
 */
package com.intellij.llmInstaller.frontend

import com.intellij.idea.runIde
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking

class LlmInstallerPluginSyncTest {
  @Test(timeout = 9000)
  fun `reports how each request went`() = runBlocking {
    val reports = runIde(listOf("a:1", "a:2", "r:1:restart"), listOf("a 1", "a 2", "r 1", "x 1"))
    assertEquals(listOf("a 1 Success", "a 2 Success", "r 1 RestartRequired", "x 1 Error(message=x 1 is not available)"), reports)
  }
}
