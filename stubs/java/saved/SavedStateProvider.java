// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider under an invented name (same concept as i4.d_2).
package saved;

public interface SavedStateProvider extends i4.d_2 {
}
