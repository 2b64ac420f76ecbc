package app.coroutine

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import android.view.WindowInsetsAnimation
import app.account.AccountSettings
import app.cloud.CallCanceller
import app.cloud.CloudApiException
import app.cloud.ContinuationCallback
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject

/**
 * kind selects the role and fixes what primary and secondary hold. For example, 19 holds a base
 * directory and AccountSettings, 24 an OkHttpClient and a media type, and 25 the lower and upper
 * bounds. Each method casts the fields for its own role, so calling it on another kind throws
 * ClassCastException.
 */
class ConfigHelper(
    @JvmField var kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : o7.t_2, e1.l_2, f6.e_2, q0.d_2, u0.k0_2, u2.d_2 {

    /**
     * flag is not used. Only kind is kept, and both fields are null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    // Moves the pre-account memory layout into the current account's directory.
    constructor(baseDir: File, settings: AccountSettings) : this(19, baseDir, settings) {
        // The old memory directory moves first; an existing target stops the move rather than
        // merging or overwriting.
        val legacyMemory = File(baseDir, "memory")
        if (legacyMemory.exists()) {
            val target = accountDir(settings.getUsername())
            if (target.exists()) {
                throw IllegalStateException("\u8bb0\u5fc6\u8fc1\u79fb\u76ee\u6807\u5df2\u5b58\u5728\uff0c\u8bf7\u5148\u68c0\u67e5\u672c\u5730\u5907\u4efd")
            }
            // The parent memory_accounts directory must exist for renameTo to succeed.
            target.parentFile?.mkdirs()
            // renameTo leaves the source in place on failure, so nothing is lost when this throws.
            if (!legacyMemory.renameTo(target)) {
                throw IllegalStateException("\u65e0\u6cd5\u8fc1\u79fb\u65e7\u8bb0\u5fc6\uff0c\u539f\u6587\u4ef6\u5df2\u4fdd\u7559")
            }
        }
        val legacyIndex = File(baseDir, "android_memory_index.json")
        if (legacyIndex.exists()) {
            // The index moves into the current account's directory, created here, since the memory
            // move may not have run.
            currentAccountDir().mkdirs()
            if (!legacyIndex.renameTo(File(currentAccountDir(), "android_memory_index.json"))) {
                throw IllegalStateException("\u65e0\u6cd5\u8fc1\u79fb\u65e7\u8bb0\u5fc6\u7d22\u5f15")
            }
        }
    }

    /**
     * Kind 24: primary is the client and secondary the "application/json; charset=utf-8" media
     * type that postJson and postJsonAsync send bodies with.
     */
    constructor(client: OkHttpClient) : this(24, client, t3.s_2.d("application/json; charset=utf-8"))

    /**
     * Only kind 13 builds a second, kind 12 helper over the same registry as its secondary. Other
     * kinds leave secondary null.
     */
    constructor(registry: k4.a_2, kind: Int) : this(
        kind,
        registry,
        if (kind == 13) ConfigHelper(registry, 12) else null
    )

    /**
     * Kinds 11, 16, 20 and 21 set both fields, and 15 sets only primary. Any other kind gets a
     * 16-slot array and a null secondary.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            11 -> r0.b_2(arrayOfNulls<Reference<*>>(16))
            15 -> q0.p_2.p(false)
            16 -> LinkedHashMap<Any?, Any?>()
            20 -> c2.e_2(0)
            21 -> j.l0_2()
            else -> r0.b_2(arrayOfNulls<h2.h0_2>(16))
        },
        when (kind) {
            11 -> ReferenceQueue<Any>()
            16 -> LinkedHashMap<Any?, Any?>()
            20 -> c2.e_2(0)
            21 -> j.l0_2()
            else -> null
        }
    )

    constructor(node: h2.h0_2, policy: f2.r0_2) : this(8, node, q0.p_2.p(policy))

    /**
     * Kind 22: secondary is the flag, created at 0, that the first cancel moves to 1.
     */
    constructor(task: b1.b_2) : this(22, task, b1.a_2(0))

    constructor(exchange: c7.g_2) : this(
        3,
        c7.e_2(exchange, (exchange.d as d7.g_2).f().z(), -1L, true),
        c7.f_2(exchange, (exchange.d as d7.g_2).f().A(), -1L, true)
    )

    constructor(value: o0.e_2) : this(15) {
        secondary = q0.p_2.p(value)
        q0.p_2.p(value)
    }

    /**
     * Kind 25: the two bounds are kept for toString.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        25,
        o3.c_2.d(bounds.lowerBound),
        o3.c_2.d(bounds.upperBound)
    )

    companion object {

        // The iteration count must stay 210000, because the envelope records it and
        // applyCloudConfig rejects any other value. The same password and salt always give the
        // same key, so the salt is stored alongside it.
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun deriveKey(password: String, salt: ByteArray): ByteArray {
            // 256 bits gives a 32-byte key, the AES-256 size named in the envelope.
            val spec = PBEKeySpec(password.toCharArray(), salt, 210000, 256)
            try {
                return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            } finally {
                // Clears the spec's copy of the password even when key generation throws.
                spec.clearPassword()
            }
        }

        @JvmStatic
        fun dispatchHierarchy(node: h2.h0_2) {
            // Depth-first over the subtree; the flag R is cleared on each visited node before its
            // children.
            if (node.S > 0) {
                if (node.J.d == h2.d0_2.Idle && !node.p() && !node.q() && !node.T && node.I()) {
                    val head = node.I.f
                    // 0x100 is 256, the same mask passed to h2.k_2.t below.
                    if ((head.g and 0x100) != 0) {
                        var modifierNode: h1.o_2? = head
                        while (modifierNode != null) {
                            if ((modifierNode.f and 0x100) != 0) {
                                var current: h1.o_2? = modifierNode
                                var stack: r0.b_2? = null
                                while (current != null) {
                                    if (current is h2.n_2) {
                                        current.R(h2.k_2.t(current, 256))
                                    } else if ((current.f and 0x100) != 0 && current is h2.j_2) {
                                        var child: h1.o_2? = current.s
                                        var count = 0
                                        while (child != null) {
                                            if ((child.f and 0x100) != 0) {
                                                // A single matching child is followed directly; only
                                                // when there are several does the explicit stack
                                                // come into use.
                                                if (++count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = r0.b_2(arrayOfNulls<h1.o_2>(16))
                                                    }
                                                    // The first matching child went into current. It is
                                                    // pushed back before the second child, so no child
                                                    // is dropped.
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.i
                                        }
                                        // With exactly one matching child, the walk continues on
                                        // it directly and the stack stays untouched.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Pops the next pending node, or null to end this chain.
                                    current = h2.k_2.e(stack)
                                }
                            }
                            // A clear 0x100 bit in g ends the walk over this chain.
                            if ((modifierNode.g and 0x100) == 0) {
                                break
                            }
                            modifierNode = modifierNode.i
                        }
                    }
                }
                node.R = false
                val children = node.y()
                val content = children.d
                val size = children.f
                for (i in 0 until size) {
                    // Every child of a node with S above 0 is visited, whatever the 0x100 pass
                    // found.
                    dispatchHierarchy(content[i] as h2.h0_2)
                }
            }
        }
    }

    override fun A(): o7.u_2 {
        return secondary as c7.f_2
    }

    fun registerSavedStateProvider(key: String?, provider: i4.d_2) {
        val registry = primary as k4.a_2
        // The check and the insert both hold registry.c, so two threads cannot both pass
        // containsKey for one key.
        synchronized(registry.c) {
            // A key can hold only one provider; a second registration throws instead of replacing
            // it.
            if (registry.d.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.d.put(key, provider)
        }
    }

    /**
     * Salt and key are stored as Base64 with flag 2 (no line wraps), the same flag the decode
     * paths use.
     */
    fun saveCloudKey(account: String, salt: ByteArray, key: ByteArray) {
        val settings = primary as AccountSettings
        // Owner, salt and key are written together, so the saved config can be reapplied later
        // without the password.
        settings.cloudApiOwner.setValue(AccountSettings.properties[20], account)
        settings.cloudApiSalt.setValue(AccountSettings.properties[21], Base64.encodeToString(salt, 2))
        settings.cloudApiKey.setValue(AccountSettings.properties[22], Base64.encodeToString(key, 2))
    }

    fun runOnNextRecreation() {
        // Refused once h is false, which the message ties to onSaveInstanceState having run.
        if (!(primary as k4.a_2).h) {
            throw IllegalStateException("Can not perform this action after onSaveInstanceState")
        }
        val provider = secondary as i4.a_2?
        secondary = provider ?: i4.a_2(this)
        // The class needs a no-argument constructor so that it can be recreated from its name,
        // which is the only thing recorded.
        try {
            androidx.lifecycle.k_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class " + androidx.lifecycle.k_2::class.java.simpleName +
                    " must have default constructor in order to be automatically recreated", e
            )
        }
        val current = secondary as i4.a_2?
        if (current != null) {
            current.a_3.add(androidx.lifecycle.k_2::class.java.name)
        }
    }

    /**
     * Returns false without writing anything when no API key is set; otherwise the file holds only
     * ciphertext, never the plain key.
     */
    fun saveCloudConfig(account: String, salt: ByteArray, key: ByteArray): Boolean {
        val settings = primary as AccountSettings
        if (settings.apiKey.isBlank()) {
            return false
        }
        val plain = JSONObject()
            .put("api_base", settings.apiBase)
            .put("api_key", settings.apiKey)
            .put("api_model", settings.apiModel)
            .toString()
        val bytes = plain.toByteArray(Charsets.UTF_8)
        // GCM needs a fresh 12-byte nonce per encryption under the same key, so a new random one
        // is drawn on every save.
        val nonce = ByteArray(12)
        SecureRandom().nextBytes(nonce)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Mode 1 is Cipher.ENCRYPT_MODE. The 128 is the tag length in bits, which is the 16 bytes
        // split off below.
        cipher.init(1, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
        // The account is bound in as associated data, so an envelope decrypts only for the same
        // account string; applyCloudConfig must add the identical prefix and account.
        cipher.updateAAD(("pelrilix-cloud-api-v1|" + account).toByteArray(Charsets.UTF_8))
        val sealed = cipher.doFinal(bytes)
        // GCM output ends with the 16-byte authentication tag.
        val ciphertext = sealed.copyOfRange(0, sealed.size - 16)
        // Example: 100 plaintext bytes seal to 116 bytes, split into 100 of ciphertext and 16 of
        // tag.
        val tag = sealed.copyOfRange(sealed.size - 16, sealed.size)
        // Salt, iterations and account are kept in the clear so the key can be derived again from
        // the password. updated_at is the save time in milliseconds.
        val envelope = JSONObject()
            .put("version", 1)
            .put("cipher", "AES-256-GCM")
            .put("kdf", "PBKDF2-HMAC-SHA256")
            .put("iterations", 210000)
            .put("account", account)
            .put("salt", Base64.encodeToString(salt, 2))
            .put("nonce", Base64.encodeToString(nonce, 2))
            .put("ciphertext", Base64.encodeToString(ciphertext, 2))
            .put("tag", Base64.encodeToString(tag, 2))
            .put("updated_at", System.currentTimeMillis())
            .toString()
        cloudConfigFile().parentFile?.mkdirs()
        // Written to a temporary file first, then renamed over the target.
        val tmpFile = File(cloudConfigFile().parentFile, "cloud_api_config.enc.json.tmp-" + System.nanoTime())
        // The nanoTime suffix gives each save its own temporary name, so a leftover file from an
        // earlier save is not reused.
        FileOutputStream(tmpFile).use { out ->
            out.write(envelope.toByteArray(Charsets.UTF_8))
            // Flushes the bytes to disk before the rename, so the target is never replaced by a
            // partly written file.
            out.fd.sync()
        }
        // If the rename fails, an existing target is deleted and the rename retried; a failed
        // delete or second rename throws, and a failed first rename with no target throws at once.
        if (!tmpFile.renameTo(cloudConfigFile()) &&
            (!cloudConfigFile().exists() || !cloudConfigFile().delete() || !tmpFile.renameTo(cloudConfigFile()))
        ) {
            throw IllegalStateException("\u65e0\u6cd5\u4fdd\u5b58\u4e91\u7aef API \u5bc6\u6587")
        }
        return true
    }

    fun removeValue(key: q0.p0_2) {
        val value = (secondary as j.l0_2).g(key)
        if (value != null) {
            if (value !is j.g0_2) {
                throw ClassCastException()
            }
            val content = value.a
            if (value.b > 0) {
                if (content[0] == null) {
                    throw NullPointerException("null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap")
                }
                throw ClassCastException()
            }
        }
    }

    override fun a(integer: Int?): List<Any?> {
        val list = (primary as u0.k0_2).a(null)
        val state = secondary as t0.k_2
        val index = state.v
        // With a negative v the list is returned unchanged. Otherwise the result of g is placed in
        // front of it.
        if (index < 0) {
            return list
        }
        return u5.a_2.g(state, integer, index, state.E(state.b, index)) + list
    }

    /**
     * j is repeated until the character at the offset is not whitespace. A -1 from j ends the
     * search with -1.
     */
    override fun b(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as u2.e_2).j(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current]))
        return current
    }

    /**
     * Like b but it steps with i and tests the character before the offset.
     */
    override fun c(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as u2.e_2).i(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    override fun cancel() {
        // The flag goes from 0 to 1 once, so only the first cancel runs a() on the task.
        if ((secondary as b1.a_2).compareAndSet(0, 1)) {
            (primary as b1.b_2).a()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(value: Any?): Any? {
        return (secondary as (Any?) -> Any?).invoke(value)
    }

    override fun e(): Boolean {
        return (primary as u0.k0_2).e()
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(scope: e1.c_2, value: Any?): Any? {
        return (primary as (e1.c_2, Any?) -> Any?).invoke(scope, value)
    }

    override fun g(offset: Int): Int {
        val text = primary as CharSequence
        var current = offset
        do {
            current = (secondary as u2.e_2).i(current)
            // The text length counts as the end here, so -1 is returned rather than reading past
            // the text.
            if (current == -1 || current == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[current]))
        return current
    }

    override suspend fun h(collector: f6.f_2) {
        (primary as g6.g_2).h(f6.i_2(s5.p_2(), collector, secondary as f6.a0_2))
    }

    override fun i(offset: Int): Int {
        var current = offset
        do {
            current = (secondary as u2.e_2).j(current)
            // Offset 0 is treated as the start, which keeps the index current - 1 from going
            // negative.
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[current - 1]))
        return current
    }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    fun applyCloudConfig(envelope: JSONObject, key: ByteArray, account: String) {
        val settings = primary as AccountSettings
        // Checked before any decryption, so an unknown format never reaches the cipher.
        if (envelope.optInt("version") != 1 || envelope.optInt("iterations") != 210000) {
            throw IllegalArgumentException("\u4e91\u7aef API \u914d\u7f6e\u7248\u672c\u4e0d\u53d7\u652f\u6301")
        }
        // The envelope's salt, kdf and cipher fields are not read here, because the caller
        // supplies the derived key.
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val keySpec = SecretKeySpec(key, "AES")
        val nonce = Base64.decode(envelope.getString("nonce"), 2)
        // Mode 2 is Cipher.DECRYPT_MODE. The nonce is the one saveCloudConfig drew and stored.
        cipher.init(2, keySpec, GCMParameterSpec(128, nonce))
        cipher.updateAAD(("pelrilix-cloud-api-v1|" + account).toByteArray(Charsets.UTF_8))
        val ciphertext = Base64.decode(envelope.getString("ciphertext"), 2)
        val tag = Base64.decode(envelope.getString("tag"), 2)
        // The save path splits off the 16-byte tag; GCM decryption expects it appended again after
        // the ciphertext.
        val sealed = ciphertext + tag
        // A wrong key, account or altered field fails the tag check here and throws, so settings
        // stay untouched.
        val plain = JSONObject(String(cipher.doFinal(sealed), Charsets.UTF_8))
        // getString throws JSONException when a field is missing, before any setting changes.
        val apiBase = plain.getString("api_base")
        val apiModel = plain.getString("api_model")
        val apiKey = plain.getString("api_key")
        // All three values are written only together, and only for an https base with a non-blank
        // model and key.
        if (apiBase.startsWith("https://", false) && !apiModel.isBlank() && !apiKey.isBlank()) {
            settings.apiBase = apiBase
            settings.apiModel = apiModel
            settings.apiKey = apiKey
            return
        }
        throw IllegalArgumentException("\u4e91\u7aef API \u914d\u7f6e\u5185\u5bb9\u65e0\u6548")
    }

    fun consumeRestoredStateForKey(key: String): Bundle? {
        val registry = primary as k4.a_2
        // Only valid after performRestore has run.
        if (!registry.g) {
            throw IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        }
        val restored = registry.f ?: return null
        val bundle = if (restored.containsKey(key)) j7.g_2.C(key, restored) else null
        // Each key is handed out at most once; an emptied bundle is dropped so performSave does
        // not save it again.
        restored.remove(key)
        if (restored.isEmpty) {
            registry.f = null
        }
        return bundle
    }

    // Each account gets a directory named by the SHA-256 of server and owner.
    fun accountDir(owner: String): File {
        // An empty owner maps to the fixed "guest" seed, independent of the server URL.
        val seed = if (owner.length == 0) {
            "guest"
        } else {
            (secondary as AccountSettings).getSyncServer().trimEnd('/') + "\n" + owner
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(seed.toByteArray(Charsets.UTF_8))
        // 32 digest bytes give a 64-character lowercase hex name.
        val hex = digest.joinToString(separator = "", prefix = "", postfix = "") { String.format("%02x", it) }
        // The path is memory_accounts/<hex> under the base directory. accountDir does not create
        // it.
        return File(primary as File, "memory_accounts/" + hex)
    }

    /**
     * Visits each queued node that has R set, working from the end of the reordered list.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        val nodes = primary as r0.b_2
        nodes.n(h2.o1_2.b)
        var index = nodes.f
        var cache = secondary as Array<h2.h0_2?>?
        if (cache == null || cache.size < index) {
            // Example: 20 queued nodes with a 16-slot buffer grow it to 20 slots. 5 nodes with no
            // buffer get 16 slots.
            cache = arrayOfNulls<h2.h0_2>(maxOf(16, index))
        }
        // Cleared while dispatching so a nested call allocates its own buffer instead of
        // overwriting this one.
        secondary = null
        for (i in 0 until index) {
            // Nodes are copied out before the list is cleared, so nodes added during dispatch land
            // in the list for a later pass.
            cache[i] = nodes.d[i] as h2.h0_2?
        }
        nodes.g()
        // Walks the copy from the last index down to 0, releasing each slot afterwards.
        index--
        while (-1 < index) {
            val node = cache[index]!!
            if (node.R) {
                dispatchHierarchy(node)
            }
            cache[index] = null
            index--
        }
        // The buffer is kept for reuse; it is regrown only when shorter than the node count, never
        // below 16.
        secondary = cache
    }

    fun currentAccountDir(): File {
        // The username is read on every call, so after an account change every later path points
        // to the new directory.
        val dir = accountDir((secondary as AccountSettings).getUsername())
        dir.mkdirs()
        return dir
    }

    fun cloudConfigFile(): File {
        // secondary here is the runner holding baseDir and the account settings, so the file
        // follows the current account.
        return File((secondary as ConfigHelper).currentAccountDir(), "cloud_api_config.enc.json")
    }

    fun currentValue(): f2.r0_2 {
        return (secondary as q0.d1_2).value as f2.r0_2
    }

    fun getSavedStateProvider(key: String?): i4.d_2? {
        val registry = primary as k4.a_2
        synchronized(registry.c) {
            // A linear search under the registration lock. A null key matches only an entry stored
            // under null, and entries with a null provider are skipped.
            val iterator = registry.d.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val provider = entry.value as i4.d_2?
                if (entry.key as String? == key && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    fun performRestore(bundle: Bundle?) {
        val registry = primary as k4.a_2
        val owner = registry.a
        // Restore must happen before the owner reaches STARTED, and only once.
        if (!registry.e) {
            registry.a()
        }
        if (owner.e().d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.e().d)
        }
        if (registry.g) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        // Only the nested bundle under the registry key is kept. A bundle without it leaves
        // nothing to restore.
        registry.f = if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
            j7.g_2.C("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        } else {
            null
        }
        // g is set even when nothing was restored, so consumeRestoredStateForKey works afterwards
        // and a second restore throws.
        registry.g = true
    }

    override fun toString(): String {
        return when (kind) {
            25 -> "Bounds{lower=" + (primary as o3.c_2) + " upper=" + (secondary as o3.c_2) + "}"
            else -> super.toString()
        }
    }

    fun performSave(outBundle: Bundle) {
        val registry = primary as k4.a_2
        val state = a.a_2.m()
        val restored = registry.f
        if (restored != null) {
            // Unconsumed restored entries are kept, and live providers written afterwards replace
            // any with the same key.
            state.putAll(restored)
        }
        synchronized(registry.c) {
            for (entry in registry.d.entries) {
                val key = entry.key as String
                // Each live provider is asked for a new bundle on every save.
                val saved = (entry.value as i4.d_2).a()
                state.putBundle(key, saved)
            }
        }
        // Nothing is added to the bundle when there is no state.
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    @Throws(JSONException::class, CloudApiException::class)
    fun postJson(url: String, token: String, body: JSONObject): JSONObject {
        val builder = androidx.lifecycle.w0_2(8)
        builder.t(url)
        // This differs from postJsonAsync, which always sends the header, even for an empty token.
        if (token.length > 0) {
            builder.n("Authorization", "Bearer " + token)
        }
        builder.p("POST", t3.e_2.k(body.toString(), secondary as y6.o_2))
        val request = l7.a_2(builder)
        val client = primary as OkHttpClient
        val response = c7.o_2(client, request).f()
        val code = response.g
        // The status code is read before use closes the response.
        return response.use {
            val text = it.j.i()
            if (!it.s) {
                // The error message is the JSON "error" field, else the raw body, else "HTTP
                // <code>" when that is blank.
                val message = runCatching { JSONObject(text).optString("error") }
                    .getOrDefault(text)
                    .ifBlank { "HTTP " + code }
                // Example: a 500 with body {"error":"x"} gives "x", and a non-JSON body "oops"
                // gives "oops". A JSON body without "error", or an empty one, gives "HTTP 500".
                throw CloudApiException(message, code)
            }
            // An empty success body yields an empty object instead of a parse error.
            if (text.isBlank()) JSONObject() else JSONObject(text)
        }
    }

    /**
     * The header is sent even when the token is empty. The result comes back through
     * ContinuationCallback.
     */
    suspend fun postJsonAsync(url: String, token: String, body: JSONObject): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            val builder = androidx.lifecycle.w0_2(8)
            builder.t(url)
            builder.n("Authorization", "Bearer " + token)
            builder.p("POST", t3.e_2.k(body.toString(), secondary as y6.o_2))
            val request = l7.a_2(builder)
            val client = primary as OkHttpClient
            val call = c7.o_2(client, request)
            // Registered before the call is queued, so cancelling the coroutine also cancels the
            // network call.
            continuation.invokeOnCancellation(CallCanceller(call, 0))
            call.e(ContinuationCallback(continuation, 0))
        }

    @Suppress("UNCHECKED_CAST")
    fun putEncrypted(editor: SharedPreferences.Editor, name: String, value: String) {
        // The plain entry is dropped so getEncrypted no longer falls back to it once encrypted
        // data exists.
        editor.remove(name)
        if (value.length == 0) {
            // An empty value removes every form of the entry; getEncrypted then returns "" through
            // the plain fallback.
            editor.remove(name + "_iv").remove(name + "_data")
            return
        }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // secondary supplies the key on each call rather than the key being held here.
        cipher.init(1, (secondary as () -> Any?).invoke() as Key)
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        // Init without parameters lets the cipher pick the IV, which must be stored to decrypt.
        editor.putString(name + "_iv", Base64.encodeToString(cipher.iv, 2))
            .putString(name + "_data", Base64.encodeToString(encrypted, 2))
    }

    @Suppress("UNCHECKED_CAST")
    fun getEncrypted(name: String): String {
        val prefs = primary as SharedPreferences
        if (!prefs.contains(name + "_data")) {
            // Values stored before encryption are read as plain text.
            return prefs.getString(name, "") ?: ""
        }
        val iv = Base64.decode(prefs.getString(name + "_iv", ""), 2)
        val data = Base64.decode(prefs.getString(name + "_data", ""), 2)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Decryption assumes a 128-bit tag appended to the data.
        cipher.init(2, (secondary as () -> Any?).invoke() as Key, GCMParameterSpec(128, iv))
        // A wrong key or altered data fails the GCM tag check and throws AEADBadTagException
        // instead of returning text.
        return String(cipher.doFinal(data), Charsets.UTF_8)
    }

    override fun z(): o7.s_2 {
        return primary as c7.e_2
    }

    // Kind 19: the spellings callers use for the current account's directory.
    fun getAccountDir(): File = currentAccountDir()

    val accountDir: File
        @JvmName("accountDirValue") get() = currentAccountDir()

    fun dataDir(): File = currentAccountDir()

    val dataDir: File
        get() = currentAccountDir()

    fun memoryDir(): File = currentAccountDir()

    // Kind 24: the client and media type that StreamedChatRequest sends with.
    val httpClient: OkHttpClient
        get() = primary as OkHttpClient

    val mediaType: MediaType
        get() = (secondary as y6.o_2).real

    // Streams a chat completion: the content deltas go to collector as they arrive, and the
    // assembled content is returned.
    suspend fun fetchWithCoroutine(url: String, key: String, body: JSONObject, collector: suspend (String) -> Unit): String =
        coroutineScope { app.chat.StreamedChatRequest(url, key, body, this@ConfigHelper, collector)(this) }

    // Kind 18: the spellings callers use for the encrypted prefs.
    fun getDecrypted(name: String): String = getEncrypted(name)

    fun putSecure(editor: SharedPreferences.Editor, name: String, value: String) = putEncrypted(editor, name, value)

    // Kind 28: the spellings callers use for the cloud-key store; primary is the AccountSettings.
    val owner: AccountSettings
        get() = primary as AccountSettings

    fun configFile(): File = cloudConfigFile()

    /**
     * verify and restore are the same call, so a successful verify also overwrites the API
     * settings.
     */
    fun verify(envelope: JSONObject, key: ByteArray, account: String) = applyCloudConfig(envelope, key, account)

    fun restore(envelope: JSONObject, key: ByteArray, account: String) = applyCloudConfig(envelope, key, account)

    /**
     * unlock only stores the account, salt and key. It decrypts nothing.
     */
    fun unlock(account: String, salt: ByteArray, key: ByteArray) = saveCloudKey(account, salt, key)

    fun save(account: String, salt: ByteArray, key: ByteArray): Boolean = saveCloudConfig(account, salt, key)

    // Re-applies the synced cloud API config file with the saved key: the post-sync step of
    // EventSink kind 16, run for this store.
    fun runConfigSync(): Any = EventSink(16, object : app.cloud.CloudConfigOwner { override val primary = this@ConfigHelper }).invoke() ?: Unit

    // Kind 13: the name the recreator's observer calls.
    fun registerRecreator() = runOnNextRecreation()
}
