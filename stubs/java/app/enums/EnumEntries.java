// Stand-in for kotlin.enums.EnumEntries under an invented name: a read-only List of enum constants.
package app.enums;

import java.util.List;

public interface EnumEntries extends List {
}
