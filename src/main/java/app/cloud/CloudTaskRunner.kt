/*
 * Sends a prompt to a cloud job service through SyncManager and waits for the answer, or streams a
 * reply from the voice controller into playback. runFromSync saves the request in the account's
 * cloud_requests/current.json, so a later call with the same prompt reuses the same job id. It
 * then polls every second for up to 150 seconds, putting each job snapshot into jobsState. On
 * completion it records the turn as a conversation event (unless the prompt opts out), deletes the
 * request file and returns the result; failure states throw. invoke does not use sync at all: it
 * pipes streamReply chunks to playStream through a bounded channel.
 */
package app.cloud

import app.voice.VoiceCallController
import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

class CloudTaskRunner(
   private val prompt: String,
   private val startedAt: Long = 0L
) {
   public suspend fun runFromSync(syncManager: SyncManager): String {
      // Fails before any storage or network work when sync is not configured.
      if (!syncManager.isConfigured()) {
         throw IllegalStateException("请先登录同步账号")
      } else {
         syncManager.pullPending()
         val file = File(syncManager.storage.currentAccountDir(), "cloud_requests/current.json")
         // A missing or unparseable file gives null, which leads to a fresh request instead of an
         // error.
         val jSONObject = runCatching {
            JSONObject(file.readText(Charsets.UTF_8))
         }.getOrNull()
         var req: JSONObject
         // Reuse the pending request only when it was made for the same prompt
         if (jSONObject != null && jSONObject.optString("prompt") == this.prompt) {
            req = jSONObject
         } else {
            // A new random id replaces any saved request made for a different prompt, so that
            // request is overwritten.
            req = JSONObject().put("id", UUID.randomUUID().toString()).put("prompt", this.prompt)
         }

         // The file is written before submitting, so if polling stops early, the same prompt
         // resubmits later under the same id.
         SyncManager.writeFileAtomically(file, req.toString())
         val string: String = req.getString("id")
         syncManager.request(
            "/api/pelrilix/cloud/submit",
            syncManager.buildDeviceInfo().put("id", string).put("prompt", this.prompt)
         )

         // A failed sync cycle is ignored and polling still starts.
         runCatching {
            syncManager.runCycle()
         }

         // The deadline is 150000 ms after submission; with a 1 s delay plus request time per
         // round, there are fewer than 150 polls.
         val deadline: Long = System.currentTimeMillis() + 150000L

         while (true) {
            if (System.currentTimeMillis() >= deadline) {
               // On timeout the request file is kept, so retrying the same prompt follows the same
               // job.
               throw IllegalStateException("任务仍在云端排队或执行，可在云端任务列表查看结果")
            }

            val jobsState = syncManager.jobsState
            val job: JSONObject = syncManager.request(
                  "/api/pelrilix/cloud/job",
                  syncManager.buildDeviceInfo().put("id", string)
               )
               .getJSONObject("job")
            // The id is set on the snapshot so it matches the filter below and later polls.
            job.put("id", string)

            // Put the fresh job first and drop its older copy
            jobsState.value = listOf(job) + jobsState.value.filter { element ->
               (element as JSONObject).optString("id") != string
            }

            // Any other state, such as a job still queued or running, falls through to the delay
            // and another poll.
            when (job.getString("state")) {
               "completed" -> {
                  val cloudResult: String = job.getString("result")
                  // The user asked not to remember this turn
                  val skipMemory = listOf(
                     "不要记住", "别记住", "不要记录", "别记录", "不保存这次"
                  ).any { this.prompt.contains(it) }

                  if (!skipMemory) {
                     // The event id comes from the job id, so the same job always maps to the same
                     // event id. updated_at is divided by 1000, so 12345 becomes 12.
                     syncManager.handleEvent(
                        JSONObject()
                           .put("event_id", "cloud-turn-$string")
                           .put("event_type", "conversation.turn")
                           .put("seq", 0)
                           .put(
                              "payload",
                              JSONObject()
                                 .put("user", this.prompt)
                                 .put("assistant", cloudResult)
                                 .put("ts", job.getLong("updated_at") / 1000)
                           )
                     )
                  }

                  // Clearing the request after a success makes the next call with this prompt
                  // start a new job.
                  file.delete()

                  // Failures in these follow-up refreshes are swallowed, so the result is still
                  // returned.
                  runCatching {
                     syncManager.pullEvents(20, true)
                  }

                  runCatching {
                     syncManager.runCycle()
                  }

                  return cloudResult
               }

               "interrupted", "failed", "cancelled" -> {
                  // Only cancelled jobs clear the request; interrupted or failed ones keep their
                  // id for the next call with the same prompt.
                  if (job.optString("state") == "cancelled") {
                     file.delete()
                  }

                  val error = job.optString("error")
                  // The server's error text is used when present; a blank one falls back to a
                  // fixed message.
                  throw IllegalStateException(
                     (if (error.isBlank()) "云端任务未完成，请在任务列表查看或继续" else error).toString()
                  )
               }
            }

            delay(1000L)
         }
      }
   }

   public suspend operator fun invoke(scope: CoroutineScope, controller: VoiceCallController): String {
      // With capacity 8, send suspends once playback falls eight chunks behind.
      val channel = Channel<String>(8)
      // Consumes the streamed chunks while the reply is still being produced
      val player = scope.launch {
         controller.playStream(channel, this@CloudTaskRunner.startedAt)
      }
      try {
         val result: String = controller.chatClient.streamReply(this.prompt) { chunk ->
            channel.send(chunk)
         }
         // Closing lets playStream finish after it drains the channel; join waits for playback
         // before the text is returned.
         channel.close()
         player.join()
         return result
      } finally {
         // On an error or cancellation this stops playback; after a normal return it repeats work
         // already done.
         channel.close()
         player.cancel()
      }
   }
}
