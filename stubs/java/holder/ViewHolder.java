// Stand-in (shape only) for the view holder of androidx.core's system-bar protection under an invented name.
package holder;

public class ViewHolder {
    public Object view;
}
