// Stand-in for Compose SaveableHolder (rememberSaveable's value provider) under an invented name: shape only.
package app.state;

public class MapBuilder implements e1.c_2 {
    public e1.l_2 saver;
    public Object value;
}
