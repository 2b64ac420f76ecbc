// Stand-in for an unidentified resolver of app.layout.Query values to packed offsets (invented name): shape only.
package app.read;

public interface ReadContext {
    long resolve(app.layout.Query query);
}
