package app.voice

import kotlinx.coroutines.delay

suspend fun delayContinuation() {
  // Fixed half-second pause.
  delay(500L)
}
