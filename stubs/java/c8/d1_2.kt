// Stand-in for an R8-merged static holder under an obfuscated name: Dialog, awaitEachGesture, colour modulate, rememberLauncherForActivityResult, CharsKt.isWhitespace.
package c8

import androidx.activity.result.contract.ActivityResultContract

object d1_2 {
    /** CharsKt.isWhitespace. */
    @JvmStatic
    fun z(c: Char): Boolean = c.isWhitespace()

    /** Dialog(onDismissRequest, properties, content); defaults bit 2 = properties default. */
    @JvmStatic
    fun b(onDismissRequest: Any?, properties: i3.w_2?, content: Any?, composer: q0.e0_2, changed: Int, defaults: Int) {
        ui.DialogHost.compose(onDismissRequest, if (defaults and 2 != 0) null else properties, content, composer)
    }

    /** modulate(color, alpha): the colour with its alpha multiplied (NaN or >= 1 keeps it). */
    @JvmStatic
    fun C(alpha: Float, color: Long): Long {
        if (alpha.isNaN() || alpha >= 1f) {
            return color
        }
        val own = (o1.z_2.B(color) ushr 24) / 255f
        return o1.t_2.b(own * alpha, color)
    }

    /** awaitEachGesture: views deliver their own touch input, so there is no gesture loop to run. */
    @JvmStatic
    suspend fun l(scope: b2.c0_2, block: Any?) {
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic
    fun H(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: q0.e0_2, changed: Int): c.d_2 =
        ui.LauncherHost.remember(contract, onResult, composer)
}
