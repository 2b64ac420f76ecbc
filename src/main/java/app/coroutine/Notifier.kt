package app.coroutine

/** Receives a status text for the user (the view model's voice status). */
fun interface Notifier {
    fun show(message: String)
}
