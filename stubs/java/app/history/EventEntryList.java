// Stand-in for a library list holder read lazily for its latest entry (EventSink kind 6) under an invented name: shape only.
package app.history;

public class EventEntryList {
    public Object latest() {
        return null;
    }
}
