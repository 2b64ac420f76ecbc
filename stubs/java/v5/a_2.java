// Stand-in for kotlin.random.AbstractPlatformRandom (a Random over java.util.Random) under an obfuscated name; shape only.
package v5;

import java.util.Random;

public abstract class a_2 {
    /** The java.util.Random that supplies the numbers. */
    public abstract Random a();
}
