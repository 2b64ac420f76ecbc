// Stand-in for activity-compose's ManagedActivityResultLauncher under an invented name, seen through a parameter type; implemented by c.d_2.
package app.companion;

public interface ActivityLauncher {
    void launch(Object input);
}
