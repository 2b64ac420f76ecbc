// Stand-in (shape only) for the per-protection view state of androidx.core's system-bar monitor under an invented name.
package app.tint;

import holder.ViewHolder;

public class OverlayItemState {
    public boolean shown;
    public ViewHolder holder;
}
