/*
 * Mutable holder of focus settings: c writes and b reads the flag a, a and d store handlers in j
 * and k, e stores l, and the eight FocusRequester fields b through i are assigned directly.
 */
package androidx.compose.ui.focus;

import focus.q_2;

public final class FocusProperties implements q_2 {
   public s5.k_2 j;
   public s5.k_2 k;
   public FocusRequester b;
   public FocusRequester c;
   public FocusRequester d;
   public FocusRequester e;
   public FocusRequester f;
   public FocusRequester g;
   public FocusRequester h;
   public FocusRequester i;
   public n1.b_2 l;
   public boolean a;

   @Override
   public final void a(h3.r_2 handler) {
      this.j = handler;
   }

   @Override
   public final boolean b() {
      return this.a;
   }

   @Override
   public final void c(boolean value) {
      this.a = value;
   }

   @Override
   public final void d(h3.r_2 handler) {
      this.k = handler;
   }

   @Override
   public final void e(n1.b_2 value) {
      this.l = value;
   }
}
