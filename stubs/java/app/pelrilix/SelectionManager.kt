// Stand-in for Compose foundation TextFieldSelectionManager under an invented name: shape only.
package app.pelrilix

import app.convert.StyledText
import app.input.OffsetMapping
import app.ui.HandleState

open class SelectionManager {
    /** The field value: packed selection and the annotated text. */
    class Value(@JvmField val annotated: StyledText, @JvmField val selection: Long)

    /** The clipboard the selection is copied to. */
    interface Clipboard {
        fun setClip(entry: Any?)
    }

    lateinit var value: Value
    var visualTransformation: Any? = null
    var clipboard: Clipboard? = null
    var offsetMapping: OffsetMapping? = null
    var smartSelectionRange: Any? = null

    open fun onValueChange(value: Value) {
        this.value = value
    }

    open fun setHandleState(state: HandleState) {
    }

    companion object {
        @JvmStatic
        fun createValue(annotated: StyledText, range: Long): Value = Value(annotated, range)
    }
}
