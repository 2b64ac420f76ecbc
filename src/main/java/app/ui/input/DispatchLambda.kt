/*
 * Packs several lambda bodies into one Function1, where caseIndex picks the body and each body
 * casts captured and the argument to its own types. The bodies build a TextRange from a list,
 * launch an IO task for a chosen Uri, wrap targets in ActionRunnable, match values, collect
 * prefetch handles during a traversal, re-resolve input, describe edit commands as text and write
 * a toggle setting from an autofill event. Any other index asks a ValueProvider. Pairing a
 * caseIndex with the wrong captured type fails with ClassCastException at the cast.
 */
package app.ui.input

import app.coroutine.ActionRunnable
import app.coroutine.ScopeTaskCoroutine
import app.coroutine.ValueProvider
import a1.OutOfBoundsMessages
import a6.CacheHolder
import android.net.Uri
import androidx.lifecycle.viewModelScope
import h2.TraversalResult
import i1.AutofillEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.backup.SettingsViewModel
import p2.Setting
import p2.SettingKeys
import p2.SettingWriter
import q0.Event
import r2.ToggleState
import w.ItemTarget
import w.LazyNode
import w.PrefetchHandle
import w.SelectTarget
import w2.ResolveInput
import w2.Resolver
import x2.CommitTextCommand
import x2.DeleteAllCommand
import x2.EditCommand
import x2.FinishComposingTextCommand
import x2.SetComposingTextCommand

class DispatchLambda(
    val caseIndex: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = dispatch(p1)

    /**
     * Fixes case 7 with the command as the current one; the second parameter is ignored.
     */
    constructor(command: EditCommand, unused: w.v_2) : this(7, command)

    // Runs the lambda body selected by caseIndex against the captured value.
    private fun dispatch(arg: Any?): Any? {
        val boundValue = captured
        return when (caseIndex) {
            0 -> {
                val rangeFactory = boundValue as RangeFactory
                val list = arg as List<*>
                // Only the first two elements are read, as numbers; a shorter list throws
                // IndexOutOfBoundsException.
                TextRange((list[0] as Number).toInt(), (list[1] as Number).toInt(), rangeFactory)
            }
            1 -> {
                val vm = boundValue as SettingsViewModel
                val uri = arg as Uri?
                if (uri != null) {
                    // A null Uri is ignored; both paths return Unit, and the launched work belongs
                    // to viewModelScope, so it is cancelled when the view model is cleared.
                    vm.viewModelScope.launch(Dispatchers.IO, block = { ScopeTaskCoroutine(vm, uri, 1)(this) })
                }
                Unit
            }
            2 -> {
                val target = boundValue as ItemTarget
                val event = arg as Event
                ActionRunnable(8, target)
            }
            3 -> {
                val target = boundValue as SelectTarget
                val event = arg as Event
                ActionRunnable(10, target)
            }
            4 -> {
                // A null matcher accepts every argument.
                val matcher = boundValue as e1.Matcher?
                if (matcher != null) matcher.check(arg) else true
            }
            5 -> {
                val cache = boundValue as CacheHolder
                val lazyNode = arg as LazyNode
                val prefetchHandle = lazyNode.prefetchHandle
                // The list is created on the first handle and appended to afterwards; writing it
                // back to cache.e keeps it for later calls.
                var list = cache.e as MutableList<PrefetchHandle>?
                if (list != null) list.add(prefetchHandle) else list = mutableListOf(prefetchHandle)
                cache.e = list
                // Children of this node are not visited, but traversal goes on with the rest of
                // the tree.
                TraversalResult.SkipSubtreeAndContinueTraversal
            }
            6 -> {
                val resolver = boundValue as Resolver
                val input = arg as ResolveInput
                val key = input.b
                val start = input.c
                val count = input.d
                val payload = input.e
                // The rebuilt input has a null first field and copies the other four fields.
                resolver.resolve(ResolveInput(null, key, start, count, payload)).result
            }
            7 -> {
                val current = boundValue as EditCommand
                val command = arg as EditCommand
                // The command identical to the captured one gets " > ", others three spaces, so a
                // listing lines up, e.g. "   DeleteAllCommand()".
                val marker = if (current === command) " > " else "   "
                val builder = StringBuilder().append(marker)
                val description: String = when (command) {
                    is CommitTextCommand -> {
                        // Only the text length is printed, never the text itself.
                        val details = StringBuilder("CommitTextCommand(text.length=")
                        details.append(command.a.text.length)
                        details.append(", newCursorPosition=")
                        OutOfBoundsMessages.appendPosition(details, command.b, ')')
                    }
                    is SetComposingTextCommand -> {
                        val details = StringBuilder("SetComposingTextCommand(text.length=")
                        details.append(command.a.text.length)
                        details.append(", newCursorPosition=")
                        OutOfBoundsMessages.appendPosition(details, command.b, ')')
                    }
                    is x2.s_2 -> command.toString()
                    is x2.e_2 -> command.toString()
                    is x2.f_2 -> command.toString()
                    is x2.u_2 -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // An anonymous class has no simple name, so a placeholder is printed
                        // instead.
                        val cls = command::class
                        val name = cls.simpleName ?: "{anonymous EditCommand}"
                        "Unknown EditCommand: $name"
                    }
                }
                builder.append(description).toString()
            }
            8 -> {
                val writer = boundValue as SettingWriter
                val autofillValue = (arg as AutofillEvent).value
                // Non-toggle values give null here, so the case returns false.
                val toggle = if (autofillValue.isToggle) autofillValue.toggleValue else null
                var handled = false
                if (toggle != null) {
                    val toggleState = if (toggle) ToggleState.On else ToggleState.Off
                    val keys = SettingKeys.a
                    val setting = Setting.TOGGLE
                    val key = SettingKeys.a[26]
                    // true maps to ToggleState.On and false to ToggleState.Off, and the case
                    // returns true once written.
                    writer.set(setting, toggleState)
                    handled = true
                }
                handled
            }
            else -> {
                val provider = boundValue as ValueProvider
                provider.provide()
            }
        }
    }
}
