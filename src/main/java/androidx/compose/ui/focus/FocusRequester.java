/*
 * Holds the nodes registered with a requester in list a, and the static a searches beneath each
 * registered node for a focus target that takes the request. Three shared instances are built once
 * in the static block; a rejects b and c but not d.
 */
package androidx.compose.ui.focus;

import focus.a0_2;
import focus.w_2;

public final class FocusRequester {

   public static final FocusRequester b;
   public static final FocusRequester c;
   public static final FocusRequester d;
   /**
    * List of w_2 nodes whose size is read from f and backing array from d, with initial room for
    * 16.
    */
   public final r0.b_2 a = new r0.b_2(new w_2[16]);

   static {
      b = new FocusRequester();
      c = new FocusRequester();
      d = new FocusRequester();
   }

   public static void a(FocusRequester requester) {
      // Throws NullPointerException on a null requester before either comparison.
      requester.getClass();
      if (requester == b) {
         throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
      } else if (requester == c) {
         throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
      } else {
         r0.b_2 nodes = requester.a;
         int size = nodes.f;
         if (size == 0) {
            // With no registered node the call only prints this warning to standard output and
            // returns.
            System.out.println((Object)"FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
         } else {
            Object[] items = nodes.d;

            for(int index = 0; index < size; ++index) {
               h1.o_2 node = (h1.o_2)items[index];
               if(!node.d.q_3) {
                  e2.a_2.b("visitChildren called on an unattached node");
               }

               r0.b_2 stack = new r0.b_2(new h1.o_2[16]);
               h1.o_2 root = node.d;
               h1.o_2 child = root.i;
               // Seeds the stack from node.d: with no i link, node.d itself is handed to h2.k_2.b;
               // otherwise the node at its i link is pushed.
               if(child == null) {
                  h2.k_2.b(stack, root);
               } else {
                  stack.b(child);
               }

               // Walk the subtree and stop at the first focus target that accepts the request.
               search:
               while(true) {
                  int stackSize = stack.f;
                  if(stackSize == 0) {
                     break;
                  }

                  h1.o_2 current = (h1.o_2)stack.k(stackSize - 1);
                  // When bit 1024 of g is clear, the node is handed to h2.k_2.b and none of its i
                  // links is examined here.
                  if((current.g & 1024) == 0) {
                     h2.k_2.b(stack, current);
                     continue;
                  }

                  for(; current != null; current = current.i) {
                     if((current.f & 1024) != 0) {
                        r0.b_2 pending = null;
                        while(current != null) {
                           if(current instanceof a0_2) {
                              // A true result from S0(7) ends this node's walk; the outer loop
                              // then goes on to the next registered node.
                              if(((a0_2)current).S0(7)) {
                                 break search;
                              }
                           } else if((current.f & 1024) != 0 && current instanceof h2.j_2) {
                              // An h2.j_2 node is expanded through its s chain. Example: matching
                              // delegates A and C with a non-match B between them leave current at
                              // A after A, then pending [A, C] and current null after C; a single
                              // match just replaces current and loops without allocating pending.
                              h1.o_2 delegate = ((h2.j_2)current).s;
                              int matches = 0;
                              for(; delegate != null; delegate = delegate.i) {
                                 if((delegate.f & 1024) != 0) {
                                    if(++matches == 1) {
                                       current = delegate;
                                    } else {
                                       if(pending == null) {
                                          pending = new r0.b_2(new h1.o_2[16]);
                                       }
                                       if(current != null) {
                                          pending.b(current);
                                          current = null;
                                       }
                                       pending.b(delegate);
                                    }
                                 }
                              }
                              if(matches == 1) {
                                 continue;
                              }
                           }
                           // The next node comes from h2.k_2.e(pending), also reached when current
                           // did not qualify; the inner loop ends once this yields null.
                           current = h2.k_2.e(pending);
                        }
                        // Only the first node along the i links with bit 1024 in f is handled; its
                        // remaining links and anything below it are not pushed.
                        break;
                     }
                  }
               }
            }

         }
      }
   }

   public FocusRequester() {}
}
