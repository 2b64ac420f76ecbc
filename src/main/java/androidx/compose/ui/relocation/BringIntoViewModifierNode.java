/*
 * Declares method t, taking a target, bounds and a continuation, returning Object.
 */
package androidx.compose.ui.relocation;

import b2.d_2;

import h2.i1_2;
import h2.i_2;

import k5.c_2;

public interface BringIntoViewModifierNode extends i_2 {
   Object t(i1_2 target, d_2 bounds, c_2 continuation);
}
