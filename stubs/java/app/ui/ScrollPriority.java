// Stand-in for Compose foundation MutatePriority under an invented name: shape only.
package app.ui;

public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
