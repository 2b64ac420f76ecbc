/*
 * Runs one of six bodies, chosen by branch, each casting its two captured values and three call
 * arguments to the types that body expects. Branches 0 and 2 work inside a replace group on the
 * passed ComposerImpl, caching objects through rememberedValue and updateRememberedValue so they
 * survive recomposition, and return the value they build. Branch 1 puts a typeface span on a
 * Spannable. Branches 3, 4 and the fallback emit UI or skip to the group end. Each composer branch
 * must read its remembered slots in the same order on every call, because a slot's position is
 * what ties it to its cached value.
 */
package app.coroutine

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.ShadowStyle
import app.update.UpdateUiState
import app.settings.MemoryScreensKt.TitleWithSubtitle
import app.settings.VoiceUiComponents
import app.settings.MemoryScreensKt.primaryText
import collect.Collector
import collect.ContentHolder
import components.ActionButton
import components.ExchangeableText
import compose.composableLambda
import kotlinx.coroutines.CoroutineScope
import app.update.LaunchedBlock
import font.FontFamilyResolverImpl
import font.FontWeight
import font.LoadedResult
import graphics.Color
import layout.Arrangement
import layout.BoxScope
import layout.GlassPanelScope
import layout.LayoutWeight
import layout.columnPolicy
import layout.padding
import list.ItemScope
import material.ColorSupplier
import material.TextDefaults
import node.NodeUpdaters
import node.UiNode
import paragraph.PreviewState
import paragraph.ResolverHolder
import paragraph.ResolverState
import pointer.pointerInput
import runtime.BackupStore
import runtime.Composer
import runtime.ComposerImpl
import runtime.State
import runtime.observe
import runtime.rememberCoroutineScope
import runtime.rememberRestored
import runtime.rememberState
import runtime.rememberUpdatedState
import runtime.runEffect
import runtime.updateNode
import runtime.updateNodeBlock
import app.backup2.BackupSession
import span.TypefaceSpan
import text.SpanParams
import ui.Alignment
import ui.Modifier
import ui.materializeModifier
import unit.dimen
import util.throwIllegalArgument

/**
 * Several three-argument lambdas merged into one class; [branch] selects which body runs.
 */
class ComposeContentLambda(
    val branch: Int,
    val captured1: Any?,
    val captured2: Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any branch value other than 0 to 4 runs the fallback update-row body rather than
        // failing.
        when (branch) {
            0 -> {
                val sync = captured1 as SyncConfig
                val session = captured2 as BackupSession
                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Int).javaClass

                // This group is closed by endReplaceGroup just before the return, so no path
                // between the two may exit early.
                composer.startReplaceGroup(-102778667)
                val scopeBox = composer.rememberedValue()
                // Reading Composer.Empty means nothing is stored in this slot yet, so the scope is
                // created and stored once; later calls get the same scope back.
                val scope = if (scopeBox === Composer.Empty) {
                    rememberCoroutineScope(composer).also { composer.updateRememberedValue(it) }
                } else scopeBox
                scope as CoroutineScope

                val backupBox = composer.rememberedValue()
                // The backup state starts as null and is kept across recompositions in the next
                // slot.
                val backup = if (backupBox === Composer.Empty) {
                    rememberState(null).also { composer.updateRememberedValue(it) }
                } else backupBox
                backup as BackupStore

                val restored = rememberRestored(sync, composer)

                // The trigger is rebuilt when the session changes, so the observer never holds an
                // earlier session.
                val changed = composer.changed(session)
                val triggerBox = composer.rememberedValue()
                val trigger = if (changed || triggerBox === Composer.Empty) {
                    SwitchLambda(1, backup, session).also {
                        composer.updateRememberedValue(it)
                    }
                } else triggerBox
                observe(session, trigger as (Any?) -> Any?, composer)

                var handlerBox = composer.rememberedValue()
                // The non-short-circuit or makes all three change checks run on every call,
                // whatever the earlier ones return; the handler is rebuilt when any input changed
                // or on first use.
                if (composer.changedInstance(scope) or
                    composer.changed(session) or
                    composer.changed(restored) ||
                    handlerBox === Composer.Empty
                ) {
                    handlerBox = InputHandler(scope, backup, session, restored).also {
                        composer.updateRememberedValue(it)
                    }
                }

                // The handler is attached keyed on the session, alongside the rebuilt handler.
                val result = pointerInput(
                    Modifier,
                    session,
                    handlerBox as PointerInputEventHandler
                )
                composer.endReplaceGroup(false)
                return result
            }

            1 -> {
                val spannable = captured1 as Spannable
                val resolverHolder = captured2 as ResolverHolder

                val params = p1 as SpanParams
                val start = p2 as Int
                // start and end bound the span's character range in the spannable.
                val end = p3 as Int

                val family = params.family
                // Missing weight, style or synthesis values fall back to fixed defaults before
                // resolving.
                val weight = params.weight ?: FontWeight.Normal
                val style = params.style?.value ?: 0
                val synthesis = params.synthesis?.value ?: 65535

                val state = resolverHolder.state as ResolverState

                // Resolution uses the resolver held in the shared ResolverState, so all spans set
                // through this holder use the same resolver.
                val result = (state.fontFamilyResolver as FontFamilyResolverImpl).resolve(family, weight, style, synthesis)
                // A loaded result yields its typeface directly; any other result is wrapped in a
                // PreviewState chained to the previous tracker, which is then stored back so the
                // state always holds the newest pending one.
                val typeface = if (result is LoadedResult) {
                    result.value as Typeface
                } else {
                    PreviewState(result, state.typefaceTracker).also {
                        state.typefaceTracker = it
                    }.typeface as Typeface
                }

                // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted exactly at start or end is not
                // covered by the span.
                spannable.setSpan(
                    TypefaceSpan(2, typeface),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                return Unit
            }

            2 -> {
                val brushLambda = captured1 as () -> Any?
                val modifierFactory = captured2 as (Any?) -> Any?

                val modifier = p1 as Modifier
                val composer = p2 as ComposerImpl
                (p3 as Int).javaClass

                // Closed by endReplaceGroup right before the return, like the group in branch 0.
                composer.startReplaceGroup(759876635)

                val latestBox = composer.rememberedValue()
                // The updated-state holder is created on first composition and reused afterwards.
                val latestUpdate = if (latestBox === Composer.Empty) {
                    rememberUpdatedState(brushLambda).also {
                        composer.updateRememberedValue(it)
                    }
                } else latestBox
                val brushState = latestUpdate as State

                val colorsBox = composer.rememberedValue()
                val colors = if (colorsBox === Composer.Empty) {
                    // The style is built once from the current Color in brushState plus the
                    // TextDefaults shape and container color, then kept in its slot.
                    ShadowStyle(
                        Color((brushState.value as Color).value),
                        TextDefaults.shape,
                        Color(TextDefaults.containerColor),
                        8
                    ).also {
                        composer.updateRememberedValue(it)
                    }
                } else colorsBox
                colors as ShadowStyle

                // The launched block is recreated only when the style instance changes, so the
                // running effect always refers to the cached style.
                val effectChanged = composer.changedInstance(colors)
                val effectBox = composer.rememberedValue()
                val effect = if (effectChanged || effectBox === Composer.Empty) {
                    LaunchedBlock(
                        brushState,
                        colors,
                        null,
                        4
                    ).also {
                        composer.updateRememberedValue(it)
                    }
                } else effectBox
                // Keyed on Unit, so the effect key itself never changes between calls.
                runEffect(Unit, composer, effect as (Any?, Any?) -> Any?)

                // A new ColorSupplier is made only when the style's brush changes; otherwise the
                // cached supplier is reused.
                val brush = colors.brush
                val brushChanged = composer.changed(brush)
                val brushBox = composer.rememberedValue()
                val brushValue = if (brushChanged || brushBox === Composer.Empty) {
                    ColorSupplier(brush, 0).also {
                        composer.updateRememberedValue(it)
                    }
                } else brushBox

                // The factory receives the supplier, not a color value, and its result is returned
                // as the modifier.
                val result = modifierFactory(brushValue as () -> Any?) as Modifier
                composer.endReplaceGroup(false)
                return result
            }

            3 -> {
                val contentLambda = captured1 as (Any?) -> Any?
                val holder = captured2 as ContentHolder

                val scope = p1 as BoxScope
                val composer = p2 as ComposerImpl
                // changed is a bit mask of parameter-change flags supplied by the caller.
                val changed = p3 as Int

                // Skip unless parameters changed or recomposition is forced.
                val shouldExecute = (changed and 0x11) != 16

                // Worked case: changed = 16 gives 16 and 0x11 = 16, so shouldExecute is false and
                // the body runs only if forced by bit 1; changed = 17 gives 17, so it runs.
                if (composer.shouldExecute(changed and 1, shouldExecute)) {
                    val collectorBox = composer.rememberedValue()
                    val collector = if (collectorBox === Composer.Empty) {
                        Collector().also {
                            composer.updateRememberedValue(it)
                        }
                    } else collectorBox as Collector

                    // The collector is reused across calls, so its items are cleared first to keep
                    // earlier entries from piling up before contentLambda refills it.
                    collector.items.clear()
                    contentLambda(collector)
                    // Rendering happens only after contentLambda has added all its items.
                    collector.render(holder, composer, 0)
                } else {
                    // Skipping keeps the output from the previous composition for this group.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                val title = captured1 as String
                val content = captured2 as () -> Any?

                val panelScope = p1 as GlassPanelScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int

                val shouldExecute = (changed and 0x11) != 16

                if (composer.shouldExecute(changed and 1, shouldExecute)) {
                    // The row gets fixed padding of 15 and 11 around its content.
                    val modifier = padding(
                        Modifier,
                        15,
                        11
                    )
                    val arrangement = Arrangement.Start
                    val alignment = Alignment.CenterVertically

                    // The measure policy places children from the start and centres them
                    // vertically.
                    val policy = columnPolicy(arrangement, alignment, composer, 48)
                    val hash = composer.compoundKeyHash.hashCode()
                    val scopeA = composer.currentCompositionLocalScope()
                    val mergedModifier = materializeModifier(modifier, composer)

                    val nodeCompanion = UiNode.Companion
                    nodeCompanion.javaClass
                    val factory = NodeUpdaters.Constructor

                    // Emits the row's layout node, creating it when inserting.
                    composer.startNode()

                    // When inserting, a new node is made by the factory; otherwise the existing
                    // node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // These updaters write the policy, composition locals, key hash and modifier
                    // onto the node just started, before any child is emitted.
                    updateNode(policy, composer, NodeUpdaters.SetMeasurePolicy)
                    updateNode(scopeA, composer, NodeUpdaters.SetResolvedCompositionLocals)
                    updateNode(hash, composer, NodeUpdaters.SetCompositeKeyHash)
                    updateNodeBlock(composer, NodeUpdaters.NodeBlock)
                    updateNode(mergedModifier, composer, NodeUpdaters.SetModifier)

                    val textColor = primaryText
                    val measure = dimen(13)

                    if (1.0f <= 0.0f) {
                        throwIllegalArgument("invalid weight; must be greater than zero")
                    }

                    // Only the title carries a LayoutWeight here, so the button that follows has
                    // no weight of its own in this row.
                    ExchangeableText(
                        title,
                        LayoutWeight(1.0f, true),
                        textColor,
                        measure,
                        null,
                        null,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24960,
                        0,
                        262120
                    )
                    // The content lambda is passed as the button's first argument, and gotItLabel
                    // supplies its label.
                    ActionButton(
                        content,
                        null,
                        false,
                        null,
                        null,
                        null,
                        VoiceUiComponents.gotItLabel,
                        composer,
                        805306368,
                        510
                    )

                    // Ends the row's node group started above.
                    composer.endNode(true)
                } else {
                    // Same skip path as branch 3 when neither the flags nor forcing require work.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val info = captured1 as UpdateUiState
                val onUpdate = captured2 as () -> Any?

                val rowScope = p1 as ItemScope
                val composer = p2 as ComposerImpl
                val changed = p3 as Int

                val shouldExecute = (changed and 0x11) != 16

                if (composer.shouldExecute(changed and 1, shouldExecute)) {
                    // The title is a fixed string with info.message below it, and the trailing
                    // slot is a composable lambda that builds UpdateButtonContent from onUpdate
                    // and info.
                    TitleWithSubtitle(
                        "Android v1.9.1",
                        info.message,
                        composableLambda(
                            -130063866,
                            UpdateButtonContent(onUpdate, info),
                            composer
                        ),
                        composer,
                        384
                    )
                } else {
                    // Skipping leaves the earlier title row in place until the change flags or
                    // forcing require a rerun.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
