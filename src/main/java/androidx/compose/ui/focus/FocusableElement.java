/*
 * Shared element a creates a fresh a0_2(0, null, 15) node on each d call, and f leaves an existing
 * node as it is; equality is identity, with a fixed hash.
 */
package androidx.compose.ui.focus;

import h2.z0_2;

import focus.a0_2;

public final class FocusableElement extends z0_2 {
   public static final FocusableElement a = new FocusableElement();

   private FocusableElement() {}

   @Override
   public final h1.o_2 d() {
      return new a0_2(0, null, 15);
   }

   @Override
   public final void f(h1.o_2 modifierNode) {
      a0_2 node = (a0_2)modifierNode;
   }

   public final boolean equals(Object other) {
      return other == this;
   }

   public final int hashCode() {
      return 1739042953;
   }
}
