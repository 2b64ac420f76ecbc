/*
 * Records one conversation turn by updating several per-account files under
 * config.currentAccountDir(), all read and written through MemoryStore. The single suspend
 * function runs straight through: it rewrites mood and needs, appends the turn to the experience
 * log, optionally queues an important experience and appends facts, rewrites core memory and
 * persona state, closes or upserts open loops, and appends at most one journal line per local day
 * before calling memory.refresh(). JSON-object files are read, changed in memory and replaced
 * whole with writeFileAtomically, while the .jsonl logs only grow through appendJsonLine. Keyword
 * checks on userText drive mood, fact-slot and follow-up-time choices.
 */
package app.companion

import app.coroutine.ConfigHelper
import app.memory.MemoryStore
import app.memory.TurnMeta
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.util.regex.Pattern

suspend fun recordConversation(
    memory: MemoryStore,
    config: ConfigHelper,
    userText: String,
    petText: String,
    nowTs: Long,
    context: TurnMeta
) {
    val positive = listOf("开心", "谢谢", "喜欢", "爱你", "真棒").any(userText::contains)
    val negative = listOf("难过", "生气", "讨厌", "烦", "累").any(userText::contains)
    val moodPath = File(config.currentAccountDir(), "mood.json")
    val mood = memory.readJsonObject(moodPath)
    val pleasure = mood.optDouble("pleasure", 0.2)
    val arousal = mood.optDouble("arousal", 0.3)
    val emotionBoost = context.pleasureDelta
    // Positive wins when both keyword lists match; example: pleasure 0.2, pleasureDelta 0.1 and a
    // positive match give 0.38, clamped to -1..1.
    val deltaP = if (positive) 0.08 else if (negative) -0.08 else 0.0
    val newPleasure = (pleasure + emotionBoost + deltaP).coerceIn(-1.0, 1.0)
    // Any keyword match raises arousal by 0.04, otherwise it decays by 0.01; example 0.3 + 0 +
    // 0.04 = 0.34, clamped to 0..1.
    val newArousal = (arousal + context.arousalDelta + if (positive || negative) 0.04 else -0.01).coerceIn(0.0, 1.0)
    val moodJson = JSONObject()
        .put("pleasure", newPleasure)
        .put("arousal", newArousal)
        .put("feeling", context.feeling)
        .put("ts", nowTs)
        .toString()
    // The file is replaced whole, so keys other than these four are dropped.
    memory.writeFileAtomically(moodPath, moodJson)

    // Update virtual needs
    val needsPath = File(config.currentAccountDir(), "needs.json")
    val needs = memory.readJsonObject(needsPath)
    // Each turn lowers closeness by 0.1 and boredom by 0.08 (0.3 becomes 0.2), while exploration
    // and rest are only clamped.
    val closeness = (needs.optDouble("closeness", 0.3) - 0.1).coerceIn(0.0, 1.0)
    val exploration = needs.optDouble("exploration", 0.2).coerceIn(0.0, 1.0)
    val boredom = (needs.optDouble("boredom", 0.2) - 0.08).coerceIn(0.0, 1.0)
    val rest = needs.optDouble("rest", 0.1).coerceIn(0.0, 1.0)
    // last_proactive and last_explore are carried forward as read, becoming 0 when absent.
    val needsJson = JSONObject()
        .put("closeness", closeness)
        .put("exploration", exploration)
        .put("boredom", boredom)
        .put("rest", rest)
        .put("last_update", nowTs)
        .put("last_proactive", needs.optLong("last_proactive"))
        .put("last_explore", needs.optLong("last_explore"))
        .put("last_decision", context.needsAction)
        .put("last_outcome", context.needsOutcome)
        .toString()
    memory.writeFileAtomically(needsPath, needsJson)

    // User text is capped at 2000 chars and pet text at 4000 in this log record.
    val turn = JSONObject()
        .put("u", userText.take(2000))
        .put("p", petText.take(4000))
        .put("f", context.feeling)
        .put("pd", context.pleasureDelta)
        .put("ad", context.arousalDelta)
    val experiencePath = File(config.currentAccountDir(), "experience.jsonl")
    val experience = JSONObject()
        .put("type", "conversation")
        .put("ts", nowTs)
        .put("ts_end", nowTs)
        .put("topic", userText.take(80))
        .put("importance", context.importance.coerceIn(0.0, 1.0))
        .put("confidence", context.confidence.coerceIn(0.0, 1.0))
        .put("vectorized", false)
        .put("source", "android_conversation")
        .put("turns", JSONArray().put(turn))
    memory.appendJsonLine(experiencePath, experience)

    // Queued when importance is at least 0.6 or the model supplied a unit; stored importance is
    // raised to 0.6, so a unit-only turn with importance 0.2 is recorded as 0.6, and the turn
    // keeps the untruncated texts.
    if (context.importance >= 0.6 || context.unit.isNotBlank()) {
        val path = File(config.currentAccountDir(), "experience_pending.jsonl")
        val unit = context.unit.ifBlank { "${userText.take(500)} ｜ ${petText.take(700)}" }
        val entry = JSONObject()
            .put("type", "important_experience")
            .put("ts", nowTs)
            .put("unit", unit)
            .put("importance", maxOf(0.6, context.importance))
            .put("confidence", context.confidence)
            .put("source", "android_model_summary")
            .put("vectorized", false)
            .put("topic", userText.take(80))
            .put("ts_end", nowTs)
            .put("turns", JSONArray().put(JSONObject()
                .put("user", userText)
                .put("pet", petText)
                .put("feeling", context.feeling)
                .put("mood_dp", context.pleasureDelta)
                .put("mood_da", context.arousalDelta)))
        memory.appendJsonLine(path, entry)
    }

    val coreTriggers = listOf("更正", "纠正", "记住", "我叫", "叫我", "我喜欢", "我不喜欢", "我住在", "我的生日")
    // Only messages of 3 to 500 chars that contain a trigger phrase become explicit facts.
    if (coreTriggers.any(userText::contains) && userText.length in 3..500) {
        val corePath = File(config.currentAccountDir(), "core_memory.md")
        val core = memory.readTextOrEmpty(corePath)
        // If the trimmed message already appears anywhere in the core file, neither the fact nor
        // the core rewrite happens.
        if (!core.contains(userText.trim())) {
            // Guarantees the facts heading appears once; existing content is kept and the new
            // bullet always lands at the end of the file.
            val header = when {
                core.isBlank() -> "# 核心记忆\n\n## 用户明确告知的事实"
                core.contains("## 用户明确告知的事实") -> core.trimEnd()
                else -> core.trimEnd() + "\n\n## 用户明确告知的事实"
            }
            // Birthday is tested before name, so a message matching both gets the birthday slot.
            val slot = when {
                userText.contains("生日") -> "birthday"
                userText.contains("我叫") || userText.contains("叫我") -> "name"
                userText.contains("住在") -> "address"
                else -> "statement"
            }
            val factsPath = File(config.currentAccountDir(), "memory_facts.jsonl")
            val supersedes = JSONArray()
            // Collects the id of every earlier fact with the same slot; statement facts supersede
            // nothing, and lines that fail to parse are skipped.
            if (slot != "statement" && factsPath.exists()) {
                factsPath.bufferedReader().useLines { seq ->
                    seq.forEach { l ->
                        try {
                            val o = JSONObject(l)
                            if (o.optString("slot") == slot) supersedes.put(o.optString("id"))
                        } catch (e: Throwable) {
                            // ignore malformed lines
                        }
                    }
                }
            }
            val fact = JSONObject()
                .put("text", userText.trim())
                .put("source", "user_explicit")
                .put("source_quote", userText)
                .put("ts", nowTs)
                .put("confidence", 0.95)
                .put("slot", slot)
                .put("supersedes", supersedes)
                .put("revision", 1)
            memory.appendJsonLine(factsPath, fact)
            val newCore = "$header\n- [source=user_explicit confidence=0.95 ts=$nowTs] ${userText.trim()}\n"
            memory.writeFileAtomically(corePath, newCore)
        }
    }
    // Model-inferred units are appended independently of the trigger branch, without slot or
    // supersedes.
    if (context.unit.isNotBlank()) {
        val factsPath = File(config.currentAccountDir(), "memory_facts.jsonl")
        val fact = JSONObject()
            .put("text", context.unit)
            .put("source", "model_inference")
            .put("source_quote", userText)
            .put("ts", nowTs)
            .put("confidence", context.confidence)
            .put("revision", 1)
        memory.appendJsonLine(factsPath, fact)
    }

    val personaPath = File(config.currentAccountDir(), "persona_state.json")
    val persona = memory.readJsonObject(personaPath)
    // Attachment grows by 0.006 plus 0.006 × importance; 0.35 with importance 0.5 becomes 0.359.
    val attachment = (0.006 * context.importance + (persona.optDouble("attachment", 0.35) + 0.006)).coerceIn(0.0, 1.0)
    // Each ASCII or full-width question mark adds 0.015 before a 0.003 decay; two marks take 0.55
    // to 0.577, with a floor of 0.1.
    val curiosity = (persona.optDouble("curiosity", 0.55) + userText.count { it == '?' || it == '？' } * 0.015 - 0.003).coerceIn(0.1, 1.0)
    val confidence = (persona.optDouble("confidence", 0.55) + if (petText.length > 20) 0.002 else -0.002).coerceIn(0.1, 1.0)
    val playfulness = (persona.optDouble("playfulness", 0.45) + if (context.feeling in listOf("happy", "playful")) 0.008 else -0.001).coerceIn(0.1, 1.0)
    val personaJson = JSONObject()
        .put("attachment", attachment)
        .put("curiosity", curiosity)
        .put("confidence", confidence)
        .put("playfulness", playfulness)
        .put("interactions", persona.optLong("interactions") + 1)
        .put("last_interaction", nowTs)
        .toString()
    memory.writeFileAtomically(personaPath, personaJson)

    // Any value other than "close" or "upsert" still rewrites the file, keeping only object items.
    if (context.openLoopAction != "none") {
        val loopsPath = File(config.currentAccountDir(), "open_loops.json")
        val root = memory.readJsonObject(loopsPath)
        val arr = root.optJSONArray("items") ?: JSONArray()
        val items = ArrayList<JSONObject>()
        for (i in 0 until arr.length()) {
            arr.optJSONObject(i)?.let(items::add)
        }
        // Topic falls back to the first 80 chars of unit; a blank topic makes close a no-op and
        // skips upsert.
        val topic = context.openLoopTopic.ifBlank { context.unit.take(80) }
        if (context.openLoopAction == "close") {
            items.forEach { item ->
                if (topic.isNotBlank() && item.optString("topic") == topic) {
                    // Every item with the topic is completed, whatever its current status.
                    item.put("status", "completed").put("closed_at", nowTs)
                }
            }
        } else if (context.openLoopAction == "upsert" && topic.isNotBlank()) {
            // Reuses the first pending or open item with this topic (missing status counts as
            // pending), otherwise appends a fresh object.
            val existing = items.firstOrNull { (it.optString("status", "pending") in listOf("pending", "open")) && it.optString("topic") == topic }
            val item = existing ?: JSONObject().also(items::add)
            var followUp = context.followUpAt
            // A relative "number plus minute, hour or day unit" phrase is tried first; 30 minutes
            // gives nowTs + 1800.
            val zone = Instant.ofEpochSecond(nowTs).atZone(ZoneId.systemDefault())
            // Resolve a follow-up time from relative or calendar phrases in the user's message
            Pattern.compile("(\\d+)\\s*(分钟|小时|天)后").matcher(userText).takeIf { it.find() }?.let { match ->
                val amount = match.group(1)?.toLongOrNull()
                if (amount != null) {
                    val unit = when (match.group(2)) { "分钟" -> 60L; "小时" -> 3600L; else -> 86400L }
                    // Overflow in multiplyExact or addExact throws, and runCatching then keeps the
                    // previous follow-up value.
                    followUp = runCatching { Math.addExact(nowTs, Math.multiplyExact(amount, unit)) }.getOrDefault(followUp)
                }
            } ?: run {
                // Reached only without a relative match; with no date phrase, return@run leaves
                // followUp as context.followUpAt.
                val date = when {
                    userText.contains("后天") -> zone.toLocalDate().plusDays(2)
                    userText.contains("明天") -> zone.toLocalDate().plusDays(1)
                    userText.contains("今晚") || userText.contains("今天") -> zone.toLocalDate()
                    userText.contains("下周") -> {
                        val weekday = Pattern.compile("下周([一二三四五六日天])").matcher(userText).takeIf { it.find() }?.group(1)
                        if (weekday == null) {
                            zone.toLocalDate().plusDays(7)
                        } else {
                            // Steps back to this week's Monday, then adds 7 plus the weekday
                            // index; from a Wednesday (value 3), minus 2 then plus 9 lands on next
                            // Wednesday, and a bare next-week phrase is just 7 days ahead.
                            zone.toLocalDate().minusDays((zone.dayOfWeek.value - 1).toLong())
                                .plusDays(7L + "一二三四五六日".indexOf(if (weekday == "天") "日" else weekday))
                        }
                    }
                    else -> return@run
                }
                val clock = Pattern.compile("(\\d{1,2})[点:：](?:(\\d{1,2})分?)?").matcher(userText)
                val clockFound = clock.find()
                // A clock time overrides followUp; without one the default hour applies only when
                // no positive follow-up exists yet.
                if (clockFound || followUp <= 0L) {
                    // Defaults to 20 for evening words, else 9, and afternoon or evening words
                    // shift hours below 12, so 3 becomes 15.
                    var hour = (if (clockFound) clock.group(1)?.toIntOrNull() else null) ?: if (userText.contains("晚上") || userText.contains("今晚")) 20 else 9
                    if ((userText.contains("下午") || userText.contains("晚上") || userText.contains("今晚")) && hour < 12) hour += 12
                    val minute = when {
                        clockFound && clock.group(2)?.toIntOrNull() != null -> clock.group(2).toInt()
                        // A half-hour marker right after the matched time means minute 30.
                        clockFound && userText.substring(clock.end()).startsWith("半") -> 30
                        else -> 0
                    }
                    // Out-of-range values such as hour 25 leave followUp unchanged instead of
                    // making LocalTime.of throw.
                    if (hour in 0..23 && minute in 0..59) {
                        followUp = date.atTime(LocalTime.of(hour, minute)).atZone(zone.zone).toEpochSecond()
                    }
                }
            }
            // Existing id and created_at are kept; new ids use nowTs and the topic hash as an
            // unsigned 32-bit value, and a non-positive follow-up falls back to the stored one or
            // 0.
            item.put("id", item.optString("id", "android-$nowTs-${topic.hashCode().toLong() and 0xffffffffL}"))
                .put("topic", topic)
                .put("detail", context.openLoopDetail.take(800))
                .put("created_at", item.optLong("created_at", nowTs))
                .put("follow_up_at", followUp.takeIf { it > 0L }?.let { it as Any? } ?: item.optLong("follow_up_at", 0L))
                .put("status", "pending")
                .put("source", "android_model")
                .put("confidence", context.confidence)
        }
        // The whole file is rewritten with version 1.
        val newRoot = JSONObject().put("version", 1).put("items", JSONArray(items)).toString()
        memory.writeFileAtomically(loopsPath, newRoot)
    }

    val journalPath = File(config.currentAccountDir(), "journal_vectors.jsonl")
    val today = Instant.ofEpochSecond(nowTs).atZone(ZoneId.systemDefault()).toLocalDate().toString()
    var lastDay: String? = null
    if (journalPath.exists()) {
        // Only the last line is read; if it fails to parse, lastDay stays null and a journal entry
        // is appended.
        val last = journalPath.bufferedReader().useLines { memory.takeLastOf(it, 1).lastOrNull() }
        if (last != null) {
            try { lastDay = JSONObject(last).optString("day") } catch (e: Throwable) { }
        }
    }
    // The first turn of each local calendar day writes one journal entry; later turns that day
    // skip it.
    if (lastDay != today) {
        val summary = context.unit.ifBlank { "${userText.take(240)} ｜ ${petText.take(360)}" }
        val journal = JSONObject()
            .put("type", "daily_journal")
            .put("day", today)
            .put("ts", nowTs)
            .put("summary", summary)
            .put("source", "android_daily")
            .put("confidence", context.confidence)
            .put("importance", context.importance)
        memory.appendJsonLine(journalPath, journal)
    }
    // Called after all writes so the store sees this turn's files.
    memory.refresh()
}
