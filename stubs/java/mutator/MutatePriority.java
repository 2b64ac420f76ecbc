// Stand-in for Compose foundation MutatePriority under an invented readable name (shape only).
package mutator;

public enum MutatePriority {
    Default, UserInput, PreventUserInput
}
