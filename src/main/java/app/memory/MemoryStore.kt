/*
 * Stores and recalls per-account memory files kept in the directory that workspace reports as the
 * current account. buildRecallContext first calls refreshSemanticIndex to fill embeddingCache,
 * then joins fixed file sections, open follow-ups and the best-scoring records from
 * collectMemoryRecords. embeddingCache and indexKey are shared state tied to one account directory
 * and embedding setup; they are cleared when that key changes, and refresh clears them after edits
 * or imports. File replacement goes through writeFileAtomically, and importFrom validates every
 * listed file before it writes any of them.
 */
package app.memory

import android.content.Context
import android.net.Uri
import androidx.lifecycle.FileExportLambda
import app.account.AccountSettings
import app.coroutine.ConfigHelper
import app.companion.recordConversation
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import kotlin.math.exp
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject

class MemoryStore {

    lateinit var workspace: ConfigHelper
    lateinit var config: AccountSettings
    /**
     * Maps memory text to a unit-length vector, so a dotProduct of two entries equals their cosine
     * similarity; entries are never evicted, only cleared together.
     */
    @JvmField var embeddingCache = LinkedHashMap<String, FloatArray>()
    /**
     * The account path, embedding base and model joined by colons; a different value on the next
     * refresh clears the cache, and null always forces that clear.
     */
    @JvmField var indexKey: String? = null
    // The application context, for the content resolver of export and import
    lateinit var appContext: Context
    // Files the per-turn update writes that the memory centre may also edit
    lateinit var turnFiles: Set<String>
    // Names of the memory files that may be listed, edited, exported and imported
    lateinit var memoryFiles: List<String>

    /**
     * Throws IllegalArgumentException when the UTF-8 byte count, not the character count, is over
     * the limit, and a JSONException from org.json when the JSON is malformed; names with other
     * extensions get only the size check.
     */
    fun validateContent(name: String, content: String) {
        val bytes = content.toByteArray(Charsets.UTF_8)
        require(bytes.size <= 16777216) { "$name 超过安全大小限制" }
        // Parsing only checks that the content is valid JSON
        if (name.endsWith(".json")) {
            // A blank .json file is accepted, and readJsonObject later reads it as an empty
            // object.
            if (!content.isBlank()) JSONObject(content)
        } else if (name.endsWith(".jsonl")) {
            // Each non-blank line must parse as a JSON object; blank lines are allowed between
            // records.
            content.lineSequence().filter { it.isNotBlank() }.forEach { JSONObject(it) }
        }
    }

    /**
     * Mutates the caller's object by adding a random id when none is present; the trailing newline
     * keeps each record on its own line for the line-based readers.
     */
    fun appendJsonLine(file: java.io.File, json: JSONObject) {
        if (!json.has("id")) json.put("id", UUID.randomUUID().toString())
        file.parentFile?.mkdirs()
        file.appendText(json.toString() + "\n")
    }

    /**
     * Writes to a sibling temp file whose name carries a nanoTime suffix, then renames it over the
     * target, so readers see the whole old file or the whole new file.
     */
    fun writeFileAtomically(file: java.io.File, text: String) {
        file.parentFile?.mkdirs()
        val temp = java.io.File(file.parentFile, file.name + ".tmp-" + System.nanoTime())
        FileOutputStream(temp).use { stream ->
            stream.write(text.toByteArray(Charsets.UTF_8))
            // Syncing before the move means the rename never exposes data that only sits in OS
            // buffers.
            stream.fd.sync()
        }
        runCatching {
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
        }.recoverCatching {
            // Fall back to a plain replace where atomic moves are not supported
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }.getOrThrow()
        file.setLastModified(System.currentTimeMillis())
    }

    /**
     * A missing file gives "", which JSONObject rejects, so missing, empty and malformed files all
     * come back as an empty object.
     */
    fun readJsonObject(file: java.io.File): JSONObject =
        runCatching { JSONObject(readTextOrEmpty(file)) }.getOrElse { JSONObject() }

    fun readTextOrEmpty(file: java.io.File): String =
        if (file.exists()) file.readText() else ""

    // Keeps only the last [count] items of the sequence
    fun <T> takeLastOf(sequence: Sequence<T>, count: Int): List<T> {
        // Works as a sliding window, for example count 3 over a..e ends holding c, d, e; count
        // must be at least 1, because with 0 removeFirst is called on an empty deque.
        val buffer = ArrayDeque<T>(count)
        for (item in sequence) {
            if (buffer.size == count) buffer.removeFirst()
            buffer.addLast(item)
        }
        return buffer.toList()
    }

    fun appendSection(sections: ArrayList<String>, filename: String, limit: Int) {
        // Missing or whitespace-only files add nothing; otherwise the trimmed text is cut to limit
        // characters and labelled with the filename.
        val text = readTextOrEmpty(java.io.File(workspace.currentAccountDir(), filename)).trim()
        if (text.isNotEmpty()) sections += "$filename：\n${text.take(limit)}"
    }

    fun loadActiveFacts(): List<JSONObject> {
        val file = java.io.File(this.workspace.currentAccountDir(), "memory_facts.jsonl")
        if (!file.exists()) return emptyList()
        // Malformed lines are dropped silently; supersedes links and memory_deletions.jsonl are
        // not applied here, unlike collectMemoryRecords.
        return file.readLines().mapNotNull {
            runCatching { JSONObject(it) }.getOrNull()
        }.filter { !it.optBoolean("deleted") }
    }

    suspend fun readActiveFacts(): List<JSONObject> = withContext(Dispatchers.IO) { loadActiveFacts() }

    suspend fun refreshSemanticIndex(query: String) {

        val cache = this.embeddingCache
        val key = "${workspace.currentAccountDir().absolutePath}:${config.getEmbeddingBase()}:${config.getEmbeddingModel()}"
        // This runs before the settings check below, so a changed account or model clears stale
        // vectors even when embedding is switched off.
        if (indexKey != key) {
            cache.clear()
            indexKey = key
        }
        if (config.getEmbeddingBase().isBlank() ||
            config.getEmbeddingModel().isBlank() ||
            config.getEmbeddingKey().isBlank()
        ) return

        // This require sits outside the try below, so a non-HTTPS base propagates to
        // buildRecallContext's caller.
        require(config.getEmbeddingBase().startsWith("https://")) { "语义检索地址必须使用 HTTPS" }

        val indexFile = java.io.File(workspace.currentAccountDir(), "semantic_index.json")

        // The saved index is loaded only into an empty cache and only when its model field equals
        // the current key; a parse failure midway keeps the items already loaded.
        if (cache.isEmpty() && indexFile.exists()) {
            runCatching {
                val json = JSONObject(indexFile.readText())
                if (json.optString("model") == key) {
                    val items = json.getJSONArray("items")
                    for (i in 0 until items.length()) {
                        val item = items.getJSONObject(i)
                        val vector = item.getJSONArray("vector")
                        val text = item.getString("text")

                        val array = FloatArray(vector.length()) { idx -> vector.getDouble(idx).toFloat() }

                        cache[text] = array
                    }
                }
            }
        }

        // Embeds at most the last 128 record texts plus the query, with duplicates removed in
        // order, and sends only those not yet cached.
        val sourceItems = collectMemoryRecords()
            .map { it.text }
            .takeLast(128) + query
        val unique = sourceItems.toCollection(linkedSetOf())
        val missing = unique.filter { it !in cache }
        try {
            val http = ConfigHelper(OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build())
            // Sends batches of 24, so 50 missing texts become requests of 24, 24 and 2.
            for (batch in missing.chunked(24)) {
                val json = http.postJson(
                    config.getEmbeddingBase().trimEnd('/') + "/embeddings",
                    config.getEmbeddingKey(),
                    JSONObject()
                        .put("model", config.getEmbeddingModel())
                        .put("input", JSONArray(batch))
                )
                val data = json.getJSONArray("data")
                // The response must hold one item per input; a shortfall throws into the catch
                // below, which stops later batches and skips writing the index.
                check(data.length() == batch.size) { "语义检索向量返回不完整" }
                repeat(data.length()) { index ->
                    val item = data.getJSONObject(index)
                    val itemIndex = item.getInt("index")
                    // Each item's index points back into the batch, so results arriving out of
                    // order still attach to the right text.
                    check(itemIndex in batch.indices) { "语义检索索引无效" }
                    val raw = item.getJSONArray("embedding")

                    val array = FloatArray(raw.length()) { idx -> raw.getDouble(idx).toFloat() }

                    // Normalises to unit length; for example [3, 4] has norm 5 and is stored as
                    // [0.6, 0.8].
                    val norm = sqrt(array.sumOf { (it * it).toDouble() }).toFloat()

                    // An all-zero or non-finite vector cannot be normalised, so it aborts the
                    // refresh like any other failure.
                    check(norm.isFinite() && norm > 0f) { "语义检索向量无效" }

                    cache[batch[itemIndex]] = FloatArray(array.size) { idx ->
                        array[idx] / norm
                    }
                }
            }
            // Only texts in the current set are persisted, so entries for dropped records leave
            // the file but stay in memory until the next clear.
            val indexArray = JSONArray()
            for (text in unique) {
                val vector = cache[text] ?: continue
                indexArray.put(
                    JSONObject().put("text", text).put("vector", JSONArray(vector.toList()))
                )
            }
            writeFileAtomically(indexFile, JSONObject().put("model", key).put("items", indexArray).toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Embedding failures are ignored; recall falls back to the local vectors
        }
    }

    /**
     * Makes two passes: it first gathers ids that are superseded or listed in
     * memory_deletions.jsonl, then turns the last 500 lines of each source file into records that
     * skip those ids.
     */
    private fun collectMemoryRecords(): List<MemoryRecord> {
        val records = mutableListOf<MemoryRecord>()
        val dir = workspace.currentAccountDir()
        val supersededIds = mutableSetOf<String>()
        java.io.File(dir, "memory_facts.jsonl").takeIf { it.exists() }?.bufferedReader()?.useLines { lines ->
            lines.forEach { line ->
                runCatching {
                    JSONObject(line).optJSONArray("supersedes")?.let { superseded ->
                        repeat(superseded.length()) { index -> supersededIds += superseded.getString(index) }
                    }
                }
            }
        }
        java.io.File(workspace.currentAccountDir(), "memory_deletions.jsonl").takeIf { it.exists() }?.let {
            it.readLines().forEach { line ->
                runCatching { supersededIds += JSONObject(line).getString("target_id") }
            }
        }
        // File order matters, because deduplication keeps the first copy and the final
        // takeLast(800) keeps the end, so memory_facts.jsonl records are the last to be cut.
        listOf("episodic.jsonl", "experience.jsonl", "journal_vectors.jsonl", "experience_pending.jsonl", "memory_facts.jsonl").forEach { filename ->
            val file = java.io.File(dir, filename)
            if (!file.exists()) return@forEach
            file.bufferedReader().use { reader ->
                takeLastOf(reader.lineSequence(), 500).forEach { line ->
                    runCatching {
                        val json = JSONObject(line)
                        if (json.optBoolean("deleted") || json.optString("id") in supersededIds) return@runCatching
                        // Timestamps are read as seconds since buildRecallContext compares them
                        // with currentTimeMillis / 1000; a record with neither field gets 0, which
                        // makes its recency term close to zero.
                        val created = json.optLong("ts", json.optLong("created_at", 0L))
                        val source = json.optString(
                            "source",
                            if (filename == "episodic.jsonl") "conversation" else "legacy"
                        )
                        // Defaults to 0.95 when the source is user_explicit and 0.65 otherwise,
                        // with source itself defaulting to conversation for episodic.jsonl and
                        // legacy elsewhere.
                        val baseConfidence = json.optDouble(
                            "confidence",
                            if (source == "user_explicit") 0.95 else 0.65
                        )
                        val importance = json.optDouble("importance", 0.4)
                        // Joins whichever of these fields are non-blank, in this order, and caps
                        // the joined text at 1200 characters.
                        val text = listOf("user", "pet", "assistant", "content", "text", "summary", "experience", "unit")
                            .map(json::optString)
                            .filter { it.isNotBlank() }
                            .joinToString(" ｜ ")
                        if (text.isNotBlank()) records += MemoryRecord(text.take(1200), created, source, baseConfidence, importance)
                        // Each turn becomes its own record and takes the parent line's timestamp,
                        // source, confidence and importance.
                        json.optJSONArray("turns")?.let { turns ->
                            repeat(turns.length()) { index ->
                                val turn = turns.optJSONObject(index) ?: return@repeat
                                val turnText = listOf(
                                    turn.optString("u"),
                                    turn.optString("p"),
                                    turn.optString("f")
                                ).filter { it.isNotBlank() }.joinToString(" ｜ ")
                                if (turnText.isNotBlank()) records += MemoryRecord(
                                    turnText.take(1200),
                                    created,
                                    source,
                                    baseConfidence,
                                    importance
                                )
                            }
                        }
                    }
                }
            }
        }
        val seen = HashSet<String>()
        // Deduplicates on source plus text, so the same text from two sources stays as two
        // records.
        return records.filter { seen.add("${it.source}:${it.text}") }.takeLast(800)
    }

    suspend fun buildRecallContext(query: String): String {
        refreshSemanticIndex(query)
        val sections = ArrayList<String>()
        // The core and general memory files get larger character budgets than the state files
        // below.
        listOf("core_memory.md" to 12000, "memory.md" to 6000).forEach { (filename, limit) ->
            appendSection(sections, filename, limit)
        }
        listOf(
            "persona_state.json",
            "mood.json",
            "needs.json",
            "todo.json",
            "scheduled_tasks.json",
        ).forEach { filename ->
            appendSection(sections, filename, 2000)
        }
        readJsonObject(
            java.io.File(workspace.currentAccountDir(), "open_loops.json")
        ).optJSONArray("items")?.let { items ->
            val open = List(items.length()) { items.optJSONObject(it) }
                .filterNotNull()
                .filter { it.optString("status", "pending") in listOf("pending", "open") }
                .map { "- ${it.optString("topic")}: ${it.optString("detail")}".trimEnd(':', ' ') }
                .takeLast(8)
                .ifEmpty { null }
            if (open != null) sections += "尚未结束、之后应自然跟进的事情：\n${open.joinToString("\n")}"
        }
        val records = collectMemoryRecords()
        // With a blank query nothing is scored; the four newest records are used, oldest first.
        val relevant = if (query.isBlank()) records.sortedBy { it.timestamp }.takeLast(4).map { it.text }.ifEmpty { null } else {
            val localQuery = hashedTrigramVector(query)
            val now = System.currentTimeMillis() / 1000
            records.map { record ->
                val semantic = embeddingCache[query]?.let { vector -> embeddingCache[record.text]?.let { dotProduct(vector, it) } } ?: dotProduct(localQuery, hashedTrigramVector(record.text))
                // Keywords are overlapping two-character windows of the query, so "cat" gives
                // {"ca", "at"}; a one-character query gives none and a lexical score of 0.
                val keywords = query.lowercase(Locale.ROOT).windowed(2, 1, false).toSet()
                val lexical = if (keywords.isEmpty()) 0.0 else keywords.count { record.text.lowercase(Locale.ROOT).contains(it) }.toDouble() / keywords.size
                val ageDays = (now - record.timestamp).coerceAtLeast(0L) / 86400.0
                // The weights add up to 1; semantic 0.6, lexical 0.5, age 0, importance 0.4 and
                // confidence 0.65 give 0.3 + 0.09 + 0.12 + 0.048 + 0.052 = 0.61.
                val score = semantic.coerceIn(0f, 1f) * .5 + lexical * .18 + exp(-ageDays / 120) * .12 + record.importance * .12 + record.confidence * .08
                record to score
            }.filter { it.second > .12 }.sortedByDescending { it.second }.take(4).map {
                val r = it.first
                "[${r.source} · 可信度${String.format(Locale.ROOT, "%.2f", r.confidence)}] ${it.first.text}"
            }.ifEmpty { null }
        }
        if (relevant != null) sections += "与当前话题最相关的长期经历：\n${relevant.joinToString("\n")}"
        // The whole context is cut to 28000 characters, so later sections such as the relevant
        // records are lost first.
        return sections.joinToString("\n\n").take(28000)
    }

    private fun dotProduct(a: FloatArray, b: FloatArray): Float {
        // A size mismatch scores 0 rather than throwing, which covers a cached embedding compared
        // with a 256-slot local vector.
        if (a.size != b.size) return 0f
        var total = 0.0
        for (i in a.indices) total += a[i] * b[i]
        return total.toFloat()
    }

    /**
     * Counts two-character windows of the lowercased, whitespace-free text, or the single
     * character when the text is one character long, into 256 hashed slots.
     */
    private fun hashedTrigramVector(text: String): FloatArray {
        val vector = FloatArray(256)
        val normalized = text.lowercase(Locale.ROOT).filterNot { it.isWhitespace() }
        if (normalized.isEmpty()) return vector
        normalized.windowed(
            if (normalized.length > 1) 2 else 1, 1,
            false
        ).forEach { gram ->
            var hash = 17
            for (ch in gram) hash = hash * 31 + ch.code
            // Clearing the sign bit keeps the modulo result in 0..255 even when the hash overflows
            // to a negative value.
            vector[(hash and 0x7fffffff) % vector.size]++
        }
        // The norm is held at least 1, and empty text has already returned the all-zero vector, so
        // the division never divides by zero.
        val norm = sqrt(vector.sumOf { (it * it).toDouble() }).toFloat().coerceAtLeast(1f)
        for (index in vector.indices) vector[index] /= norm
        return vector
    }

    fun memoryDir(): java.io.File = workspace.currentAccountDir()

    // Drops the cached vectors, so the next recall reloads the saved index and embeds what changed
    fun refresh() {
        // Clearing the key too makes the next refreshSemanticIndex reset its state and read the
        // saved index again.
        embeddingCache.clear()
        indexKey = null
    }

    // Runs after a memory edit
    suspend fun runOnIoDispatcher() = withContext(Dispatchers.IO) { refresh() }

    // A null content deletes the fact with that id
    suspend fun saveMemory(content: String?, id: String) = withContext(Dispatchers.IO) { editMemoryFact(content, id) }

    suspend fun updateMemory(name: String, content: String) = withContext(Dispatchers.IO) { editMemoryFile(name, content) }

    // Stores one conversation turn in the long-term memory files
    suspend fun saveTurn(userText: String, nowTs: Long, meta: TurnMeta, petText: String) =
        recordConversation(this, workspace, userText, petText, nowTs, meta)

    // Writes the files of [memoryFiles] and a format 2 manifest as a zip to [uri]
    suspend fun exportTo(uri: Uri): Any = withContext(Dispatchers.IO) {
        FileExportLambda(this@MemoryStore, uri, null, 3).invokeSuspend(Unit)
    }

    /**
     * Reads a zip written by [exportTo]. Every file the manifest lists must be present with the
     * listed size and valid content; only names in [memoryFiles] are written, each atomically.
     * Returns the number of files written.
     */
    suspend fun importFrom(uri: Uri): Int = withContext(Dispatchers.IO) {
        // Later zip entries with the same name replace earlier ones.
        val entries = HashMap<String, ByteArray>()
        val input = appContext.contentResolver.openInputStream(uri) ?: throw IllegalStateException("无法读取备份文件")
        ZipInputStream(input.buffered()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // Only the manifest and the known memory files are read
                if (entry.isDirectory || (entry.name != "manifest.json" && entry.name !in memoryFiles)) continue
                val buffer = java.io.ByteArrayOutputStream()
                val chunk = ByteArray(8192)
                while (true) {
                    val read = zip.read(chunk)
                    if (read < 0) break
                    buffer.write(chunk, 0, read)
                    // The limit is checked after each chunk, so an oversized entry fails while it
                    // is still being read.
                    require(buffer.size() <= 16777216) { "${entry.name} 超过安全大小限制" }
                }
                entries[entry.name] = buffer.toByteArray()
            }
        }
        val manifestBytes = entries["manifest.json"] ?: throw IllegalArgumentException("备份缺少 manifest.json")
        val manifest = JSONObject(String(manifestBytes, Charsets.UTF_8))
        // A missing format reads as 0 and is rejected along with every value other than 2.
        require(manifest.optInt("format") == 2) { "不支持的备份格式" }
        val listed = manifest.getJSONArray("files")
        val allowed = memoryFiles
        val texts = LinkedHashMap<String, String>()
        for (index in 0 until listed.length()) {
            val item = listed.getJSONObject(index)
            val name = item.getString("file")
            // Listed names outside memoryFiles are skipped, and files in the zip that the manifest
            // does not list are never written.
            if (name !in allowed) continue
            val bytes = entries[name] ?: throw IllegalArgumentException("备份缺少 $name")
            // When size is absent the default is the actual length, so the check passes.
            require(bytes.size.toLong() == item.optLong("size", bytes.size.toLong())) { "$name 大小与清单不符" }
            // Strict decoding throws on invalid UTF-8 instead of putting in replacement
            // characters.
            val text = Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes)).toString()
            validateContent(name, text)
            texts[name] = text
        }
        require(texts.isNotEmpty()) { "备份中没有可导入的记忆文件" }
        val dir = workspace.currentAccountDir()
        // Writes start only after every listed file has passed validation, but a failure partway
        // leaves the earlier files already replaced.
        for ((name, text) in texts) writeFileAtomically(java.io.File(dir, name), text)
        // The imported files change the record texts, so cached vectors and the index key are
        // dropped.
        refresh()
        texts.size
    }

    companion object {
        /**
         * Same behaviour as readTextOrEmpty, exposed as a static method for Java callers.
         */
        @JvmStatic
        fun readText(file: java.io.File): String = if (file.exists()) file.readText() else ""
    }
}
