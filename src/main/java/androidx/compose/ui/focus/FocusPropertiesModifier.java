/*
 * Declares a single method, A, which receives a q_2 properties object.
 */
package androidx.compose.ui.focus;

import h2.i_2;

import focus.q_2;

public interface FocusPropertiesModifier extends i_2 {
   void A(q_2 properties);
}
