// Stand-in for a Compose stack-trace lookup capture (holds the composition record) under an invented name: shape only.
package app.inspect;

public class SourceLookup {
    public app.state.CompositionRecord record;
}
