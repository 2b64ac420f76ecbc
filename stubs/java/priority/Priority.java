// Stand-in for material3's internal MutatePriority under an invented readable name (shape only).
package priority;

public enum Priority {
    Default, UserInput, PreventUserInput
}
