// Stand-in for the Compose foundation toggleable click closure under an invented name: shape only.
package app.gate;

public class Gate {
    public boolean checked;
    public Toggle toggle;

    public interface Toggle {
        void setChecked(boolean checked);
    }
}
