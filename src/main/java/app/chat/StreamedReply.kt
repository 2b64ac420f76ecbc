package app.chat

/**
 * Follows a streamed model answer, a JSON object such as {"reply": "...", "meta": {...}}, and
 * passes on the text of its "reply" string as soon as it can be decoded. [emitted] is the part of
 * the reply already passed on. The state is a [TextAccumulator]: the model text so far, and how many
 * of its characters after the opening quote of the reply have been decoded.
 */
class StreamedReply {
    private val state = TextAccumulator()
    // Index in the model text just after the opening quote of the reply value, or -1 before it
    private var start = -1
    // Set once the closing quote of the reply value has been read
    private var done = false

    var emitted: String = ""
        private set

    /**
     * Chunks must arrive in order. Each call decodes only characters not yet decoded, and once
     * done it only appends.
     */
    suspend fun accept(chunk: String, onReply: suspend (String) -> Unit) {
        val text = state.text
        text.append(chunk)
        if (done) return
        if (start < 0) {
            // Nothing is decoded until the key and its opening quote have fully arrived; a key
            // split across chunks is found on a later call.
            val match = REPLY_START.find(text) ?: return
            start = match.range.last + 1
        }
        val fresh = StringBuilder()
        // count is raw characters consumed, not decoded ones: the escape \n counts as 2.
        var index = start + state.count
        // Raw index where the last decoded character began, to hold back half a surrogate pair
        var lastStart = index
        while (index < text.length) {
            val c = text[index]
            // An unescaped quote ends the reply; later model text is still appended but never
            // decoded.
            if (c == '"') {
                done = true
                break
            }
            val charStart = index
            if (c != '\\') {
                fresh.append(c)
                lastStart = charStart
                index++
                continue
            }
            // An escape is decoded only once all of it has arrived
            if (index + 1 >= text.length) break
            val escaped = text[index + 1]
            if (escaped == 'u') {
                if (index + 6 > text.length) break
                val code = text.substring(index + 2, index + 6).toIntOrNull(16)
                if (code == null) {
                    // Not valid JSON: nothing more is streamed, and the final parse decides
                    done = true
                    break
                }
                fresh.append(code.toChar())
                lastStart = charStart
                index += 6
            } else {
                // Other escapes, such as \" and \\, decode to the escaped character itself.
                fresh.append(
                    when (escaped) {
                        'n' -> '\n'
                        't' -> '\t'
                        'r' -> '\r'
                        'b' -> '\b'
                        'f' -> '\u000c'
                        else -> escaped
                    }
                )
                lastStart = charStart
                index += 2
            }
        }
        // A high surrogate at the end waits for its pair in the next chunk
        if (!done && fresh.isNotEmpty() && fresh.last().isHighSurrogate()) {
            fresh.setLength(fresh.length - 1)
            index = lastStart
        }
        state.count = index - start
        if (fresh.isEmpty()) return
        val piece = fresh.toString()
        emitted += piece
        onReply(piece)
    }

    private companion object {
        val REPLY_START = Regex("\"reply\"\\s*:\\s*\"")
    }
}
