// Local stand-in for the app's sync / cloud account server (/api/pelrilix/...): accounts, devices, synced memory files, the shared event log, the reply lease, PC tasks, shared backups, VIP and the cloud worker's queue, all kept in memory.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncService {
    /** The memory files the app syncs (SyncManager.SYNC_FILES). */
    public static final List<String> SYNC_FILES = List.of(
            "core_memory.md", "memory.md", "episodic.jsonl", "experience.jsonl", "vector_memory.jsonl",
            "journal_vectors.jsonl", "mood.json", "needs.json", "scheduled_tasks.json", "todo.json",
            "persona_state.json", "open_loops.json", "memory_facts.jsonl", "memory_deletions.jsonl",
            "experience_pending.jsonl", "cloud_api_config.enc.json");
    private static final Set<String> PATHS = Set.of(
            "/sync/logout", "/sync/v3/heartbeat", "/sync/pull", "/sync/push",
            "/sync/v2/events/push", "/sync/v2/events/pull", "/sync/v2/events/ack",
            "/sync/v2/lease/acquire", "/sync/v2/lease/renew", "/sync/v2/lease/release",
            "/sync/v2/tasks/create", "/sync/v2/tasks/list", "/sync/v2/tasks/approve", "/sync/v2/tasks/cancel",
            "/sync/v2/tasks/download", "/sync/v3/backups/list", "/sync/v3/backups/create", "/sync/v3/backups/get",
            "/sync/v3/backups/delete", "/sync/v3/backups/undelete", "/sync/v3/backups/restore",
            "/cloud/status", "/cloud/configure", "/cloud/submit", "/cloud/job", "/cloud/jobs", "/cloud/job/cancel",
            "/cloud/job/resume", "/cloud/artifacts", "/cloud/artifact", "/cloud/artifacts/delete",
            "/cloud/reminders", "/cloud/reminders/cancel", "/cloud/pc-permission", "/feedback", "/vip/redeem");
    private static final Pattern TASK_ID = Pattern.compile("[A-Za-z0-9_.-]{1,100}");
    private static final int MAX_BACKUPS = 20;
    private static final long MAX_BACKUP_BYTES = 128L << 20;
    private static final long UNDELETE_MS = 30L * 24 * 3600 * 1000;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Set<String> activationCodes = new HashSet<>();
    private final Map<String, Long> vipCodes = new HashMap<>();

    private record Device(String id, String token, String name) {
    }

    private record FileState(String content, long seq) {
    }

    private record Lease(String device, String token, long expiresAt) {
    }

    private static final class Backup {
        String id, format, platform, hash, envelope;
        long createdAt, size;
        Long deletedAt;
        JSONObject payload;
    }

    private static final class Account {
        final String name;
        final byte[] salt;
        final byte[] passwordHash;
        final Map<String, Device> devices = new LinkedHashMap<>();
        final Map<String, Long> acked = new HashMap<>();
        final Map<String, FileState> files = new LinkedHashMap<>();
        /** Every file content this account ever held, by SHA-256: the bases a push may refer to. */
        final Map<String, String> known = new HashMap<>(Map.of(sha256(""), ""));
        long revision;
        long generation;
        long lastBackupAt;
        String backupError = "";
        final List<JSONObject> events = new ArrayList<>();
        final Map<String, Long> eventIds = new HashMap<>();
        final Map<String, Lease> leases = new HashMap<>();
        final Map<String, JSONObject> tasks = new LinkedHashMap<>();
        final Map<String, byte[]> taskFiles = new HashMap<>();
        final Map<String, Backup> backups = new LinkedHashMap<>();
        long vipUntil;
        boolean cloudEnabled;
        JSONObject modelConfig;
        boolean workerOnline;
        String pcPermission = "review";
        final Map<String, JSONObject> jobs = new LinkedHashMap<>();
        final Map<String, JSONObject> artifacts = new LinkedHashMap<>();
        final Map<String, byte[]> artifactFiles = new HashMap<>();
        final Map<String, JSONObject> reminders = new LinkedHashMap<>();
        final List<JSONObject> feedback = new ArrayList<>();

        Account(String name, byte[] salt, byte[] passwordHash) {
            this.name = name;
            this.salt = salt;
            this.passwordHash = passwordHash;
        }
    }

    // ---- Test hooks: what the admin, the cloud worker, the desktop app or another device would do ----

    /** Adds a one-time activation code for /sync/register (the admin hands these out). */
    public synchronized void addActivationCode(String code) {
        activationCodes.add(code.trim());
    }

    /** Adds a one-time VIP code; redeeming it extends VIP by durationMs. */
    public synchronized void addVipCode(String code, long durationMs) {
        vipCodes.put(code.trim(), durationMs);
    }

    /** Another device's push: stores the file with a new seq. */
    public synchronized void putFile(String account, String name, String content) {
        write(need(account), name, content);
    }

    /** The server's copy of a synced file, or null. */
    public synchronized String file(String account, String name) {
        FileState state = need(account).files.get(name);
        return state == null ? null : state.content();
    }

    public synchronized long generation(String account) {
        return need(account).generation;
    }

    /** The shared event log, oldest first. */
    public synchronized List<JSONObject> events(String account) throws Exception {
        return copies(need(account).events);
    }

    /** Appends an event from another machine (e.g. the cloud worker's cloud.notification); returns its seq. */
    public synchronized long addEvent(String account, String type, JSONObject payload) throws Exception {
        return appendEvent(need(account), "server:" + UUID.randomUUID(), type, "", payload, "server", 0);
    }

    /** The device id holding the unexpired "turn" lease, or null. */
    public synchronized String leaseHolder(String account) {
        Lease lease = need(account).leases.get("turn");
        return lease == null || lease.expiresAt() <= System.currentTimeMillis() ? null : lease.device();
    }

    /** The shared PC tasks as /sync/v2/tasks/list shows them. */
    public synchronized List<JSONObject> tasks(String account) throws Exception {
        return copies(need(account).tasks.values());
    }

    /** The desktop app moving a PC task (state, result, error); bumps its revision. */
    public synchronized void updateTask(String account, String id, String state, String result, String error) throws Exception {
        JSONObject task = need(account).tasks.get(id);
        if (task == null) {
            throw new IllegalArgumentException("no task " + id);
        }
        task.put("state", state).put("result", result == null ? "" : result).put("error", error == null ? "" : error);
        touch(task);
    }

    /** The desktop app attaching a result file to a PC task. */
    public synchronized void addTaskArtifact(String account, String taskId, String artifactId, String name, byte[] content) throws Exception {
        Account a = need(account);
        JSONObject task = a.tasks.get(taskId);
        if (task == null) {
            throw new IllegalArgumentException("no task " + taskId);
        }
        task.getJSONArray("artifacts").put(new JSONObject().put("id", artifactId).put("name", name).put("size", content.length));
        a.taskFiles.put(taskId + "/" + artifactId, content.clone());
        touch(task);
    }

    /** The cloud jobs, oldest first. */
    public synchronized List<JSONObject> cloudJobs(String account) throws Exception {
        return copies(need(account).jobs.values());
    }

    /** The cloud worker moving a job. */
    public synchronized void updateCloudJob(String account, String id, String state, String result, String error) throws Exception {
        JSONObject job = need(account).jobs.get(id);
        if (job == null) {
            throw new IllegalArgumentException("no cloud job " + id);
        }
        job.put("state", state).put("result", result == null ? "" : result).put("error", error == null ? "" : error)
                .put("updated_at", System.currentTimeMillis());
    }

    /** The cloud worker saving a file for the user. */
    public synchronized void addCloudArtifact(String account, String id, String name, byte[] content) throws Exception {
        Account a = need(account);
        a.artifacts.put(id, new JSONObject().put("id", id).put("name", name).put("size", content.length));
        a.artifactFiles.put(id, content.clone());
    }

    /** The cloud worker scheduling a reminder. */
    public synchronized void addReminder(String account, String id, String prompt, long dueAtMs) throws Exception {
        need(account).reminders.put(id, new JSONObject().put("id", id).put("prompt", prompt).put("due_at", dueAtMs));
    }

    public synchronized void setWorkerOnline(String account, boolean online) {
        need(account).workerOnline = online;
    }

    /** The cloud settings: enabled, model_config (or absent), pc_task_permission, vip_until. */
    public synchronized JSONObject cloud(String account) throws Exception {
        Account a = need(account);
        return new JSONObject().put("enabled", a.cloudEnabled).put("model_config", a.modelConfig == null ? null : new JSONObject(a.modelConfig.toString()))
                .put("pc_task_permission", a.pcPermission).put("vip_until", a.vipUntil);
    }

    /** A backup in the old encrypted format, as another platform's app saved it (envelope = the JSON text). */
    public synchronized void addLegacyBackup(String account, String id, String platform, String envelope) {
        Backup b = new Backup();
        b.id = id;
        b.format = "legacy";
        b.platform = platform;
        b.envelope = envelope;
        b.hash = sha256(envelope);
        b.size = envelope.getBytes(StandardCharsets.UTF_8).length;
        b.createdAt = System.currentTimeMillis();
        need(account).backups.put(id, b);
    }

    /** The feedback received: {kind, text, device_id, received_at}. */
    public synchronized List<JSONObject> feedback(String account) throws Exception {
        return copies(need(account).feedback);
    }

    // ---- Requests ----

    public synchronized LocalServer.Reply handle(String path, String authorization, byte[] body) throws Exception {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JSONObject req = text.isEmpty() ? new JSONObject() : new JSONObject(text);
        if (path.equals("/sync/register")) {
            return register(req);
        }
        if (path.equals("/sync/login")) {
            return login(req);
        }
        if (!PATHS.contains(path)) {
            return error(404, "not found: " + path);
        }
        String bearer = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : "";
        Account a = tokens.get(bearer);
        if (a == null) {
            return error(401, "登录已失效，请重新登录同步账号");
        }
        if (path.equals("/vip/redeem")) {
            return redeem(a, req);
        }
        Device device = a.devices.get(req.optString("device_id"));
        if (device == null || !device.token().equals(req.optString("device_token"))) {
            return error(403, "此设备未登记到该同步账号");
        }
        switch (path) {
            case "/sync/logout":
                tokens.remove(bearer);
                a.devices.remove(device.id());
                a.leases.values().removeIf(lease -> lease.device().equals(device.id()));
                return reply(success());
            case "/sync/v3/heartbeat":
                return reply(success().put("generation", a.generation).put("event_seq", a.events.size()));
            case "/sync/pull":
                return pull(a, req);
            case "/sync/push":
                return push(a, req);
            case "/sync/v2/events/push":
                return pushEvents(a, device, req);
            case "/sync/v2/events/pull":
                return pullEvents(a, req);
            case "/sync/v2/events/ack": {
                long last = req.getLong("last_seq");
                if (last < 0 || last > a.events.size()) {
                    return error(400, "last_seq is outside the event log");
                }
                a.acked.merge(device.id(), last, Math::max);
                return reply(success());
            }
            case "/sync/v2/lease/acquire":
            case "/sync/v2/lease/renew":
            case "/sync/v2/lease/release":
                return lease(a, device, path.substring(path.lastIndexOf('/') + 1), req);
            case "/sync/v2/tasks/create":
            case "/sync/v2/tasks/list":
            case "/sync/v2/tasks/approve":
            case "/sync/v2/tasks/cancel":
            case "/sync/v2/tasks/download":
                return task(a, path.substring(path.lastIndexOf('/') + 1), req);
            case "/feedback":
                return feedback(a, device, req);
            default:
                if (path.startsWith("/sync/v3/backups/")) {
                    return backup(a, path.substring("/sync/v3/backups/".length()), req);
                }
                return cloud(a, path, req);
        }
    }

    private LocalServer.Reply register(JSONObject req) throws Exception {
        String username = req.optString("username").trim();
        String password = req.optString("password");
        String code = req.optString("activation_code").trim();
        if (username.isEmpty() || password.isEmpty()) {
            return error(400, "请输入同步账号和密码");
        }
        if (!activationCodes.contains(code)) {
            return error(403, "激活码无效或已被使用");
        }
        if (accounts.containsKey(username)) {
            return error(409, "该账号已存在");
        }
        activationCodes.remove(code);
        byte[] salt = bytes(16);
        Account a = new Account(username, salt, hashPassword(password, salt));
        accounts.put(username, a);
        return signIn(a, req);
    }

    private LocalServer.Reply login(JSONObject req) throws Exception {
        Account a = accounts.get(req.optString("username").trim());
        if (a == null || !MessageDigest.isEqual(a.passwordHash, hashPassword(req.optString("password"), a.salt))) {
            return error(401, "账号或密码错误");
        }
        return signIn(a, req);
    }

    /** Issues a bearer token and registers a new device for it. */
    private LocalServer.Reply signIn(Account a, JSONObject req) throws Exception {
        String bearer = hex(bytes(32));
        Device device = new Device("dev-" + hex(bytes(8)), hex(bytes(24)), req.optString("device_name", "device"));
        a.devices.put(device.id(), device);
        tokens.put(bearer, a);
        return reply(success().put("token", bearer).put("username", a.name).put("device_id", device.id()).put("device_token", device.token()));
    }

    private LocalServer.Reply redeem(Account a, JSONObject req) throws Exception {
        Long duration = vipCodes.remove(req.optString("code").trim());
        if (duration == null) {
            return error(400, "兑换码无效或已被使用");
        }
        a.vipUntil = Math.max(a.vipUntil, System.currentTimeMillis()) + duration;
        return reply(success().put("vip", vip(a)));
    }

    // ---- Memory files ----

    private LocalServer.Reply pull(Account a, JSONObject req) throws Exception {
        JSONObject reply = success().put("generation", a.generation);
        JSONArray files = new JSONArray();
        JSONArray names = req.optJSONArray("files");
        if (req.optBoolean("metadata")) {
            for (Map.Entry<String, FileState> e : a.files.entrySet()) {
                files.put(new JSONObject().put("file", e.getKey()).put("seq", e.getValue().seq()));
            }
            reply.put("event_seq", a.events.size()).put("last_backup_at", a.lastBackupAt).put("backup_error", a.backupError);
        } else if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                String name = names.getString(i);
                if (!SYNC_FILES.contains(name)) {
                    return error(400, "not a synced file: " + name);
                }
                FileState state = a.files.getOrDefault(name, new FileState("", 0));
                files.put(new JSONObject().put("file", name).put("content", state.content()).put("seq", state.seq()));
            }
        } else {
            for (Map.Entry<String, FileState> e : a.files.entrySet()) {
                files.put(new JSONObject().put("file", e.getKey()).put("content", e.getValue().content()).put("seq", e.getValue().seq()));
            }
            reply.put("event_seq", a.events.size());
        }
        return reply(reply.put("files", files));
    }

    /**
     * Merge pushes: an entry names its base by base_sha256 (or sends base_content). Unchanged server copy: take the
     * content. Both sides changed: line-merge a .jsonl file, keep the server's copy of any other (conflict_preserved).
     */
    private LocalServer.Reply push(Account a, JSONObject req) throws Exception {
        if (req.has("restore_generation") && req.getLong("restore_generation") != a.generation) {
            return error(409, "云端已恢复，请重新同步");
        }
        JSONArray files = req.getJSONArray("files");
        JSONArray skipped = new JSONArray();
        Map<String, String> writes = new LinkedHashMap<>();
        for (int i = 0; i < files.length(); i++) {
            JSONObject entry = files.getJSONObject(i);
            String name = entry.getString("file");
            String content = entry.getString("content");
            if (!SYNC_FILES.contains(name)) {
                skipped.put(new JSONObject().put("file", name).put("reason", "not_allowed"));
                continue;
            }
            String current = a.files.containsKey(name) ? a.files.get(name).content() : "";
            String base = entry.has("base_content") ? entry.getString("base_content")
                    : entry.has("base_sha256") ? a.known.get(entry.getString("base_sha256").toLowerCase()) : current;
            if (base == null) {
                return reply(new JSONObject().put("success", false).put("need_baseline", true));
            }
            if (content.equals(current)) {
                continue;
            }
            if (base.equals(current)) {
                writes.put(name, content);
            } else if (name.endsWith(".jsonl")) {
                writes.put(name, mergeLines(base, current, content));
            } else {
                skipped.put(new JSONObject().put("file", name).put("reason", "conflict_preserved"));
            }
        }
        writes.forEach((name, content) -> write(a, name, content));
        return reply(success().put("need_baseline", false).put("skipped", skipped).put("generation", a.generation));
    }

    /** The server's lines, minus those the device removed from the base, plus those it added. */
    private static String mergeLines(String base, String current, String local) {
        Set<String> baseLines = new HashSet<>(lines(base));
        Set<String> localLines = new HashSet<>(lines(local));
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (String line : lines(current)) {
            if (!baseLines.contains(line) || localLines.contains(line)) {
                out.add(line);
            }
        }
        for (String line : lines(local)) {
            if (!baseLines.contains(line)) {
                out.add(line);
            }
        }
        return out.isEmpty() ? "" : String.join("\n", out) + "\n";
    }

    private static List<String> lines(String text) {
        List<String> out = new ArrayList<>();
        for (String line : text.split("\n")) {
            if (!line.isBlank()) {
                out.add(line);
            }
        }
        return out;
    }

    private static void write(Account a, String name, String content) {
        if (!SYNC_FILES.contains(name)) {
            throw new IllegalArgumentException("not a synced file: " + name);
        }
        a.files.put(name, new FileState(content, ++a.revision));
        a.known.put(sha256(content), content);
    }

    // ---- Event log and lease ----

    private LocalServer.Reply pushEvents(Account a, Device device, JSONObject req) throws Exception {
        JSONArray events = req.getJSONArray("events");
        if (events.length() > 100) {
            return error(400, "at most 100 events per request");
        }
        JSONArray accepted = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            JSONObject e = events.getJSONObject(i);
            String id = e.getString("event_id");
            String type = e.getString("event_type");
            JSONObject payload = e.optJSONObject("payload");
            long seq = a.eventIds.containsKey(id) ? a.eventIds.get(id)
                    : appendEvent(a, id, type, e.optString("target"), payload == null ? new JSONObject() : payload, device.id(), e.optLong("base_seq"));
            accepted.put(new JSONObject().put("event_id", id).put("seq", seq));
        }
        return reply(success().put("accepted", accepted));
    }

    private static long appendEvent(Account a, String id, String type, String target, JSONObject payload, String device, long baseSeq) throws Exception {
        long seq = a.events.size() + 1;
        a.events.add(new JSONObject().put("event_id", id).put("event_type", type).put("target", target)
                .put("payload", new JSONObject(payload.toString())).put("device_id", device).put("base_seq", baseSeq)
                .put("seq", seq).put("created_at", System.currentTimeMillis()));
        a.eventIds.put(id, seq);
        return seq;
    }

    private LocalServer.Reply pullEvents(Account a, JSONObject req) throws Exception {
        long after = Math.max(0, req.optLong("after_seq"));
        int limit = Math.max(1, Math.min(100, req.optInt("limit", 100)));
        JSONArray events = new JSONArray();
        long cursor = after;
        for (long seq = after + 1; seq <= a.events.size() && events.length() < limit; seq++) {
            events.put(new JSONObject(a.events.get((int) seq - 1).toString()));
            cursor = seq;
        }
        return reply(success().put("events", events).put("cursor", cursor));
    }

    private LocalServer.Reply lease(Account a, Device device, String action, JSONObject req) throws Exception {
        String type = req.optString("lease_type", "turn");
        long now = System.currentTimeMillis();
        long ttl = Math.max(1000, Math.min(600_000, req.optLong("ttl_ms", 180_000)));
        Lease held = a.leases.get(type);
        boolean live = held != null && held.expiresAt() > now;
        boolean mine = live && held.token().equals(req.optString("lease_token"));
        switch (action) {
            case "acquire":
                if (live && !held.device().equals(device.id())) {
                    return error(409, "另一台设备正在回复");
                }
                Lease lease = new Lease(device.id(), hex(bytes(16)), now + ttl);
                a.leases.put(type, lease);
                return reply(success().put("lease_token", lease.token()).put("base_seq", a.events.size())
                        .put("expires_at", lease.expiresAt()));
            case "renew":
                if (mine) {
                    a.leases.put(type, new Lease(held.device(), held.token(), now + ttl));
                }
                return reply(new JSONObject().put("success", mine));
            default:
                if (mine) {
                    a.leases.remove(type);
                }
                return reply(new JSONObject().put("success", mine));
        }
    }

    // ---- Shared PC tasks ----

    private LocalServer.Reply task(Account a, String action, JSONObject req) throws Exception {
        if (action.equals("list")) {
            JSONArray list = new JSONArray();
            for (JSONObject t : a.tasks.values()) {
                list.put(new JSONObject(t.toString()));
            }
            return reply(success().put("tasks", list));
        }
        String id = req.optString("id");
        JSONObject task = a.tasks.get(id);
        if (action.equals("create")) {
            String prompt = req.optString("prompt").trim();
            if (!TASK_ID.matcher(id).matches() || prompt.isEmpty()) {
                return error(400, "任务 ID 或内容无效");
            }
            if (task != null) {
                return task.getString("prompt").equals(prompt) ? ok(task) : error(409, "任务 ID 已被另一任务使用");
            }
            long now = System.currentTimeMillis();
            task = new JSONObject().put("id", id).put("prompt", prompt)
                    .put("state", a.pcPermission.equals("allow") ? "pending" : "awaiting_approval").put("revision", 1)
                    .put("progress", "").put("result", "").put("error", "").put("artifacts", new JSONArray())
                    .put("created_at", now).put("updated_at", now);
            a.tasks.put(id, task);
            return ok(task);
        }
        if (task == null) {
            return error(404, "没有这个电脑任务");
        }
        String state = task.getString("state");
        switch (action) {
            case "approve":
                if (req.optLong("revision", -1) != task.getLong("revision")) {
                    return error(409, "任务已变化，请刷新后再批准");
                }
                if (!List.of("awaiting_approval", "interrupted", "failed").contains(state)) {
                    return error(409, "任务当前状态无法批准");
                }
                task.put("state", "pending").put("error", "");
                touch(task);
                return ok(task);
            case "cancel":
                if (state.equals("running")) {
                    task.put("state", "cancel_requested");
                } else if (List.of("awaiting_approval", "pending", "interrupted", "failed").contains(state)) {
                    task.put("state", "cancelled");
                } else {
                    return error(409, "任务已结束，无法取消");
                }
                touch(task);
                return ok(task);
            default: {
                byte[] content = a.taskFiles.get(id + "/" + req.optString("artifact_id"));
                if (content == null) {
                    return error(404, "没有这个任务文件");
                }
                return reply(success().put("content", Base64.getEncoder().encodeToString(content))
                        .put("hash", sha256(content)).put("size", content.length));
            }
        }
    }

    private static void touch(JSONObject task) throws Exception {
        task.put("revision", task.getLong("revision") + 1).put("updated_at", System.currentTimeMillis());
    }

    // ---- Account shared backups ----

    private LocalServer.Reply backup(Account a, String action, JSONObject req) throws Exception {
        long now = System.currentTimeMillis();
        a.backups.values().removeIf(b -> b.deletedAt != null && now - b.deletedAt > UNDELETE_MS);
        if (action.equals("list")) {
            JSONArray list = new JSONArray();
            for (Backup b : a.backups.values()) {
                list.put(describe(b));
            }
            return reply(success().put("backups", list));
        }
        if (action.equals("create")) {
            return createBackup(a, now);
        }
        Backup b = a.backups.get(req.optString("id"));
        if (b == null) {
            return error(404, "没有这个备份");
        }
        switch (action) {
            case "get": {
                JSONObject reply = success().put("backup", describe(b)).put("current_revision", a.revision).put("generation", a.generation);
                return reply(b.payload != null ? reply.put("payload", new JSONObject(b.payload.toString())) : reply.put("content", b.envelope));
            }
            case "delete":
                if (b.deletedAt == null) {
                    b.deletedAt = now;
                }
                return ok(describe(b));
            case "undelete":
                b.deletedAt = null;
                return ok(describe(b));
            default:
                return restore(a, b, req);
        }
    }

    private LocalServer.Reply createBackup(Account a, long now) throws Exception {
        List<Backup> active = a.backups.values().stream().filter(b -> b.deletedAt == null).toList();
        if (active.size() >= MAX_BACKUPS) {
            return error(409, "最多保留 " + MAX_BACKUPS + " 个备份，请先删除旧备份");
        }
        JSONArray files = new JSONArray();
        for (Map.Entry<String, FileState> e : a.files.entrySet()) {
            byte[] bytes = e.getValue().content().getBytes(StandardCharsets.UTF_8);
            files.put(new JSONObject().put("path", "data/" + e.getKey()).put("content", Base64.getEncoder().encodeToString(bytes))
                    .put("hash", sha256(bytes)));
        }
        Backup b = new Backup();
        b.id = "bk-" + now + "-" + hex(bytes(4));
        b.format = "shared-v2";
        b.platform = "android";
        b.createdAt = now;
        b.payload = new JSONObject().put("schema", 2).put("platform", b.platform).put("created_at", now).put("files", files);
        String text = b.payload.toString();
        b.hash = sha256(text);
        b.size = text.getBytes(StandardCharsets.UTF_8).length;
        long total = b.size;
        for (Backup other : a.backups.values()) {
            total += other.size;
        }
        if (total > MAX_BACKUP_BYTES) {
            a.backupError = "备份空间已满（128 MiB）";
            return error(409, a.backupError);
        }
        a.backups.put(b.id, b);
        a.lastBackupAt = now;
        a.backupError = "";
        return reply(success().put("backup", describe(b)));
    }

    /** Restores a backup after checking it is the one previewed, against the data previewed. */
    private LocalServer.Reply restore(Account a, Backup b, JSONObject req) throws Exception {
        if (b.deletedAt != null) {
            return error(409, "备份已删除，请先撤销删除");
        }
        if (!b.hash.equalsIgnoreCase(req.optString("expected_hash"))) {
            return error(409, "备份内容与预览不一致");
        }
        if (req.optLong("expected_revision", -1) != a.revision || req.optLong("restore_generation", -1) != a.generation) {
            return error(409, "云端数据在预览后已变化，请重新预览");
        }
        Map<String, String> restored = new LinkedHashMap<>();
        if (b.payload != null) {
            JSONArray files = b.payload.getJSONArray("files");
            for (int i = 0; i < files.length(); i++) {
                JSONObject f = files.getJSONObject(i);
                restored.put(f.getString("path").substring("data/".length()),
                        new String(Base64.getDecoder().decode(f.getString("content")), StandardCharsets.UTF_8));
            }
        } else {
            JSONArray files = req.optJSONArray("files");
            if (files == null || files.length() == 0) {
                return error(400, "旧版备份恢复需要附带解密后的文件");
            }
            for (int i = 0; i < files.length(); i++) {
                JSONObject f = files.getJSONObject(i);
                if (!SYNC_FILES.contains(f.getString("file"))) {
                    return error(400, "not a synced file: " + f.getString("file"));
                }
                restored.put(f.getString("file"), f.getString("content"));
            }
        }
        a.files.clear();
        restored.forEach((name, content) -> write(a, name, content));
        a.generation++;
        appendEvent(a, "restore:" + b.id + ":" + a.generation, "account.restored", "account",
                new JSONObject().put("backup_id", b.id).put("generation", a.generation), "server", 0);
        return reply(success().put("generation", a.generation).put("current_revision", a.revision));
    }

    private static JSONObject describe(Backup b) throws Exception {
        return new JSONObject().put("id", b.id).put("created_at", b.createdAt).put("format", b.format).put("platform", b.platform)
                .put("size", b.size).put("hash", b.hash).put("deleted_at", b.deletedAt == null ? JSONObject.NULL : b.deletedAt);
    }

    // ---- Cloud worker, VIP, permissions ----

    private LocalServer.Reply cloud(Account a, String path, JSONObject req) throws Exception {
        boolean vipActive = a.vipUntil > System.currentTimeMillis();
        String id = req.optString("id");
        switch (path) {
            case "/cloud/status":
                return reply(success().put("vip", vip(a)).put("mode", a.cloudEnabled && vipActive ? "cloud" : "local")
                        .put("worker", a.workerOnline ? "online" : "offline").put("configured", a.modelConfig != null)
                        .put("pc_task_permission", a.pcPermission));
            case "/cloud/configure": {
                boolean enabled = req.getBoolean("enabled");
                JSONObject model = req.optJSONObject("model_config");
                if (model != null && (model.optString("base").isBlank() || model.optString("model").isBlank() || model.optString("api_key").isBlank())) {
                    return error(400, "模型配置需要 base、model 和 api_key");
                }
                if (enabled && !vipActive) {
                    return error(403, "云端常驻需要有效的 VIP");
                }
                if (enabled && model == null && a.modelConfig == null) {
                    return error(400, "请先提供模型配置");
                }
                if (model != null) {
                    a.modelConfig = new JSONObject(model.toString());
                }
                a.cloudEnabled = enabled;
                return reply(success());
            }
            case "/cloud/submit": {
                String prompt = req.optString("prompt");
                if (!vipActive) {
                    return error(403, "云端常驻需要有效的 VIP");
                }
                if (id.isBlank() || prompt.isBlank()) {
                    return error(400, "任务 ID 和内容不能为空");
                }
                JSONObject job = a.jobs.get(id);
                if (job != null && !job.getString("prompt").equals(prompt)) {
                    return error(409, "任务 ID 已被另一任务使用");
                }
                long now = System.currentTimeMillis();
                if (job == null) {
                    job = new JSONObject().put("id", id).put("prompt", prompt).put("state", "queued").put("result", "").put("error", "")
                            .put("created_at", now).put("updated_at", now);
                    a.jobs.put(id, job);
                } else if (List.of("interrupted", "failed").contains(job.getString("state"))) {
                    job.put("state", "queued").put("error", "").put("updated_at", now);
                }
                return ok(job);
            }
            case "/cloud/job": {
                JSONObject job = a.jobs.get(id);
                return job == null ? error(404, "没有这个云端任务") : reply(success().put("job", new JSONObject(job.toString())));
            }
            case "/cloud/jobs":
                return list("jobs", a.jobs.values());
            case "/cloud/job/cancel":
            case "/cloud/job/resume": {
                JSONObject job = a.jobs.get(id);
                if (job == null) {
                    return error(404, "没有这个云端任务");
                }
                String state = job.getString("state");
                String next = path.endsWith("cancel")
                        ? (state.equals("queued") ? "cancelled" : state.equals("running") ? "cancel_requested" : null)
                        : (List.of("interrupted", "failed").contains(state) ? "queued" : null);
                if (next == null) {
                    return error(409, "云端任务当前状态为 " + state + "，无法" + (path.endsWith("cancel") ? "取消" : "继续"));
                }
                job.put("state", next).put("updated_at", System.currentTimeMillis());
                if (next.equals("queued")) {
                    job.put("error", "");
                }
                return ok(job);
            }
            case "/cloud/artifacts":
                return list("artifacts", a.artifacts.values());
            case "/cloud/artifact": {
                byte[] content = a.artifactFiles.get(id);
                if (content == null) {
                    return error(404, "没有这个云端文件");
                }
                return reply(success().put("id", id).put("name", a.artifacts.get(id).getString("name"))
                        .put("content_base64", Base64.getEncoder().encodeToString(content)).put("size", content.length).put("sha256", sha256(content)));
            }
            case "/cloud/artifacts/delete":
                if (a.artifacts.remove(id) == null) {
                    return error(404, "没有这个云端文件");
                }
                a.artifactFiles.remove(id);
                return reply(success());
            case "/cloud/reminders":
                return list("reminders", a.reminders.values());
            case "/cloud/reminders/cancel":
                return a.reminders.remove(id) == null ? error(404, "没有这个提醒") : reply(success());
            default: {
                String mode = req.optString("mode");
                if (!mode.equals("review") && !mode.equals("allow")) {
                    return error(400, "mode 只能是 review 或 allow");
                }
                a.pcPermission = mode;
                return reply(success().put("pc_task_permission", mode));
            }
        }
    }

    private static JSONObject vip(Account a) throws Exception {
        return new JSONObject().put("active", a.vipUntil > System.currentTimeMillis()).put("expires_at", a.vipUntil);
    }

    private LocalServer.Reply feedback(Account a, Device device, JSONObject req) throws Exception {
        String kind = req.optString("kind");
        String text = req.optString("text").trim();
        if (!kind.equals("suggestion") && !kind.equals("problem")) {
            return error(400, "kind 只能是 suggestion 或 problem");
        }
        if (text.isEmpty()) {
            return error(400, "反馈内容不能为空");
        }
        JSONObject item = new JSONObject().put("kind", kind).put("text", text).put("device_id", device.id())
                .put("received_at", System.currentTimeMillis());
        if (req.has("diagnostics")) {
            item.put("diagnostics", req.get("diagnostics"));
        }
        a.feedback.add(item);
        return reply(success());
    }

    // ---- Helpers ----

    private Account need(String account) {
        Account a = accounts.get(account);
        if (a == null) {
            throw new IllegalArgumentException("no account " + account);
        }
        return a;
    }

    private static List<JSONObject> copies(Iterable<JSONObject> items) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : items) {
            out.add(new JSONObject(item.toString()));
        }
        return out;
    }

    private static LocalServer.Reply list(String key, Iterable<JSONObject> items) throws Exception {
        return reply(success().put(key, new JSONArray(copies(items))));
    }

    private static JSONObject success() throws Exception {
        return new JSONObject().put("success", true);
    }

    private static LocalServer.Reply reply(JSONObject json) {
        return LocalServer.Reply.json(200, json);
    }

    private static LocalServer.Reply ok(JSONObject item) throws Exception {
        return reply(success().put("item", new JSONObject(item.toString())));
    }

    private static LocalServer.Reply error(int status, String message) throws Exception {
        return LocalServer.Reply.json(status, new JSONObject().put("error", message));
    }

    private byte[] bytes(int n) {
        byte[] out = new byte[n];
        random.nextBytes(out);
        return out;
    }

    private static byte[] hashPassword(String password, byte[] salt) throws Exception {
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10_000, 256)).getEncoded();
    }

    private static String sha256(String text) {
        return sha256(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(byte[] bytes) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
