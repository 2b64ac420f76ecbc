/*
 * Maps false to a fixed result; any other value is cast to Int and converted.
 */
package app.convert

object ToLongMapper : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? =
        if (it == false) o1.t_2(o1.t_2.g) else o1.t_2(o1.z_2.c(it as Int))
}
