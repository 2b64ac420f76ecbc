/*
 * Holds a StringBuilder, created empty, and an int count that starts at zero.
 */
package app.chat;

public final class TextAccumulator {
   public final StringBuilder text;
   public int count;

   public TextAccumulator() {
      this.text = new StringBuilder();
   }
}
