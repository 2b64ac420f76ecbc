/*
 * MultiHolder is one class that plays one of many unrelated roles, chosen by the kind integer each
 * constructor sets; the matching payload goes into value. Each role's methods cast value to the
 * type they expect, so calling a method on an instance built for another kind fails with
 * ClassCastException. The roles include forwarding a spring animation spec, a connection-finding
 * loop, popup positioning, flow collection, profile-installer result logging, a depth-sorted node
 * set, velocity tracking, emoji font load state, autofill visibility, XML mapping parsing and
 * pointer change building. Apart from value being a public var, no state is shared between
 * instances or roles.
 */
package app.coroutine

import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.profileinstaller.ProfileInstallReceiver
import animation.AnimationTables
import animation.AnimationVector
import animation.Arc
import animation.FloatSpec
import animation.FloatSpringSpec
import animation.VectorizedFiniteSpec
import binding.DensityBinding
import checks.ComposeRuntimeChecks
import collection.LongSparseArray
import collection.MutableLongList
import collection.SparseMarkers
import connection.ExchangeFinder
import connection.RealConnection
import connection.RealRoutePlanner
import containers.ContainerHelpers
import coordinates.PositionCalculator
import defaults.Defaults
import emoji.EmojiCompat
import emoji.ListenerDispatcher
import errors.Preconditions
import flow.Flow
import flow.FlowCollector
import flow.HotFlow
import flowsupport.SafeCollector
import geometry.Density
import geometry.IntRect
import geometry.LayoutDirection
import geometry.NumericEquality
import geometry.Velocity
import layout.Alignments
import node.DepthComparator
import node.LayoutNode
import node.NodeTreeSet
import pointer.InternalPointerEvent
import pointer.PointerInputChange
import pointer.PointerInputData
import pointer.PointerInputEventData
import popup.PopupPositionProvider
import profile.DiagnosticsCallback
import retain.ManagedValuesStore
import retain.ValuesStore
import specs.DesktopSession
import state.State
import state.States
import support.FloatPacking
import support.XMLResourceParseException
import text.FontLoadCallback
import text.ImmutableBool
import threads.WorkerThreadFactory
import velocity.VelocityTracker
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.coroutines.coroutineContext
import org.w3c.dom.Element

// One class serving several unrelated roles; kind selects which one an instance plays.
class MultiHolder : ExchangeFinder, Flow<Any?>, PopupPositionProvider, ValuesStore, VectorizedFiniteSpec, DiagnosticsCallback {
    /**
     * Fixed at construction; selects the payload in the Int constructor and the branch taken in
     * collect, get and toString.
     */
    @JvmField
    val kind: Int

    /**
     * The single payload whose type depends on kind; it is public and mutable, so assigning a
     * different type breaks the casts in the methods that read it.
     */
    @JvmField
    var value: Any? = null

    /**
     * Stores the payload as given; the caller must match it to what later calls expect, such as a
     * RealRoutePlanner for find, a lambda returning NumericEquality for calculatePosition, or a
     * HotFlow for kind 11.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * Only kind is set here, so value stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Each listed kind gets a fresh empty container; any other kind gets an AtomicReference
     * holding null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> value = LongSparseArray<Any?>()
            6 -> value = VelocityTracker()
            7 -> value = LinkedHashSet<Any?>()
            13 -> value = NodeTreeSet(DepthComparator.INSTANCE)
            16 -> {
                val store = ManagedValuesStore()
                value = store
                // A disposed store is kept as the payload but not entered; otherwise a second
                // entry is reported through ComposeRuntimeChecks.fail before onEnter runs.
                if (!store.isDisposed) {
                    if (store.isInComposition) {
                        ComposeRuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.onEnter()
                    // Set after onEnter so a later attempt to enter the same store trips the check
                    // above.
                    store.isInComposition = true
                }
            }
            28 -> value = States.mutableStateOf(false)
            else -> value = AtomicReference<Any?>(null)
        }
    }

    constructor(density: Density) {
        kind = 19
        value = DensityBinding(Defaults.DEFAULT, density)
    }

    /**
     * For n time points this builds n-1 segments, each holding one Arc per coordinate pair; for
     * example 3 time points with 4-value rows give 2 segments of 2 arcs each.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, y: Array<FloatArray>) {
        kind = 22
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<Arc>>(count)
        // upDown persists across segments, so mode 3 alternates: arcModes [3, 3, 3] give modes 2,
        // 1, 2 starting from upDown 1.
        var upDown = 1
        var mode = 1
        for (i in 0 until count) {
            when (arcModes[i]) {
                // Mode 0 maps to 3; a value outside 0 to 5 keeps the previous segment's mode.
                0 -> mode = 3
                1 -> {
                    upDown = 1
                    mode = upDown
                }
                2 -> {
                    upDown = 2
                    mode = upDown
                }
                3 -> {
                    // alternates between the two directions on each use
                    upDown = if (upDown != 1) 1 else 2
                    mode = upDown
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = y[i]
            val end = y[i + 1]
            val time1 = timePoints[i]
            val time2 = timePoints[i + 1]
            // Rounds half the row length up, so a row of 4 values gives 2 arcs.
            val dimensions = start.size % 2 + start.size / 2
            val arcMode = mode
            arcs[i] = Array(dimensions) { j ->
                val k = j * 2
                // Coordinates k and k+1 form one point, travelling from start to end between time1
                // and time2.
                Arc(arcMode, time1, time2, start[k], start[k + 1], end[k], end[k + 1])
            }
        }
        value = arcs
    }

    /**
     * Any exception from creating the factory or builder, or from parsing, is rethrown as
     * XMLResourceParseException carrying name.
     */
    constructor(stream: InputStream?, name: String) {
        kind = 9
        try {
            val factory = DocumentBuilderFactory.newInstance()
            factory.apply { setIgnoringElementContentWhitespace(true) }
            factory.apply { isIgnoringComments = true }
            val builder = factory.newDocumentBuilder()
            // Only the root element is kept; the two parse mapping methods search under it.
            value = builder.parse(stream).documentElement
        } catch (ex: Exception) {
            throw XMLResourceParseException(name, ex)
        }
    }

    /**
     * The caller's array is copied first, so later changes to it do not reach the list; null gives
     * an empty list.
     */
    constructor(elements: LongArray?) {
        kind = 10
        val list: MutableLongList
        if (elements != null) {
            val copy = elements.copyOf()
            list = MutableLongList(copy.size)
            // The insert position is the list's current size, so this is an append; on a fresh
            // list it is 0.
            val index = list._size
            if (index < 0) {
                ContainerHelpers.throwIllegalArgumentException("")
            }
            if (copy.size != 0) {
                val newSize = copy.size + index
                val content = list.content
                if (content.size < newSize) {
                    // Grows to at least one and a half times the old capacity, for example
                    // capacity 4 and newSize 5 give max(5, 6) = 6.
                    list.content = content.copyOf(Math.max(newSize, content.size * 3 / 2))
                }
                val grown = list.content
                val size = list._size
                // Shifts the existing tail right to open a gap; for an append index equals size,
                // so this is skipped.
                if (index != size) {
                    grown.copyInto(grown, copy.size + index, index, size)
                }
                copy.copyInto(grown, index, 0, copy.size)
                list._size += copy.size
            }
        } else {
            list = MutableLongList()
        }
        value = list
    }

    /**
     * The block runs again on every collect call, receiving a SafeCollector in place of the
     * caller's collector.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) {
        kind = 12
        value = block
    }

    /**
     * No core threads, no upper bound and a 60 second idle timeout; the SynchronousQueue holds no
     * tasks, so each submit reuses an idle thread or starts a new one.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        kind = 5
        value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    /**
     * With a threshold vector each dimension gets its own spring; without one a single spring
     * serves every dimension; either is wrapped in the DesktopSession that the animation methods
     * forward to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        kind = 26
        val table = AnimationTables.intTable
        value = if (visibilityThreshold != null) {
            DesktopSession(5, MultiHolder(visibilityThreshold, dampingRatio, stiffness))
        } else {
            DesktopSession(5, MultiHolder(dampingRatio, stiffness))
        }
    }

    /**
     * One FloatSpringSpec per dimension, each with that dimension's threshold; get returns them by
     * index for kind 23.
     */
    constructor(visibilityThreshold: AnimationVector, dampingRatio: Float, stiffness: Float) {
        kind = 23
        value = Array(visibilityThreshold.size) { i ->
            FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get(i))
        }
    }

    /**
     * Uses a threshold of 0.01f, and get returns this same spec for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 24
        value = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * This and the other three animation methods forward to the DesktopSession built by the kind
     * 26 constructor.
     */
    override fun endVelocity(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (value as DesktopSession).endVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Tries plans until one succeeds, the call is canceled or no routes remain; TCP is connected
     * first and the TLS step runs only if TCP returned neither a next plan nor an error.
     */
    override fun find(): RealConnection {
        var firstException: IOException? = null
        while (!routePlanner.call.canceled) {
            try {
                val plan = routePlanner.plan()
                // A plan that is already ready skips connecting and goes straight to
                // handleSuccess.
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.throwable == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.throwable
                    if (failure != null) {
                        // A failure that is not an IOException escapes the catch below and ends
                        // the loop at once.
                        throw failure
                    }
                    if (nextPlan != null) {
                        // Pushing to the front makes the returned plan the next one tried on the
                        // following iteration.
                        routePlanner.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first IOException becomes the thrown one and later ones ride along as
                // suppressed, so no failure cause is lost.
                if (firstException == null) {
                    firstException = e
                } else {
                    firstException.addSuppressed(e)
                }
                if (!routePlanner.hasNext(null)) {
                    throw firstException
                }
            }
        }
        // Reached only when the call is canceled between attempts, even if earlier attempts had
        // failed.
        throw IOException("Canceled")
    }

    override fun durationNanos(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        return (value as DesktopSession).durationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun valueFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (value as DesktopSession).valueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * Valid only when value was set to a RealRoutePlanner through the generic constructor.
     */
    override val routePlanner: RealRoutePlanner
        get() = value as RealRoutePlanner

    override fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        return (value as DesktopSession).velocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    /**
     * value is a lambda giving an offset packed as x in the high 32 bits and y in the low 32; each
     * axis is aligned on its own, x honouring layout direction and y always passed true, and the
     * result is packed the same way, so offset x 10 with anchor left 100 aligns from 110.
     */
    override fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long {
        val offset = ((value as () -> Any?)() as NumericEquality).packedValue
        // The low half is masked after toLong so a negative y does not sign-extend over the x
        // half.
        return (Alignments.align(anchorBounds.left + (offset shr 32).toInt(), (popupContentSize shr 32).toInt(), (windowSize shr 32).toInt(), layoutDirection == LayoutDirection.Ltr).toLong() shl 32) or
                (Alignments.align(anchorBounds.top + (offset and 0xffffffffL).toInt(), (popupContentSize and 0xffffffffL).toInt(), (windowSize and 0xffffffffL).toInt(), true).toLong() and 0xffffffffL)
    }

    /**
     * Kind 11 delegates to the HotFlow; every other kind treats value as the block from the
     * suspend-lambda constructor.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            11 -> (value as HotFlow).collect(collector)
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (value as suspend (FlowCollector<Any?>) -> Unit)(safeCollector)
                } finally {
                    // Runs even when the block throws or is canceled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }

    override fun onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 are logged at error level with data as the throwable, so data must then be
     * null or a Throwable; other codes log at debug level, and an unlisted code logs an empty
     * message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * The node must be attached before it goes into the depth-ordered set; otherwise
     * Preconditions.fail is called.
     */
    fun add(node: LayoutNode) {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeTreeSet).add(node)
    }

    /**
     * maximumVelocity packs x and y limits that must both be greater than zero, and a NaN limit
     * also fails because the comparison is false; each axis tracker gets its own limit and the two
     * results are packed back together.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = value as VelocityTracker
        if (!(Velocity.getX(maximumVelocity) > 0.0f) || !(Velocity.getY(maximumVelocity) > 0.0f)) {
            Preconditions.fail("maximumVelocity should be a positive value. You specified=" + Velocity.format(maximumVelocity))
        }
        return FloatPacking.pack(
            tracker.xVelocityTracker.calculateVelocity(Velocity.getX(maximumVelocity)),
            tracker.yVelocityTracker.calculateVelocity(Velocity.getY(maximumVelocity))
        )
    }

    /**
     * Kind 23 indexes the per-dimension array, while kind 24 returns the one shared spec whatever
     * the index.
     */
    fun get(index: Int): FloatSpec {
        return when (kind) {
            23 -> (value as Array<FloatSpringSpec>)[index]
            24 -> value as FloatSpringSpec
            else -> value as FloatSpec
        }
    }

    /**
     * A load state of 1 returns a constant true state without registering anything; otherwise the
     * returned state starts false and the callback is given to EmojiCompat.
     */
    fun getFontLoadState(): State {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.getLoadState() == 1) {
            return ImmutableBool(true)
        }
        val fontLoaded = States.mutableStateOf(false)
        val callback = FontLoadCallback(fontLoaded, this)
        (emojiCompat.mLock as ReadWriteLock).writeLock().lock()
        try {
            // The state is read again under the write lock because it may have changed since the
            // unlocked check; if it is already 1 or 2, the callback is posted to the main handler
            // with that state instead of being queued.
            if (emojiCompat.mLoadState != 1 && emojiCompat.mLoadState != 2) {
                emojiCompat.mInitCallbacks.add(callback)
            } else {
                val handler = emojiCompat.mMainHandler
                val loadState = emojiCompat.mLoadState
                val callbacks = Arrays.asList(callback)
                handler.post(ListenerDispatcher(callbacks, loadState, null))
            }
        } finally {
            (emojiCompat.mLock as ReadWriteLock).writeLock().unlock()
        }
        return fontLoaded
    }

    /**
     * AutofillManager.notifyViewVisibilityChanged with a virtual id exists from API 27, so older
     * releases skip the call.
     */
    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            (value as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Reads only the first CharacterToSymbolMappings element and leaves the arrays untouched if
     * there is none; each Map is stored at its character's UTF-16 code, so char "+" goes to index
     * 43, and a later Map for the same character overwrites the earlier one.
     */
    fun parseSymbolMappings(symbolMappings: Array<String?>, textMappings: Array<String?>?) {
        val mappings = (value as Element).getElementsByTagName("CharacterToSymbolMappings").item(0) as Element?
        if (mappings != null) {
            val maps = mappings.getElementsByTagName("Map")
            for (i in 0 until maps.length) {
                val map = maps.item(i) as Element
                val character = map.getAttribute("char")
                val symbol = map.getAttribute("symbol")
                val text = map.getAttribute("text")
                // DOM getAttribute returns an empty string for a missing attribute, so these
                // checks also reject absent attributes.
                if (character == "") {
                    throw XMLResourceParseException("TeXFormulaSettings.xml", map.tagName, "char", null)
                }
                if (symbol == "") {
                    throw XMLResourceParseException("TeXFormulaSettings.xml", map.tagName, "symbol", null)
                }
                if (character.length != 1) {
                    throw XMLResourceParseException("TeXFormulaSettings.xml", map.tagName, "char",
                        "must have a value that contains exactly 1 character!")
                }
                symbolMappings[character[0].code] = symbol
                // text is optional and is recorded only when a text array was supplied.
                if (textMappings != null && text != "") {
                    textMappings[character[0].code] = text
                }
            }
        }
    }

    /**
     * Same rules as the symbol parser, but reads CharacterToFormulaMappings and requires a formula
     * attribute.
     */
    fun parseFormulaMappings(formulaMappings: Array<String?>, textMappings: Array<String?>?) {
        val mappings = (value as Element).getElementsByTagName("CharacterToFormulaMappings").item(0) as Element?
        if (mappings != null) {
            val maps = mappings.getElementsByTagName("Map")
            for (i in 0 until maps.length) {
                val map = maps.item(i) as Element
                val character = map.getAttribute("char")
                val formula = map.getAttribute("formula")
                val text = map.getAttribute("text")
                if (character == "") {
                    throw XMLResourceParseException("TeXFormulaSettings.xml", map.tagName, "char", null)
                }
                if (formula == "") {
                    throw XMLResourceParseException("TeXFormulaSettings.xml", map.tagName, "formula", null)
                }
                if (character.length != 1) {
                    throw XMLResourceParseException("TeXFormulaSettings.xml", map.tagName, "char",
                        "must have a value that contains exactly 1 character!")
                }
                formulaMappings[character[0].code] = formula
                if (textMappings != null && text != "") {
                    textMappings[character[0].code] = text
                }
            }
        }
    }

    /**
     * Pairs each incoming pointer with its last recorded state in value, keyed by pointer id, to
     * build the change list for this event.
     */
    fun produce(event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
        val previousData = value as LongSparseArray<Any?>
        val pointers = event.pointers as List<*>
        val changes = LongSparseArray<Any?>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerInputEventData
            val id = data.id
            // A slot marked DELETED counts as no earlier record.
            val index = ContainerHelpers.binarySearch(previousData.keys, previousData.size, id)
            var previousValue: Any? = null
            if (index >= 0) {
                previousValue = previousData.values[index]
                if (previousValue === SparseMarkers.DELETED) {
                    previousValue = null
                }
            }
            val previous = previousValue as PointerInputData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no earlier record uses its own current uptime and position as
            // previous and counts as previously up.
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The screen position is stored, so the previous local position is recomputed
                // against the current layout.
                previousPosition = positionCalculator.screenToLocal(previous.positionOnScreen)
            }
            val changeId = data.id
            changes.put(changeId, PointerInputChange(changeId, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition, previousDown, data.type, data.historical, data.scrollDelta, data.originalEventPosition, data.panOffset, data.panScale))
            val down = data.down
            // Pointers still down are recorded for the next event, and lifted ones are dropped so
            // their next press starts fresh.
            if (down) {
                previousData.put(id, PointerInputData(data.uptime, data.positionOnScreen, down))
            } else {
                previousData.remove(id)
            }
        }
        return InternalPointerEvent(changes, event)
    }

    /**
     * Returns whether the node was in the set; it must also be attached, as in add.
     */
    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Preconditions.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeTreeSet).remove(node)
    }

    /**
     * Kind 13 prints the node set's contents; other kinds use the default form.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> (value as NodeTreeSet).toString()
            else -> super.toString()
        }
    }
}
