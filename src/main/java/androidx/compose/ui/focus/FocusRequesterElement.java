/*
 * Connects a FocusRequester to FocusRequesterNode instances: d builds a node that points at the
 * requester, and f moves an existing node from its old requester's list to this one's. Two
 * elements are equal, and hash alike, when their requesters pass s5.j_2.a.
 */
package androidx.compose.ui.focus;

import h2.z0_2;

final class FocusRequesterElement extends z0_2 {
   public final FocusRequester focusRequester;

   public FocusRequesterElement(FocusRequester focusRequester) {
      this.focusRequester = focusRequester;
   }

   @Override
   public final h1.o_2 d() {
      FocusRequesterNode node = new FocusRequesterNode();
      // d only sets r and does not touch the requester's list; FocusRequesterNode.D0 makes that
      // call.
      node.r = this.focusRequester;
      return node;
   }

   @Override
   public final void f(h1.o_2 modifierNode) {
      FocusRequesterNode node = (FocusRequesterNode)modifierNode;
      node.r.a.j(node);
      node.r = this.focusRequester;
      this.focusRequester.a.b(node);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FocusRequesterElement)) {
         return false;
      } else {
         FocusRequesterElement element = (FocusRequesterElement)other;
         if(!s5.j_2.a(this.focusRequester, element.focusRequester)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return this.focusRequester.hashCode();
   }

   public String toString() {
      return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
   }
}
