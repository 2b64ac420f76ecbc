/*
 * Renders a voice-call screen from a VoiceCallState snapshot, an elapsed-seconds holder and five
 * callbacks. CallScreen is a two-argument function object: f receives a q0.Composer and an int of
 * change flags. With variant 0 it draws a background surface whose content is a second CallScreen
 * with the same data and variant 1. Any other variant draws a column of title, timer, transcript
 * lines, error, hints and buttons. The callbacks are only handed to buttons and are never invoked
 * in this code.
 */
package app.settings;

import h2.g2_2;

import java.util.Arrays;

import app.voice.VoiceCallState;
import app.voice.VoiceState;
import app.ui.MuteButtonLabel;
import n0.g1_2;
import n0.i2_2;
import n0.p1_2;

import q0.h1_2;

/**
 * Every field is set once in the constructor and read only inside f.
 */
public final class CallScreen implements r5.e_2 {
   /**
    * Picks the branch in f: 0 for the outer surface, any other value for the inner column.
    */
   public final int variant;
   public final String label;
   public final VoiceCallState callState;
   /**
    * Attached to the button drawn under the error text, so it is reachable only while the state
    * carries an error.
    */
   public final kotlin.jvm.functions.Function0 onErrorAction;
   public final kotlin.jvm.functions.Function0 onHangUp;
   /**
    * Read through g() as a whole number of seconds to build the mm:ss timer.
    */
   public final q0.b1_2 elapsedSeconds;
   /**
    * Attached to the first row button, whose label is built by MuteButtonLabel from the call
    * state.
    */
   public final kotlin.jvm.functions.Function0 onPrimaryAction;
   /**
    * Attached to the second row button, which is disabled while the phase is CONNECTING.
    */
   public final kotlin.jvm.functions.Function0 onSecondaryAction;

   public CallScreen(String label, VoiceCallState callState, kotlin.jvm.functions.Function0 onErrorAction, kotlin.jvm.functions.Function0 onHangUp, q0.b1_2 elapsedSeconds, kotlin.jvm.functions.Function0 onPrimaryAction, kotlin.jvm.functions.Function0 onSecondaryAction, int variant) {
      this.variant = variant;
      this.label = label;
      this.callState = callState;
      this.onErrorAction = onErrorAction;
      this.onHangUp = onHangUp;
      this.elapsedSeconds = elapsedSeconds;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
   }

   @Override
   public final Object f(Object var1, Object var2) {
      int currentVariant = this.variant;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      boolean skipped = false;
      // Variant 0 draws the background surface and nests variant 1 as its content.
      switch (currentVariant) {
         case 0: {
            q0.Composer composer = (q0.Composer) var1;
            int changed = (Integer) var2;
            // Bit 0 of the flags and whether the low two bits differ from 2 go to composer.O; when
            // it returns false the else branch calls composer.R and nothing is drawn.
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : skipped)) {
               long background = o1.z_2.d(4278913303L);
               // The nested CallScreen copies every field except variant, which becomes 1, so the
               // content lambda runs the default branch.
               p1_2.a(t.v0.b, null, background, 0.0F,
                     b1.p_2.d(1148598854, new CallScreen(this.label, this.callState, this.onErrorAction, this.onHangUp, this.elapsedSeconds, this.onPrimaryAction, this.onSecondaryAction, 1), composer), composer, 12583302,
                     122);
            } else {
               composer.R();
            }
            return unit;
         }
         default: {
            q0.Composer composer = (q0.Composer) var1;
            int changed = (Integer) var2;
            boolean shouldCompose = (changed & 3) != 2;
            int forceBit = changed & 1;
            g2_2 applier = composer.a_3;
            // The same check as in variant 0 guards the column; the else branch calls composer.R.
            if (composer.O(forceBit, shouldCompose)) {
               h1.p_2 columnModifier = t.c_2.j(o.m_2.n(t.c_2.q(t.c_2.q(t.v0.b, t.c_2.d), t.c_2.f), o.m_2.k(composer)), 24);
               h1.e_2 centerAlignment = h1.b_2.p;
               t.t_2 columnPolicy = t.r_2.a(t.i_2.g(20), centerAlignment, composer, 54);
               int compositeKey = Long.hashCode(composer.T);
               h1_2 locals = composer.l();
               // The column modifier is built once here; the row further down uses the plain
               // h1.m_2.a instead.
               h1.p_2 materialized = h1.a_2.c(columnModifier, composer);
               h2.a0_2 nodeFactory = h2.f_2.b;
               // Node setup order: composer.Z, then either k with nodeFactory when composer.S is
               // true or j0 otherwise, then measure policy, locals, key hash, apply block and
               // modifier. The row below repeats this order with the same setters.
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }
               h2.e_2 setMeasurePolicy = h2.f_2.e;
               q0.p_2.w(columnPolicy, composer, setMeasurePolicy);
               h2.e_2 setLocals = h2.f_2.d;
               q0.p_2.w(locals, composer, setLocals);
               Integer keyHash = compositeKey;
               h2.e_2 setCompositeKeyHash = h2.f_2.f;
               q0.p_2.w(keyHash, composer, setCompositeKeyHash);
               h2.d_2 applyBlock = h2.f_2.g;
               q0.p_2.s(composer, applyBlock);
               h2.e_2 setModifier = h2.f_2.c;
               q0.p_2.w(materialized, composer, setModifier);
               long titleColor = o1.t_2.c;
               i2_2.b("和小黑语音通话", null, titleColor, a.a_2.E(24), w2.FontWeight.SemiBold, null, 0L,
                     0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
               Object[] timeArgs = new Object[2];
               q0.b1_2 seconds = this.elapsedSeconds;
               long totalSeconds = seconds.g();
               long secondsPerMinute = 60;
               // The timer splits total seconds into minutes and remainder, e.g. 125 gives 2 and
               // 5, formatted as "02:05"; minutes are not capped, so 3600 shows "60:00".
               timeArgs[0] = totalSeconds / secondsPerMinute;
               timeArgs[1] = seconds.g() % secondsPerMinute;
               i2_2.b(String.format("%02d:%02d", Arrays.copyOf(timeArgs, 2)), null, o1.z_2.d(4291544292L), 0L, null,
                     null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
               i2_2.b("\ud83d\udc3e", null, 0L, a.a_2.E(64), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                     24582, 0, 262126);
               long labelColor = o1.z_2.d(4285916902L);
               long labelSize = a.a_2.E(20);
               i2_2.b(this.label, null, labelColor, labelSize, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
               VoiceCallState state = this.callState;
               boolean micMuted = state.muted;
               String replyText = state.reply;
               String userText = state.heard;
               VoiceState voiceState = state.phase;
               // The mute notice appears only when the microphone flag is set but the phase is not
               // yet MUTED.
               if (micMuted && voiceState != VoiceState.MUTED) {
                  // Each optional block passes a key to composer.W on both paths and is followed
                  // by the same composer.p(false), so the paired calls match either way; every
                  // empty branch shares the key 158068882.
                  composer.W(160382071);
                  i2_2.b("麦克风已静音，回复结束后暂停监听",
                        null, o1.z_2.d(4291544292L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 390,
                        0, 262138);
               } else {
                  composer.W(158068882);
               }
               composer.p(false);
               boolean userTextBlank = a6.j_2.q0(userText);
               h1.m_2 modifier = h1.m_2.a;
               // When a6.j_2.q0 returns false for the heard text, it is drawn after a fixed prefix
               // at full width in the title color.
               if (!userTextBlank) {
                  composer.W(160540481);
                  i2_2.b("你：".concat(userText), t.v0.c(modifier, 1.0F), titleColor, 0L, null, null, 0L, 0L, 0, false, 0,
                        0, null, composer, 432, 0, 262136);
               } else {
                  composer.W(158068882);
               }
               composer.p(false);
               // The reply line follows the same rule as the heard line, with its own prefix and
               // color.
               if (!a6.j_2.q0(replyText)) {
                  composer.W(160707354);
                  String replyLine = "小黑：".concat(replyText);
                  long replyColor = o1.z_2.d(4291544292L);
                  i2_2.b(replyLine, t.v0.c(modifier, 1.0F), replyColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 432, 0,
                        262136);
               } else {
                  composer.W(158068882);
               }
               composer.p(false);
               // A non-empty error result draws the error text and then a button wired to
               // onErrorAction.
               if (!a6.j_2.q0(state.error)) {
                  composer.W(160860959);
                  i2_2.b(state.error, null, o1.z_2.d(4294944184L), 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        384, 0, 262138);
                  b1.j_2 errorContent = ComposableLambdas.errorButtonContent;
                  g1_2.b(this.onErrorAction, null, false, null, null, null, null, null, errorContent, composer, 805306368, 510);
               } else {
                  composer.W(158068882);
               }
               composer.p(false);
               i2_2.b("说完后会自动回复，再继续听你说。识别期间请保持网络连接。",
                     null, o1.z_2.d(4291544292L), a.a_2.E(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                     24966, 0, 262122);
               // The row holds the two action buttons; its node setup mirrors the column's, with
               // its own policy, locals and key.
               t.s0_2 rowPolicy = t.r0_2.a(t.i_2.g(12), h1.b_2.m, composer, 6);
               int rowKey = Long.hashCode(composer.T);
               h1_2 rowLocals = composer.l();
               h1.p_2 rowModifier = h1.a_2.c(modifier, composer);
               composer.Z();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.j0();
               }
               q0.p_2.w(rowPolicy, composer, setMeasurePolicy);
               q0.p_2.w(rowLocals, composer, setLocals);
               q0.p_2.w(rowKey, composer, setCompositeKeyHash);
               q0.p_2.s(composer, applyBlock);
               q0.p_2.w(rowModifier, composer, setModifier);
               b1.j_2 primaryContent = b1.p_2.d(1528091130, new MuteButtonLabel(9, state), composer);
               g1_2.c(this.onPrimaryAction, null, false, null, null, null, null, primaryContent, composer, 805306368, 510);
               // Only the CONNECTING phase disables the second button; every other phase leaves it
               // enabled.
               boolean secondaryEnabled = voiceState != VoiceState.CONNECTING;
               b1.j_2 secondaryContent = ComposableLambdas.interruptLabel;
               g1_2.c(this.onSecondaryAction, null, secondaryEnabled, null, null, null, null, secondaryContent, composer, 805306368, 506);
               // Closes the row, so the hang-up button and the last hint are placed back in the
               // column, after the row.
               composer.p(true);
               t.n0_2 buttonDefaults = n0.m_2.a;
               // Hang-up colors come from n0.m_2.a with a fixed color; the other buttons keep
               // their defaults.
               n0.l_2 hangUpColors = n0.m_2.a(o1.z_2.d(4290263384L), 0L, composer, 14);
               b1.j_2 hangUpContent = ComposableLambdas.hangUpLabel;
               g1_2.b(this.onHangUp, null, false, null, hangUpColors, null, null, null, hangUpContent, composer, 805306368, 494);
               i2_2.b("离开应用或接听其他电话会结束本次通话",
                     null, o1.z_2.d(4291544292L), a.a_2.E(12), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                     24966, 0, 262122);
               // Closes the column opened at the top of this branch.
               composer.p(true);
            } else {
               composer.R();
            }
            return unit;
         }
      }
   }
}
