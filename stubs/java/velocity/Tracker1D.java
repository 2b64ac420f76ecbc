// Stand-in for VelocityTracker1D under an invented alias name (extends c2.e_2).
package velocity;

public class Tracker1D extends c2.e_2 {
    public Tracker1D(int strategy) {
        super(strategy);
    }
}
