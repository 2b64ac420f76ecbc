// Stand-in for Compose CompositionErrorContext (slot table plus location for stack traces) under an invented name: shape only.
package app.state;

public class CompositionRecord {
    public app.slots.SlotStore slotTable = new app.slots.SlotStore();
    public Object location;

    public java.util.List<Object> parentFrames() {
        return new java.util.ArrayList<>();
    }
}
