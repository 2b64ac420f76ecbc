/*
 * Provides five composable bodies behind one ComposeLambda, chosen by the integer kind: a blinking
 * caret drawn over a focused text field, a labelled menu item, a backup row with open and delete
 * buttons, a backup file list with an inline preview and a restore button, and a full-width submit
 * button that stays disabled until two inputs are filled. The constructors store up to four
 * untyped values, and invoke casts them to the types the chosen kind expects, together with the
 * composer and the change-flag arguments. Each body follows the same pattern. Callbacks are kept
 * in composer slots and rebuilt only when their change checks report a difference. Layout nodes
 * are opened, configured and closed in matching order. Anything thrown inside invoke is rethrown
 * unchanged.
 */
package app.coroutine;

import java.util.List;

import org.json.JSONObject;

import app.account.ConnectAccountAction;
import activity.ActivityLauncher;
import app.settings.ClearInputTask;
import app.settings.MemoryScreensKt;
import app.settings.RemoveItemAction;
import app.settings.VoiceUiComponents;
import app.backup.SaveCloudFileAction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import context.ExecutionContext;
import draw.DrawModifiers;
import errors.InlineErrors;
import fonts.FontFamilies;
import fonts.TextWeight;
import foundation.BorderElement;
import foundation.FoundationModifiers;
import functions.ComposeLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import functions.Supplier;
import graphics.ColorBrush;
import graphics.ColorUtil;
import graphics.GraphicsShape;
import graphics.Shapes;
import layout.Arrangements;
import layout.Boxes;
import layout.ColumnPolicy;
import layout.Columns;
import layout.PaddingSet;
import layout.RowPolicy;
import layout.Rows;
import layout.Sizes;
import layout.Spacing;
import layout.WeightElement;
import material.ButtonColorSet;
import material.ButtonStyles;
import material.Buttons;
import material.TextComponents;
import measure.NodeMeasurePolicy;
import menu.MenuItemScope;
import menu.MenuItems;
import menu.MenuState;
import node.NodeApplier;
import node.NodeFactory;
import node.NodeReconciler;
import node.NodeSetter;
import node.UiNodes;
import platform.PlatformLocals;
import platform.WindowState;
import richtext.RichText;
import richtext.TextSpanRange;
import runtime.BackupStore;
import runtime.Composers;
import runtime.EffectLauncher;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.ReadableState;
import runtime.UiComposer;
import runtime.Updater;
import selection.CursorBlinkState;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import strings.StringPrefixes;
import textinput.EditorValue;
import textinput.TextMapping;
import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.ResultKt;
import util.LayoutChecks;
import app.backup.SettingsViewModel;

public final class BackupPreviewContent implements ComposeLambda {
   /**
    * Chooses the branch in invoke: values 0 to 3 pick their own bodies, and every other value,
    * negatives included, falls to the default submit-button body.
    */
   public final int kind;
   /**
    * What these four slots hold depends on kind; for kind 2 they are the backup JSONObject,
    * ActivityLauncher, SettingsViewModel and BackupStore in that order, and a slot whose runtime
    * type does not match its cast fails with ClassCastException inside invoke.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   // kind selects which composable body invoke runs
   public BackupPreviewContent(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Constructor for the menu-item body: it fixes kind to 1 and puts the label producer, menu
    * state, icon content and click handler into the slots in the order case 1 reads them.
    */
   public BackupPreviewContent(Function2 labelContent, MenuState menuState, ComposeLambda iconContent, Supplier onClick) {
      this.kind = 1;
      this.first = labelContent;
      this.second = menuState;
      this.third = iconContent;
      this.fourth = onClick;
   }

   /**
    * Case 0 returns a UiModifier and every other case returns Unit. Only cases 0 and 1 read
    * scopeArg, as a modifier or a menu item scope. Every case except 0 unboxes flagsArg as an
    * Integer change mask.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // Casts, JSON lookups and composed callbacks can all throw, including the checked
      // JSONException from getString and getLong in case 2; the catch hands every throwable to
      // sneakyThrow, so it leaves without being wrapped.
      try {
         int variant = this.kind;
         Unit unit = Unit.INSTANCE;
         EmptyMarker empty = Composers.EMPTY;
         UiModifier modifier = EmptyModifier.INSTANCE;
         Object fourthValue = this.fourth;
         Object thirdValue = this.third;
         Object secondValue = this.second;
         Object firstValue = this.first;
         // Only the default branch ever clears this, so the submit button starts enabled and is
         // disabled only when a required input is blank.
         boolean enabled = true;
         switch (variant) {
            case 0: {
               // cursor overlay for a focused text field
               ColorBrush cursorBrush = (ColorBrush) firstValue;
               EditorState editorState = (EditorState) secondValue;
               EditorValue editorValue = (EditorValue) thirdValue;
               long selection = editorValue.selection;
               TextMapping textMapping = (TextMapping) fourthValue;
               // In this variant the scope argument is the modifier the caret drawing is attached
               // to.
               UiModifier input = (UiModifier) scopeArg;
               UiComposer composer = (UiComposer) composerArg;
               composer.startReplaceGroup(-84507373);
               boolean blinkEnabled = (Boolean) composer.consume(PlatformLocals.CURSOR_BLINK);
               // The blink state is rebuilt on the first composition, when the slot still holds
               // the empty marker, and again whenever the platform blink setting differs from the
               // previous pass.
               boolean blinkChanged = composer.changed(blinkEnabled);
               Object blinkValue = composer.rememberedValue();
               if (blinkChanged || blinkValue == empty) {
                  blinkValue = new CursorBlinkState(blinkEnabled);
                  composer.updateRememberedValue(blinkValue);
               }

               CursorBlinkState blinkState = (CursorBlinkState) blinkValue;
               // 16L marks an unspecified color
               boolean brushSpecified = cursorBrush.color != 16L;
               // The caret is drawn only when the window is focused, the editor has focus, the
               // selection is collapsed to a single position and the brush has a real color. If
               // any check fails, the else branch opens and closes an empty group, so both paths
               // leave the same group structure.
               if ((Boolean) ((WindowState) composer.consume(PlatformLocals.WINDOW_INFO)).focused.getValue()
                     && editorState.hasFocus() && TextSpanRange.isCollapsed(selection) && brushSpecified) {
                  composer.startReplaceGroup(-707487962);
                  RichText text = editorValue.text;
                  TextSpanRange range = new TextSpanRange(selection);
                  boolean blinkStateChanged = composer.changedInstance(blinkState);
                  Object taskValue = composer.rememberedValue();
                  if (blinkStateChanged || taskValue == empty) {
                     taskValue = new CursorBlinkTask(blinkState, null, 0);
                     composer.updateRememberedValue(taskValue);
                  }

                  Function2 blinkTask = (Function2) taskValue;
                  ExecutionContext effectContext = composer.effectContext;
                  // The text and the caret range are combined with a non-short-circuit | so that
                  // both change checks run on every pass. A new EffectLauncher for the blink task
                  // is stored only when one of them differs.
                  boolean keysChanged = composer.changed(text) | composer.changed(range);
                  Object effectValue = composer.rememberedValue();
                  if (keysChanged || effectValue == empty) {
                     effectValue = new EffectLauncher(effectContext, blinkTask);
                     composer.updateRememberedValue(effectValue);
                  }

                  // The drawer captures five inputs and is rebuilt when any of them changes; the |
                  // operator makes sure every changed or changedInstance call is evaluated rather
                  // than stopping at the first true.
                  boolean drawerChanged = composer.changedInstance(blinkState) | composer.changedInstance(textMapping)
                        | composer.changed(editorValue) | composer.changedInstance(editorState) | composer.changed(cursorBrush);
                  Object drawerValue = composer.rememberedValue();
                  if (drawerChanged || drawerValue == empty) {
                     CursorDrawer drawer = new CursorDrawer(blinkState, textMapping, editorValue, editorState, cursorBrush, 0);
                     composer.updateRememberedValue(drawer);
                     drawerValue = drawer;
                  }

                  // The remembered drawer wraps the input modifier, so the returned modifier draws
                  // the field content and then the caret.
                  modifier = DrawModifiers.drawWithContent(input, (Function1) drawerValue);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-705473241);
                  composer.endGroup(false);
               }

               // Closes the outer replace group opened on entry to this case, after the inner
               // branch group has already been closed.
               composer.endGroup(false);
               return modifier;
            }
            case 1: {
               // labelled menu item
               Function2 labelContent = (Function2) firstValue;
               ComposeLambda iconContent = (ComposeLambda) thirdValue;
               Supplier onClick = (Supplier) fourthValue;
               MenuItemScope itemScope = (MenuItemScope) scopeArg;
               UiComposer composer = (UiComposer) composerArg;
               int flags = (Integer) flagsArg;
               // When bits 2 and 4 are both clear, the scope's change state is worked out here: 4
               // if itemScope changed, 2 if it did not; for example, flags 0 with an unchanged
               // scope becomes 2.
               if ((flags & 6) == 0) {
                  flags |= composer.changed(itemScope) ? 4 : 2;
               }

               // The second argument is false only when flags masked with 0x13 equals 18, that is,
               // bits 2 and 16 set and bit 1 clear; flags 18 gives false and flags 19 gives true.
               // When shouldExecute declines, the group is skipped with skipToGroupEnd.
               if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                  // The label is produced by composing labelContent on each run, and a blank
                  // result is rejected through InlineErrors before any menu item is emitted.
                  String label = (String) labelContent.invoke(composer, 0);
                  if (StringPrefixes.isBlank(label)) {
                     InlineErrors.throwIllegalArgument("Label must not be blank");
                  }

                  Boolean enabledFlag = Boolean.TRUE;
                  // Shifts the mask left by 9 and keeps only bits 0x1c00 for MenuItems.DEFAULT;
                  // for example, flags 4 becomes 2048 (0x800) and flags 2 becomes 1024 (0x400).
                  Integer changedFlags = flags << 9 & 0x1c00;
                  MenuItems.DEFAULT.invoke(label, enabledFlag, itemScope, iconContent, onClick, composer, changedFlags);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 2: {
               // backup row with open and delete actions
               JSONObject backup = (JSONObject) firstValue;
               ActivityLauncher launcher = (ActivityLauncher) secondValue;
               SettingsViewModel viewModel = (SettingsViewModel) thirdValue;
               BackupStore store = (BackupStore) fourthValue;
               UiComposer composer = (UiComposer) composerArg;
               int flags = (Integer) flagsArg;
               // Same skip test with mask 0x11: false is passed only when bit 16 is set and bit 1
               // is clear, for example flags 16.
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  // getString and getLong throw JSONException when "name" or "size" is missing, so
                  // this row needs both keys, unlike the list in kind 3, which uses opt lookups
                  // with defaults.
                  TextComponents.text(backup.getString("name") + " · " + MemoryScreensKt.formatFileSize(backup.getLong("size")), null,
                        MemoryScreensKt.primaryText, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                  // The row node is emitted in a fixed order: measure policy, local map, key hash,
                  // reconcile, then modifier. createNode runs while inserting, and useNode reuses
                  // the existing node on recomposition. The node stays open until endGroup(true)
                  // after the delete button, so both buttons become its children.
                  RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentLocalMap();
                  UiModifier rowModifier = Modifiers.materialize(modifier, composer);
                  NodeFactory factory = UiNodes.CONSTRUCTOR;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(rowPolicy, composer, UiNodes.SET_MEASURE_POLICY);
                  Updater.set(localMap, composer, UiNodes.SET_LOCAL_MAP);
                  Updater.set(keyHash, composer, UiNodes.SET_KEY_HASH);
                  Updater.reconcile(composer, UiNodes.RECONCILE);
                  Updater.set(rowModifier, composer, UiNodes.SET_MODIFIER);
                  // The open action is recreated only when the backup or launcher instance
                  // changes; the store is captured in it but is not one of its keys.
                  boolean openChanged = composer.changedInstance(backup) | composer.changedInstance(launcher);
                  Object openValue = composer.rememberedValue();
                  if (openChanged || openValue == empty) {
                     openValue = new SaveCloudFileAction(backup, launcher, store, 7);
                     composer.updateRememberedValue(openValue);
                  }

                  Buttons.textButton((Supplier) openValue, null, false, null, null, null, VoiceUiComponents.openContent, composer, 805306368, 510);
                  // The delete action is keyed on the view model and the backup entry, so each row
                  // keeps its own remover bound to its own JSONObject.
                  boolean deleteChanged = composer.changedInstance(viewModel) | composer.changedInstance(backup);
                  Object deleteValue = composer.rememberedValue();
                  if (deleteChanged || deleteValue == empty) {
                     deleteValue = new RemoveItemAction(1, viewModel, backup);
                     composer.updateRememberedValue(deleteValue);
                  }

                  Buttons.textButton((Supplier) deleteValue, null, false, null, null, null, VoiceUiComponents.deleteContent, composer, 805306368, 510);
                  // Closes the row node that holds the two buttons.
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 3: {
               // backup file browser with an inline preview of the selected entry
               SettingsViewModel viewModel = (SettingsViewModel) firstValue;
               // Status text and entry list are read through getValue during composition; the
               // entries are JSONObjects, and selectedPath holds the path string of the open
               // entry.
               ReadableState statusText = (ReadableState) secondValue;
               ReadableState entries = (ReadableState) thirdValue;
               BackupStore selectedPath = (BackupStore) fourthValue;
               UiComposer composer = (UiComposer) composerArg;
               int flags = (Integer) flagsArg;
               HorizontalAlignment start = Alignments.START;
               boolean shouldRun = (flags & 0x11) != 16;
               int skipFlag = flags & 1;
               NodeApplier applier = composer.applier;
               if (composer.shouldExecute(skipFlag, shouldRun)) {
                  // The outer column holds the status line, the optional entry list and the
                  // optional restore button, and is closed by the final endGroup(true) of this
                  // case.
                  ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap localMap = composer.currentLocalMap();
                  UiModifier columnModifier = Modifiers.materialize(modifier, composer);
                  NodeFactory factory = UiNodes.CONSTRUCTOR;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(columnPolicy, composer, UiNodes.SET_MEASURE_POLICY);
                  Updater.set(localMap, composer, UiNodes.SET_LOCAL_MAP);
                  Updater.set(keyHash, composer, UiNodes.SET_KEY_HASH);
                  Updater.reconcile(composer, UiNodes.RECONCILE);
                  Updater.set(columnModifier, composer, UiNodes.SET_MODIFIER);
                  String status = (String) statusText.getValue();
                  long secondaryColor = MemoryScreensKt.secondaryText;
                  TextComponents.text(status, null, secondaryColor, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0,
                        262138);
                  // When the list is empty, a different replace group is opened and then closed by
                  // the endGroup(false) that follows the if, so both paths leave one closed group.
                  if (!((List) entries.getValue()).isEmpty()) {
                     composer.startReplaceGroup(817568694);
                     float gap = 8;
                     Spacing.spacer(Sizes.height(modifier, gap), composer);
                     // The heading appends the entry count; with three entries the title ends in
                     // "· 3 项".
                     MemoryScreensKt.SectionTitle("备份文件 · " + ((List) entries.getValue()).size()
                           + " 项，点选查看内容", composer, 0);
                     TextComponents.text("文本预览最多展示前 128 KiB；旧版备份在本机使用原密码解锁。",
                           null, secondaryColor, ResultKt.sp(11), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                           262122);
                     for (JSONObject entry : (List<JSONObject>) entries.getValue()) {
                        // Entries without a "path" get a fallback name, and matching is by path,
                        // so two entries with the same path, or two without one, are highlighted
                        // together.
                        String path = entry.optString("path", "未知文件");
                        // Intrinsics.areEqual handles null, so a null selection matches no entry.
                        boolean selected = Intrinsics.areEqual((String) selectedPath.getValue(), path);
                        RoundedShape cardShape = RoundedShapes.rounded(12);
                        // Clipping comes before the background, so the fill follows the 12-unit
                        // rounded corners even though the background is given the rectangle shape.
                        UiModifier clipped = DrawModifiers.clip(Spacing.paddingWithDefaults(Sizes.fillWidth(modifier, 1.0F), 0.0F, 7, 0.0F, 13), cardShape);
                        long fillColor;
                        float fillAlpha;
                        // A selected card uses accentCyan at 10% alpha for the fill and 40% for
                        // the border; the others use white at 4.5% and 9%.
                        if (selected) {
                           fillColor = MemoryScreensKt.accentCyan;
                           fillAlpha = 0.1F;
                        } else {
                           fillColor = ColorUtil.WHITE;
                           fillAlpha = 0.045F;
                        }

                        long background = ColorUtil.withAlpha(fillAlpha, fillColor);
                        GraphicsShape rectangle = Shapes.RECTANGLE;
                        UiModifier filled = FoundationModifiers.background(clipped, background, rectangle);
                        float borderWidth = 1;
                        long borderColor;
                        float borderAlpha;
                        if (selected) {
                           borderColor = MemoryScreensKt.accentCyan;
                           borderAlpha = 0.4F;
                        } else {
                           borderColor = ColorUtil.WHITE;
                           borderAlpha = 0.09F;
                        }

                        long border = ColorUtil.withAlpha(borderAlpha, borderColor);
                        ColorBrush borderBrush = new ColorBrush(border);
                        UiModifier bordered = filled.then(new BorderElement(borderWidth, borderBrush, cardShape));
                        // The click task captures this card's selected flag, so it is rebuilt
                        // whenever that flag or the path changes and never acts on a stale flag.
                        boolean clickChanged = composer.changed(selected) | composer.changed(path);
                        Object clickValue = composer.rememberedValue();
                        if (clickChanged || clickValue == empty) {
                           clickValue = new ClearInputTask(selected, path, selectedPath);
                           composer.updateRememberedValue(clickValue);
                        }

                        // Clickable wraps the bordered card before the inner 11-unit padding is
                        // added, so the whole card, padding included, responds to taps.
                        UiModifier card = Spacing.padding(FoundationModifiers.clickable(bordered, false, null, (Supplier) clickValue, 15), 11);
                        // The card column contains the header row and, for the selected entry
                        // only, the preview box; it is closed by the last endGroup(true) in the
                        // loop body.
                        ColumnPolicy cardPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer, 0);
                        int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap cardLocalMap = composer.currentLocalMap();
                        UiModifier cardModifier = Modifiers.materialize(card, composer);
                        NodeFactory nodeFactory = UiNodes.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                           composer.createNode(nodeFactory);
                        } else {
                           composer.useNode();
                        }

                        // These setters are held in locals and reused for the nested header and
                        // preview nodes, which go through the same five update steps.
                        NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
                        Updater.set(cardPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocalMap = UiNodes.SET_LOCAL_MAP;
                        Updater.set(cardLocalMap, composer, setLocalMap);
                        Integer boxedKeyHash = cardKeyHash;
                        NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
                        Updater.set(boxedKeyHash, composer, setKeyHash);
                        NodeReconciler reconcile = UiNodes.RECONCILE;
                        Updater.reconcile(composer, reconcile);
                        NodeSetter setModifier = UiNodes.SET_MODIFIER;
                        Updater.set(cardModifier, composer, setModifier);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // The header row centres its children vertically, and the path text takes
                        // weight 1, so it fills the free width with the size and type label after
                        // it.
                        RowPolicy headerPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocalMap = composer.currentLocalMap();
                        UiModifier headerModifier = Modifiers.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                           composer.createNode(nodeFactory);
                        } else {
                           composer.useNode();
                        }

                        Updater.set(headerPolicy, composer, setMeasurePolicy);
                        Updater.set(headerLocalMap, composer, setLocalMap);
                        Updater.set(headerKeyHash, composer, setKeyHash);
                        Updater.reconcile(composer, reconcile);
                        Updater.set(headerModifier, composer, setModifier);
                        Intrinsics.checkNotNull(path);
                        long pathColor = selected ? MemoryScreensKt.accentCyan : MemoryScreensKt.primaryText;
                        long pathSize = ResultKt.sp(12);
                        TextWeight weight = TextWeight.MEDIUM;
                        if (!(1.0F > 0.0)) {
                           LayoutChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }

                        TextComponents.text(path, new WeightElement(1.0F, true), pathColor, pathSize, weight, null, 0L, 0L, 0, false, 0, 0, null,
                              composer, 1597440, 0, 262056);
                        // optLong gives 0 when "size" is missing, and the suffix depends on
                        // "readable"; for example, an entry with no size and readable false shows
                        // formatFileSize(0) followed by the binary marker.
                        String details = MemoryScreensKt.formatFileSize(entry.optLong("size")) + (entry.optBoolean("readable")
                              ? " · 文本" : " · 二进制");
                        long detailColor = MemoryScreensKt.secondaryText;
                        TextComponents.text(details, null, detailColor, ResultKt.sp(10), null, null, 0L, 0L, 0, false, 0, 0, null, composer,
                              24960, 0, 262122);
                        // Closes the header row node, so the preview below becomes a sibling
                        // inside the card column.
                        composer.endGroup(true);
                        // Only the selected card emits a preview; the else branch opens an empty
                        // group, which the endGroup(false) after the if closes.
                        if (selected) {
                           composer.startReplaceGroup(1640421092);
                           Spacing.spacer(Sizes.height(modifier, gap), composer);
                           // The preview fills the width and keeps its height between 70 and 220.
                           // It is clipped to an 8-unit radius, shaded black at 22% and scrolls
                           // vertically with a remembered scroll state, so longer text scrolls
                           // inside the height cap instead of growing the card.
                           UiModifier previewBox = Spacing.padding(FoundationModifiers.verticalScroll(FoundationModifiers.background(
                                 DrawModifiers.clip(Sizes.heightRange(Sizes.fillWidth(modifier, 1.0F), 70, 220), RoundedShapes.rounded(gap)),
                                 ColorUtil.withAlpha(0.22F, ColorUtil.BLACK), rectangle), FoundationModifiers.rememberScroll(composer)), 9);
                           NodeMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                           int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                           LocalMap boxLocalMap = composer.currentLocalMap();
                           UiModifier boxModifier = Modifiers.materialize(previewBox, composer);
                           composer.startReusableNode();
                           if (composer.inserting) {
                              composer.createNode(nodeFactory);
                           } else {
                              composer.useNode();
                           }

                           Updater.set(boxPolicy, composer, setMeasurePolicy);
                           Updater.set(boxLocalMap, composer, setLocalMap);
                           Updater.set(boxKeyHash, composer, setKeyHash);
                           Updater.reconcile(composer, reconcile);
                           Updater.set(boxModifier, composer, setModifier);
                           // When "content" is missing the text starts empty, and a true
                           // "truncated" flag appends the fixed notice after a blank line.
                           String content = entry.optString("content") + (entry.optBoolean("truncated")
                                 ? "\n\n（内容较长，仅显示前 128 KiB；完整数据仍保存在备份中。）"
                                 : "");
                           long contentSize = ResultKt.sp(11);
                           long lineHeight = ResultKt.sp(15);
                           TextComponents.text(content, null, detailColor, contentSize, null, FontFamilies.MONOSPACE, 0L, lineHeight, 0, false, 0, 0,
                                 null, composer, 24960, 48, 259946);
                           // Closes the preview box node.
                           composer.endGroup(true);
                        } else {
                           composer.startReplaceGroup(1606015029);
                        }

                        // The first call closes the selection group from either branch; the second
                        // closes the card column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                     }
                  } else {
                     composer.startReplaceGroup(784673416);
                  }

                  composer.endGroup(false);
                  // The entry list is read again, so the restore button follows the same empty
                  // check as the list section.
                  if (!((List) entries.getValue()).isEmpty()) {
                     composer.startReplaceGroup(442090950);
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object restoreValue = composer.rememberedValue();
                     if (viewModelChanged || restoreValue == empty) {
                        // Wraps viewModel.restoreBackup as the click Supplier; it is rebuilt only
                        // when the view model instance changes.
                        MethodReference restoreReference = new MethodReference(0, viewModel, SettingsViewModel.class, "restoreBackup",
                              "restoreBackup()V", 0, 0, 10);
                        composer.updateRememberedValue(restoreReference);
                        restoreValue = restoreReference;
                     }

                     Buttons.textButton((Supplier) restoreValue, null, false, null, null, null, VoiceUiComponents.restoreContent, composer,
                           805306368, 510);
                  } else {
                     composer.startReplaceGroup(784673416);
                  }

                  // Closes the restore group from either branch, then the outer column node.
                  composer.endGroup(false);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            default: {
               // full-width button, enabled once both inputs are filled
               SettingsViewModel viewModel = (SettingsViewModel) firstValue;
               BackupStore firstInput = (BackupStore) secondValue;
               BackupStore secondInput = (BackupStore) thirdValue;
               BackupStore thirdInput = (BackupStore) fourthValue;
               UiComposer composer = (UiComposer) composerArg;
               int flags = (Integer) flagsArg;
               if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                  // Only the first and second inputs take part in the enabled check; the third
                  // input is not checked here and is only handed to the click action.
                  if (StringPrefixes.isBlank((String) firstInput.getValue()) || StringPrefixes.isBlank((String) secondInput.getValue())) {
                     enabled = false;
                  }

                  UiModifier buttonModifier = Sizes.fillWidth(modifier, 1.0F);
                  PaddingSet contentPadding = ButtonStyles.CONTENT_PADDING;
                  // Colors are built from white at 18% alpha, and the rest of the palette comes
                  // from ButtonStyles.
                  ButtonColorSet colors = ButtonStyles.colors(ColorUtil.withAlpha(0.18F, ColorUtil.WHITE), 0L, composer, 14);
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object clickValue = composer.rememberedValue();
                  // The action is keyed only on the view model, so swapping a store object without
                  // changing the view model keeps the earlier action. Its constructor takes the
                  // stores in the order first, third, second.
                  if (viewModelChanged || clickValue == empty) {
                     clickValue = new ConnectAccountAction(viewModel, firstInput, thirdInput, secondInput);
                     composer.updateRememberedValue(clickValue);
                  }

                  Buttons.button((Supplier) clickValue, buttonModifier, enabled, null, colors, null, null, null, VoiceUiComponents.submitContent,
                        composer, 805306416, 488);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (such as JSONException) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is rethrown as it is. The
      // RuntimeException return type lets the caller write throw, and the method never returns
      // normally.
      throw (T) thrown;
   }
}
