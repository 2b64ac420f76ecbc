// Local stand-in for the OpenAI-compatible chat-completions and embeddings API: every reply is built from the messages received, and every embedding is computed from its text.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelService {
    private static final int DIMENSION = 64;
    private static final int PIECE = 16;
    // Mood words, Chinese and English (sad first: "不开心" contains "开心")
    private static final String[] SAD = {"不开心", "难过", "伤心", "累", "烦", "哭", "孤单", "sad", "tired", "upset"};
    private static final String[] HAPPY = {"开心", "高兴", "太好了", "哈哈", "喜欢", "棒", "happy", "great", "love"};
    // Something to do later, and something finished
    private static final String[] LATER = {"明天", "后天", "下周", "待会", "晚点", "稍后", "以后", "提醒", "tomorrow", "later", "remind"};
    private static final String[] DONE = {"做完了", "完成了", "搞定了", "已经做了", "done", "finished"};
    // A fact about the user worth keeping, unless the user asks not to be remembered
    private static final String[] FACT = {"我叫", "我是", "我喜欢", "我住", "记住"};
    private static final String[] FORGET = {"不要记住", "别记住", "不要记录", "别记录", "不保存这次"};

    private final List<JSONObject> requests = new ArrayList<>();
    private int served;

    /** The chat request bodies received so far, oldest first. */
    public synchronized List<JSONObject> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized LocalServer.Reply handle(String path, String authorization, byte[] body) throws Exception {
        // Any non-blank key is accepted; the OpenAI API also rejects keys it does not recognise.
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.substring(7).isBlank()) {
            return error(401, "Incorrect API key provided: send Authorization: Bearer <key>.");
        }
        JSONObject request;
        try {
            request = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return error(400, "The request body is not a JSON object.");
        }
        return path.endsWith("/embeddings") ? embeddings(request) : chat(request);
    }

    private LocalServer.Reply chat(JSONObject request) throws Exception {
        JSONArray messages = request.optJSONArray("messages");
        if (messages == null || messages.length() == 0) {
            return error(400, "'messages' is a required property.");
        }
        requests.add(request);
        String system = "";
        String user = "";
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message == null) {
                return error(400, "Each message must be an object with a role and content.");
            }
            String content = message.optString("content");
            if (message.optString("role").equals("system")) {
                system = content;
            } else if (message.optString("role").equals("user")) {
                user = content.trim();
            }
        }
        // The app's system prompt asks for one JSON object; a voice call asks for short spoken sentences.
        String reply = replyText(user, system.contains("语音通话") ? 40 : 200);
        String content = system.contains("JSON")
                ? new JSONObject().put("reply", reply).put("meta", meta(user)).toString()
                : reply;
        String model = request.optString("model", "local-chat");
        String id = "chatcmpl-local-" + (++served);
        if (!request.optBoolean("stream", false)) {
            JSONObject message = new JSONObject().put("role", "assistant").put("content", content);
            JSONObject choice = new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop");
            // This reply has no usage object, which the OpenAI chat reply carries.
            return LocalServer.Reply.json(200, new JSONObject().put("id", id).put("object", "chat.completion")
                    .put("created", System.currentTimeMillis() / 1000).put("model", model)
                    .put("choices", new JSONArray().put(choice)));
        }
        StringBuilder events = new StringBuilder();
        for (String piece : pieces(content)) {
            JSONObject delta = new JSONObject().put("content", piece);
            // These chunks lack the id, model, role and finish_reason that the OpenAI stream
            // sends, which ends with a finish_reason chunk before [DONE].
            JSONObject choice = new JSONObject().put("index", 0).put("delta", delta);
            events.append("data: ").append(new JSONObject().put("choices", new JSONArray().put(choice))).append("\n\n");
        }
        events.append("data: [DONE]\n\n");
        return new LocalServer.Reply(200, "text/event-stream", events.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A short sentence that repeats the user's words (clipped) and answers their mood. */
    private static String replyText(String user, int limit) {
        if (user.isEmpty()) {
            return "你还没有说话呢，我在听。";
        }
        String quoted = "你说「" + clip(user, limit) + "」";
        switch (feeling(user)) {
            case "sad": return quoted + "，我在这里陪着你。";
            case "happy": return quoted + "，真替你开心！";
            case "curious": return quoted + "，让我想一想再回答你。";
            default: return quoted + "，我记下了。";
        }
    }

    /** The meta object the app's parser reads (ChatService.parseReply), each field from a simple rule on the user's words. */
    private static JSONObject meta(String user) throws Exception {
        String feeling = feeling(user);
        String action = contains(user, LATER) ? "upsert" : contains(user, DONE) ? "close" : "none";
        String needsAction = action.equals("upsert") ? "follow_up" : feeling.equals("sad") ? "comfort"
                : feeling.equals("curious") ? "answer" : "conversation";
        String needsOutcome = action.equals("upsert") ? "reminded" : feeling.equals("sad") ? "comforted"
                : feeling.equals("curious") ? "informed" : "connected";
        JSONObject openLoop = new JSONObject().put("action", action)
                .put("topic", action.equals("none") ? "" : clip(user, 40))
                .put("detail", action.equals("none") ? "" : user)
                .put("follow_up_at", action.equals("upsert") ? followUpAt(user) : 0);
        return new JSONObject()
                .put("feeling", feeling)
                .put("importance", round(Math.min(1.0, 0.2 + user.length() / 100.0)))
                .put("confidence", feeling.equals("curious") ? 0.6 : 0.9)
                .put("pleasure_delta", feeling.equals("happy") ? 0.1 : feeling.equals("sad") ? -0.1 : 0.0)
                .put("arousal_delta", user.contains("!") || user.contains("！") ? 0.1 : feeling.equals("sad") ? -0.05 : 0.0)
                .put("unit", contains(user, FACT) && !contains(user, FORGET) ? clip(user, 200) : "")
                .put("open_loop", openLoop)
                .put("needs_action", needsAction)
                .put("needs_outcome", needsOutcome);
    }

    private static String feeling(String text) {
        if (contains(text, SAD)) return "sad";
        if (contains(text, HAPPY)) return "happy";
        if (text.contains("?") || text.contains("？")) return "curious";
        if (text.contains("!") || text.contains("！")) return "excited";
        return "calm";
    }

    /** Unix seconds: now plus one day for "tomorrow", two for "the day after", seven for "next week"; 0 when no day is named. */
    private static long followUpAt(String text) {
        long now = System.currentTimeMillis() / 1000;
        if (text.contains("后天")) return now + 2 * 86400;
        if (text.contains("明天") || text.toLowerCase().contains("tomorrow")) return now + 86400;
        if (text.contains("下周")) return now + 7 * 86400;
        return 0;
    }

    /** The content in pieces of 16 chars, never splitting a surrogate pair. */
    private static List<String> pieces(String content) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        while (start < content.length()) {
            int end = Math.min(content.length(), start + PIECE);
            if (end < content.length() && Character.isHighSurrogate(content.charAt(end - 1))) {
                end++;
            }
            pieces.add(content.substring(start, end));
            start = end;
        }
        return pieces;
    }

    private LocalServer.Reply embeddings(JSONObject request) throws Exception {
        Object input = request.opt("input");
        List<String> texts = new ArrayList<>();
        if (input instanceof JSONArray) {
            JSONArray array = (JSONArray) input;
            for (int i = 0; i < array.length(); i++) {
                texts.add(array.optString(i));
            }
        } else if (input instanceof String) {
            texts.add((String) input);
        } else {
            return error(400, "'input' is a required property.");
        }
        JSONArray data = new JSONArray();
        // Vectors always have 64 dimensions and the reply has no usage, whatever model or
        // dimensions is asked for; the OpenAI API sizes vectors by model.
        for (int i = 0; i < texts.size(); i++) {
            JSONArray vector = new JSONArray();
            for (double value : embed(texts.get(i))) {
                vector.put(value);
            }
            data.put(new JSONObject().put("object", "embedding").put("index", i).put("embedding", vector));
        }
        return LocalServer.Reply.json(200, new JSONObject().put("object", "list").put("data", data)
                .put("model", request.optString("model", "local-embedding")));
    }

    /** A bag of hashed character unigrams and bigrams, L2-normalised; an empty text gets a fixed unit vector. */
    private static double[] embed(String text) {
        double[] vector = new double[DIMENSION];
        int[] chars = text.toLowerCase().codePoints().filter(c -> !Character.isWhitespace(c)).toArray();
        for (int i = 0; i < chars.length; i++) {
            vector[bucket(chars[i])] += 1.0;
            if (i + 1 < chars.length) {
                vector[bucket(chars[i] * 31 + chars[i + 1] + 0x9E3779B9)] += 1.0;
            }
        }
        double norm = 0;
        for (double value : vector) {
            norm += value * value;
        }
        if (norm == 0) {
            vector[0] = 1.0;
            return vector;
        }
        norm = Math.sqrt(norm);
        for (int i = 0; i < DIMENSION; i++) {
            vector[i] = Math.round(vector[i] / norm * 1e6) / 1e6;
        }
        return vector;
    }

    private static int bucket(int key) {
        int h = key * 0x85EBCA6B;
        h ^= h >>> 13;
        h *= 0xC2B2AE35;
        h ^= h >>> 16;
        return Math.floorMod(h, DIMENSION);
    }

    private static boolean contains(String text, String[] words) {
        String lower = text.toLowerCase();
        for (String word : words) {
            if (lower.contains(word)) return true;
        }
        return false;
    }

    private static String clip(String text, int limit) {
        return text.codePointCount(0, text.length()) <= limit ? text
                : text.substring(0, text.offsetByCodePoints(0, limit)) + "…";
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static LocalServer.Reply error(int status, String message) throws Exception {
        JSONObject error = new JSONObject().put("message", message).put("type", "invalid_request_error");
        return LocalServer.Reply.json(status, new JSONObject().put("error", error));
    }
}
