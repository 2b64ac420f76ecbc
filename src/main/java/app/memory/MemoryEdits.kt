/*
 * Edits per-account memory on a MemoryStore. One function overwrites an allowed memory file after
 * validation. The other replaces or tombstones one fact in the JSONL store and mirrors the change
 * into core_memory.md. Both write through writeFileAtomically and then call runOnIoDispatcher.
 */
package app.memory

import java.io.File

import org.json.JSONObject

suspend fun MemoryStore.editMemoryFile(key: String, content: String) {
    // Only the listed memory files may be written.
    require(key in memoryFiles) { "不允许修改该文件" }
    validateContent(key, content)
    writeFileAtomically(File(workspace.currentAccountDir(), key), content)
    runOnIoDispatcher()
}

suspend fun MemoryStore.editMemoryFact(content: String?, id: String) {
    val file = File(workspace.currentAccountDir(), "memory_facts.jsonl")
    require(file.exists()) { "记忆不存在" }
    val rows = file.readLines().filter { it.isNotBlank() }
        .map { JSONObject(it) }
    // An unknown id is treated as stale state, and check throws before any write.
    check(rows.any { it.optString("id") == id }) { "记忆已变更，请刷新" }
    val updated = rows.map {
        if (it.optString("id") != id) return@map it
        if (content == null) {
            // Deletion rewrites the row as a tombstone instead of removing the line.
            JSONObject().put("id", id).put("deleted", true)
                .put("ts", System.currentTimeMillis() / 1000).put("source", "user_deleted")
        } else {
            JSONObject().put("id", id).put("text", content.trim())
                .put("source", "user_explicit").put("ts", System.currentTimeMillis() / 1000)
                .put("confidence", 1.0).put("revision", it.optInt("revision", 1) + 1)
        }
    }.joinToString("\n")
    writeFileAtomically(file, "$updated\n")
    // Taken from the rows as they were before the edit.
    val oldText = rows.first { it.optString("id") == id }.optString("text")
    val core = File(workspace.currentAccountDir(), "core_memory.md")
    if (oldText.isNotBlank() && core.exists()) {
        // Drop bullet lines that quote the old fact text
        val text = core.readLines().filterNot {
            it.trimStart().startsWith("-") && oldText in it
        }.joinToString("\n")
        // On deletion only a newline is appended.
        val appended = content?.let { "\n- [source=user_explicit confidence=1.0] ${it.trim()}\n" } ?: "\n"
        writeFileAtomically(core, text + appended)
    }
    runOnIoDispatcher()
}
