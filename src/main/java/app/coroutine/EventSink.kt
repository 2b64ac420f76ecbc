/*
 * Maps an integer kind to one small action on an untyped payload, so one class can stand in for
 * many different callbacks. Each instance fixes its kind and payload at construction, and invoke()
 * casts the payload to the type that kind expects and runs that action. Calling through get()
 * gives the same result as invoke(). Each call returns the action's value, Unit, or null, and a
 * payload of the wrong type fails with ClassCastException. Any kind not listed casts the payload
 * to ViewParent.
 */
package app.coroutine

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import app.voice.SpeechListener
import app.cloud.CloudConfigOwner
import app.compat.ActivityOptionsHelper
import app.context.ContextUtils
import app.editor.Editor
import app.event.Event
import app.gate.Gate
import app.geometry.PackedSize
import app.geometry.Value
import app.gesture.CachedPageEvent
import app.history.EventEntryList
import app.http2.Connection
import app.http2.ErrorCode
import app.input.InputHandler
import app.input.InputMethodBridge
import app.lifecycle.LifecycleHost
import app.lifecycle.Observer
import app.list.ForInEvent
import app.list.ItemProvider
import app.motion.MotionSpec
import app.navigation.NavigationEntry
import app.navigation.NavigationHost
import app.node.NodeUtils
import app.observer.ObservedScope
import app.observer.StateObserver
import app.render.Painter
import app.render.Renderer
import app.resource.Empty
import app.resource.ResourceHandle
import app.account.AccountSettings
import app.state.MapBuilder
import app.state.StateRegistryEntry
import app.task.TaskScope
import app.voice.TtsEngine
import app.ui.Controller
import app.ui.EdgeValues
import app.ui.Locals
import app.ui.Snapshot
import org.json.JSONObject
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Both callable interfaces share one implementation, so the same object can be passed wherever
 * either is expected.
 */
class EventSink(val kind: Int, val payload: Any?) : () -> Any?, r5.Supplier {
    override fun get(): Any? = invoke()

    override fun invoke(): Any? = when (kind) {
        0 -> (payload as DoublePool).acquire()
        1 -> MotionState(payload as MotionSpec, 0f)
        2 -> NavigationEntry(payload as NavigationHost)
        // 9205357640488583168L packs two NaN halves: the unspecified value
        3 -> (payload as CachedPageEvent).let { c -> if ((c.position.value as PackedSize).packedValue != 9205357640488583168L && !PackedSize.isEmpty((c.position.value as PackedSize).packedValue)) c.listener.onMove((c.position.value as PackedSize).packedValue) else null }
        // Saving requires an initialized value; a null value throws IllegalArgumentException
        // instead of reaching the saver.
        4 -> (payload as MapBuilder).let { w -> w.saver.save(w, w.value ?: throw IllegalArgumentException("Value should be initialized")) }
        // Yields null when there is no store or when the store wrote nothing into the fresh
        // bundle.
        5 -> (payload as StateRegistryEntry).store?.let { f -> bundleOf().also { f.saveState(it) }.takeIf { !it.isEmpty } }
        6 -> (payload as EventEntryList).latest()
        7 -> { (payload as ResourceHandle).close(); Unit }
        8 -> {
            val p = (payload as RemoteAction).actionIntent
            // On SDK 34 and above the intent is sent with a basic options bundle, and a cancelled
            // intent is only logged; below 34 it is sent with no options.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    p.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $p error: $e")
                }
            } else {
                p.send()
            }
            Unit
        }
        9 -> {
            val q = payload as StateObserver
            // Loops until the observer reports no pending changes, so changes that arrive during a
            // notification pass get their own pass.
            do {
                synchronized(q.lock) {
                    // The isNotifying flag, set and checked under the lock, keeps a second pass
                    // from starting while one is running; the finally block clears it even if a
                    // callback throws.
                    if (!q.isNotifying) {
                        q.isNotifying = true
                        try {
                            val scopes = q.observedScopes
                            val content = scopes.content
                            val size = scopes.size
                            for (index in 0 until size) {
                                val scope = content[index] as ObservedScope
                                val changed = scope.changedSet
                                val onChanged = scope.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // walk the occupied slots of the open-addressing set, eight per metadata word
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var slot = metadata[i]
                                        // The mask test is true when the eight-slot group holds at
                                        // least one occupied slot, so empty groups are skipped as
                                        // a whole.
                                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                            // Gives 8 for every group before lastIndex and 7 for
                                            // the last one, because (i - lastIndex).inv() is
                                            // negative only when i equals lastIndex; for example,
                                            // with three metadata words, lastIndex is 1, so group
                                            // 0 checks 8 slots and group 1 checks 7.
                                            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until bitCount) {
                                                // A byte with its high bit clear marks an occupied
                                                // slot, whose element sits at index i*8+j; for
                                                // instance, i=1 and j=2 gives index 10.
                                                if ((slot and 0xffL) < 128L) {
                                                    onChanged(elements[(i shl 3) + j])
                                                }
                                                slot = slot shr 8
                                            }
                                            if (bitCount != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                                // The changed set is emptied after its callbacks run, so the same
                                // change is not delivered again on the next loop.
                                changed.clear()
                            }
                        } finally {
                            q.isNotifying = false
                        }
                    }
                }
            } while (q.hasPendingChanges())
            Unit
        }
        10 -> {
            val d = payload as Connection
            try {
                d.writer.ping(2, 0, false)
            } catch (e: IOException) {
                val protocolError = ErrorCode.PROTOCOL_ERROR
                // A failed write closes the connection with PROTOCOL_ERROR as both error codes and
                // passes the IOException along.
                d.fail(protocolError, protocolError, e)
            }
            Unit
        }
        // A detached renderer yields Empty.DEFAULT instead of a resolved painter.
        11 -> (payload as Renderer).let { if (it.isAttached) Painter.resolve(it) else Empty.DEFAULT }
        12 -> (payload as LifecycleHost).let { s -> s.lifecycle.addObserver(Observer(0, s)); Unit }
        13 -> (payload as InputMethodBridge).view.context.getSystemService("input_method") as InputMethodManager
        14 -> BaseInputConnection((payload as InputHandler).view, false)
        // Drops the cached result before invalidating draw, measurement and layer, so the next
        // pass recomputes it; always returns true.
        15 -> (payload as Editor).let { it.cachedResult = null; NodeUtils.invalidateDraw(it); NodeUtils.invalidateMeasurement(it); NodeUtils.invalidateLayer(it); true }
        16 -> {
            val store = (payload as CloudConfigOwner).primary
            val configFile = store.owner as AccountSettings
            // the backup is restored only when the file, account and salt all match the stored settings
            if (store.configFile().exists()) {
                val accountName = configFile.getUsername()
                if (!accountName.isBlank() && configFile.getCloudApiOwner() == accountName) {
                    val jSONObject = runCatching { JSONObject(store.configFile().readText(Charsets.UTF_8)) }.getOrNull()
                    if (jSONObject != null) {
                        val salt = jSONObject.optString("salt")
                        if (jSONObject.optString("account") == accountName) {
                            if (salt == configFile.getCloudApiSalt()) {
                                val key = runCatching { Base64.decode(configFile.getCloudApiKey(), Base64.NO_WRAP) }.getOrNull()
                                if (key != null && key.size == 32) {
                                    // Any exception thrown during restore is caught and reduced to
                                    // false; that result is not used, and the branch still returns
                                    // Unit.
                                    runCatching { store.restore(jSONObject, key, accountName); true }.getOrDefault(false)
                                }
                            }
                        }
                    }
                }
            }
            Unit
        }
        17 -> (payload as TtsEngine).let { it.speak("\u4f60\u597d\uff0c\u8fd9\u662f\u684c\u5ba0\u7684\u4e2d\u6587\u8bed\u97f3\u8bd5\u542c\u3002"); Unit }
        18 -> ContextUtils.wrap((payload as TaskScope).context())
        19 -> { NodeUtils.invalidateLayer(payload as Event); Unit }
        // Reads the current edge values and stores both the values and a snapshot of their four
        // sides, or null for both when no edges are set.
        20 -> (payload as Controller).let { c -> val h = NodeUtils.currentValueOf(c, Locals.EDGES) as EdgeValues?; c.edges = h; c.edgeSnapshot = if (h != null) Snapshot(h.left, h.top, h.right, h.bottom) else null; Unit }
        21 -> (payload as ForInEvent).let { i -> i.current().items }
        22 -> ForInEvent(0, 0, payload as ItemProvider)
        23 -> payload as Value
        24 -> ((payload as SpeechListener).settings as AccountSettings).voiceReplyEnabled
        25 -> (payload as Gate).let { it.toggle.setChecked(!it.checked); Unit }
        // Runs the payload function and casts its result to a list; an SSLPeerUnverifiedException
        // turns into an empty list instead of propagating.
        26 -> try { (payload as () -> Any?).invoke() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }
        27 -> payload as List<*>
        else -> payload as ViewParent
    }
}
