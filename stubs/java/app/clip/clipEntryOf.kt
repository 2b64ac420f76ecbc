// Stand-in for Compose UI AnnotatedString.toClipEntry under an invented name: a plain-text ClipData.
package app.clip

import android.content.ClipData
import app.convert.StyledText

fun clipEntryOf(text: StyledText): ClipData = ClipData.newPlainText("plain text", text.text)
