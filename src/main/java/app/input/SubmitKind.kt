package app.input

/** The two kinds of feedback the settings screen sends (submitInput). */
enum class SubmitKind {
    SUGGESTION,
    PROBLEM,
}
