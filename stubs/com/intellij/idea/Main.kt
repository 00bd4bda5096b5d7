// Stand-in for the split-mode host IDE, marketplace and backend.
package com.intellij.idea

import com.intellij.llmInstaller.shared.LlmInstallerPluginSyncApi
import com.intellij.llmInstaller.shared.LlmInstallerPluginSyncRequest
import com.intellij.llmInstaller.shared.LlmInstallerPluginSyncResult
import com.intellij.openapi.components.services
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.openapi.updateSettings.impl.UpdateChecker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking

object AppMode {
  /**
   * Fixed false, so this stub always reports split mode.
   */
  fun isMonolith() = false
}

class RpcFlow<T>(private val flow: Flow<T>) {
  fun toFlow() = flow
}

suspend fun runIde(marketplace: List<String>, requests: List<String>): List<String> {
  UpdateChecker.marketplace += marketplace
  val reports = Channel<String>(Channel.UNLIMITED)
  services[LlmInstallerPluginSyncApi::class.java] = object : LlmInstallerPluginSyncApi {
    override suspend fun getSyncRequests() = RpcFlow(flowOf(requests.map {
      val (pluginId, pluginVersion) = it.split(" ")
      LlmInstallerPluginSyncRequest(it, pluginId, pluginVersion)
    }))

    override suspend fun reportSyncComplete(requestId: String, result: LlmInstallerPluginSyncResult) {
      reports.send("$requestId $result")
    }
  }
  val xml = AppMode::class.java.getResource("/META-INF/plugin.xml")!!.readText()
  val activity = Regex("postStartupActivity implementation=\"(.+?)\"").find(xml)!!.groupValues[1]
  (Class.forName(activity).getDeclaredConstructor().newInstance() as ProjectActivity).execute(object : Project {})
  // Blocks until one report per request arrives, in arrival order.
  return requests.map { reports.receive() }
}

fun main(args: Array<String>) = runBlocking {
  runIde(args.toList(), generateSequence(::readLine).filter(String::isNotBlank).toList()).forEach(::println)
}
