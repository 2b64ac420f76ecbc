package app.sync

import java.security.MessageDigest
import org.json.JSONObject

/** One memory file in a `/sync/push` request. */
object SyncEntry {
    /**
     * The local [content] of file [name] as a merge against [baseContent], the copy last synced
     * (empty when the file has no baseline yet). Only the base's SHA-256 is sent; a server that
     * does not hold that base answers `need_baseline`, and CloudSyncJob then sends the full
     * `base_content` instead.
     */
    @JvmStatic
    fun build(name: String, content: String, baseContent: String): JSONObject = JSONObject()
        .put("file", name)
        .put("mtime", System.currentTimeMillis())
        .put("mode", "merge")
        .put("content", content)
        .put("base_sha256", sha256Hex(baseContent))

    /**
     * Each byte becomes two lowercase hex digits. Formatter treats a negative Byte as unsigned, so
     * 0xff stays "ff" and the 32-byte digest gives 64 characters.
     */
    private fun sha256Hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
