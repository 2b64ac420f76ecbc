/*
 * Suspends the calling coroutine for 500 ms between turns.
 */
package app.voice

import kotlinx.coroutines.delay

suspend fun pauseBetweenTurns() {
  delay(500L)
}
