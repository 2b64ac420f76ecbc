/*
 * Node that enters requester r's list in D0 and leaves it in E0.
 */
package androidx.compose.ui.focus;

import focus.w_2;

public final class FocusRequesterNode extends h1.o_2 implements w_2 {

   public FocusRequester r;

   @Override
   public final void D0() {
      this.r.a.b(this);
   }

   @Override
   public final void E0() {
      this.r.a.j(this);
   }
}
