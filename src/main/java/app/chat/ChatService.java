/*
 * The constructor keeps the three collaborators and wraps a newly built s_2 client in
 * ConfigHelper. parseReply tries the cleaned model text as a JSON object, then the span between
 * braces, and only then treats the text itself as the reply; each meta and open_loop value is then
 * read with its own default. message wraps a role and content pair in a JSONObject.
 */
package app.chat;

import app.coroutine.ConfigHelper;

import a6.q_2;

import app.memory.TurnMeta;

import e5.g_2;
import e5.i_2;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import s5.j_2;

import t3.e_2;

import app.cloud.SyncManager;

import y6.r_2;
import y6.s_2;

import z6.f_2;

/**
 * Builds message JSON and turns model output into reply text plus TurnMeta, applying bounds and
 * length limits to every meta field.
 */
public final class ChatService extends ReplyEngine {
   public final app.account.AccountSettings accountSettings;
   public final SyncManager syncManager;
   public final app.memory.MemoryStore memoryStore;
   public final ConfigHelper httpClient;

   public ChatService(app.account.AccountSettings accountSettings, SyncManager syncManager, app.memory.MemoryStore memoryStore) {
      this.accountSettings = accountSettings;
      this.syncManager = syncManager;
      this.memoryStore = memoryStore;
      r_2 builder = new r_2();
      TimeUnit unit = TimeUnit.SECONDS;
      // The builder's a, b and v settings are fixed at 20, 120 and 30; unit only goes through the
      // j_2.e check and is never handed to the builder.
      builder.a(20L);
      builder.b(120L);
      j_2.e(unit, "unit");
      builder.v = f_2.b(30L);
      s_2 client = new s_2(builder);
      this.httpClient = new ConfigHelper(client);
   }

   /**
    * A null service throws NullPointerException, and any failure, checked or not, propagates
    * unchanged through rethrow.
    */
   public static final JSONObject message(ChatService service, String role, String content) {
      try {
         service.getClass();
         return new JSONObject().put("role", role).put("content", content);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final g_2<String, TurnMeta> parseReply(ChatService service, String response) {
      // The ```json and ``` fence markers are removed through the a6.j_2 helpers before parsing.
      String cleaned = a6.j_2.B0(a6.j_2.w0(a6.j_2.v0(a6.j_2.v0(response, "```json"), "```"), "```")).toString();
      Object parsed;
      try {
         parsed = new JSONObject(cleaned);
      } catch (Throwable e) {
         // A parse exception is kept as an a.a_2.z value; the i_2 check on the next line maps such
         // failure values to null.
         parsed = a.a_2.z(e);
      }
      JSONObject json = (JSONObject)(parsed instanceof i_2 ? null : parsed);
      if (json == null) {
         // Retry with the text between the first '{' and the last '}'.
         Object extracted;
         try {
            // An index pair that substring cannot use makes it throw, and the catch below turns
            // that into failure as well.
            String body = cleaned.substring(a6.j_2.n0('{', 0, 6, cleaned), a6.j_2.s0(cleaned, '}', 0, 6) + 1);
            j_2.d(body, "substring(...)");
            extracted = new JSONObject(body);
         } catch (Throwable e) {
            extracted = a.a_2.z(e);
         }
         json = (JSONObject)(extracted instanceof i_2 ? null : extracted);
         if (json == null) {
            // Text that passes the q_2.d0 check for '{' is taken as broken JSON and rejected; any
            // other text is kept as a plain reply.
            if (q_2.d0(cleaned, "{", false)) {
               throw new IllegalArgumentException("\u6a21\u578b\u56de\u590d\u683c\u5f0f\u4e0d\u5b8c\u6574\uff0c\u8bf7\u91cd\u8bd5");
            }
            // These defaults match the ones used below when a meta field is absent.
            TurnMeta fallback = new TurnMeta("calm", 0.4, 0.7, 0.0, 0.0, "", "none", "", "", 0L, "conversation", "connected");
            return new g_2(cleaned, fallback);
         }
      }
      String reply = json.optString("reply");
      j_2.b(reply);
      // optString returns an empty string for a missing reply, so that case reaches the q0 check
      // too.
      if (a6.j_2.q0(reply)) {
         throw new IllegalArgumentException("\u6a21\u578b\u6ca1\u6709\u8fd4\u56de\u53ef\u6717\u8bfb\u7684\u56de\u590d");
      }
      JSONObject metaValue = json.optJSONObject("meta");
      JSONObject meta = metaValue == null ? new JSONObject() : metaValue;
      JSONObject openLoop = meta.optJSONObject("open_loop");
      if (openLoop == null) {
         openLoop = new JSONObject();
      }
      String feelingValue = meta.optString("feeling", "calm");
      j_2.d(feelingValue, "optString(...)");
      String feeling = a6.j_2.A0(feelingValue, 32);
      // Each number is bounded to its range; for example an importance of 1.5 becomes 1.0 and a
      // pleasure_delta of -0.5 becomes -0.2.
      double importance = e_2.d(meta.optDouble("importance", 0.4), 0.0, 1.0);
      double confidence = e_2.d(meta.optDouble("confidence", 0.7), 0.0, 1.0);
      double pleasureDelta = e_2.d(meta.optDouble("pleasure_delta", 0.0), -0.2, 0.2);
      double arousalDelta = e_2.d(meta.optDouble("arousal_delta", 0.0), -0.2, 0.2);
      String unitValue = meta.optString("unit");
      j_2.d(unitValue, "optString(...)");
      String unitText = a6.j_2.A0(unitValue, 1000);
      String action = "none";
      String actionValue = openLoop.optString("action", "none");
      // Any action outside none, upsert and close, such as "delete", stays "none".
      if (a.a_2.U(new String[]{"none", "upsert", "close"}).contains(actionValue)) {
         action = actionValue;
      }
      j_2.d(action, "let(...)");
      String topicValue = openLoop.optString("topic");
      j_2.d(topicValue, "optString(...)");
      String topic = a6.j_2.A0(topicValue, 160);
      String detailValue = openLoop.optString("detail");
      j_2.d(detailValue, "optString(...)");
      String detail = a6.j_2.A0(detailValue, 800);
      String followUpValue = openLoop.optString("follow_up_at", "0");
      j_2.d(followUpValue, "optString(...)");
      // follow_up_at may be a number, an ISO instant or a local date-time; for example 25000000000
      // is above the threshold and becomes 25000000, while 2500000000 is kept as is.
      Number number = q_2.f0(followUpValue);
      long followUpAt;
      if (number != null) {
         followUpAt = number.longValue();
         // Values this large are taken as milliseconds.
         if (followUpAt > 10000000000L) {
            followUpAt /= 1000;
         }
      } else {
         Object instantResult;
         try {
            // Instant.parse needs an offset or Z; text without one fails here and is tried again
            // as a LocalDateTime in the system default zone.
            instantResult = Instant.parse(followUpValue).getEpochSecond();
         } catch (Throwable e) {
            instantResult = a.a_2.z(e);
         }
         Long instantSeconds = (Long) (instantResult instanceof i_2 ? null : instantResult);
         if (instantSeconds != null) {
            followUpAt = instantSeconds;
         } else {
            Object localResult;
            try {
               localResult = LocalDateTime.parse(followUpValue).atZone(ZoneId.systemDefault()).toEpochSecond();
            } catch (Throwable e) {
               localResult = a.a_2.z(e);
            }
            // If neither parse succeeds the time becomes 0, and a negative result is raised to 0
            // just after.
            followUpAt = ((Number) (localResult instanceof i_2 ? 0L : localResult)).longValue();
         }
      }
      long followUp = followUpAt >= 0L ? followUpAt : 0L;
      String needsActionValue = meta.optString("needs_action", "conversation");
      j_2.d(needsActionValue, "optString(...)");
      String needsAction = a6.j_2.A0(needsActionValue, 80);
      String needsOutcomeValue = meta.optString("needs_outcome", "connected");
      j_2.d(needsOutcomeValue, "optString(...)");
      String needsOutcome = a6.j_2.A0(needsOutcomeValue, 160);
      TurnMeta metadata = new TurnMeta(feeling, importance, confidence, pleasureDelta, arousalDelta, unitText, action, topic, detail, followUp, needsAction, needsOutcome);
      return new g_2(reply, metadata);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so this cast does nothing at runtime and the original throwable leaves
      // unchanged; the method never returns, which is why callers can write throw rethrow(thrown).
      throw (T) thrown;
   }
}
