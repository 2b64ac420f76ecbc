/*
 * Composes the settings overlay: a full-size Box with a tinted background whose click runs
 * onAction, holding a GlassPanel at full width and 94% height. The panel has its own remembered
 * click handler, so taps on it are handled by the panel rather than by the backdrop. Every
 * captured value is passed unchanged into a SettingsPanelContent lambda that is remembered and
 * rendered as the panel body. The Box node is created on first insertion and reused afterwards,
 * with its measure policy, locals, key hash and modifier applied on every composition.
 */
package app.settings;

import app.backup.SettingsViewModel;
import b1.ComposableLambda;
import c.ActivityLauncher;
import kotlin.Unit;
import f2.MeasurePolicy;
import h1.Alignment;
import h1.ComposedModifiers;
import h1.Modifier;
import h1.ModifierCompanion;
import h2.ComposeNodes;
import h2.NodeConstructor;
import o.ClickAction;
import o.ModifierFactory;
import o1.ColorFactory;
import q0.ComposeHelper;
import q0.Composer;
import q0.ComposerConstants;
import q0.MutableState;
import q0.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import t.BoxKt;
import t.SizeKt;
import app.update.UpdateUiState;

public final class SettingsPageContent implements Function2 {
    public final Function0 onDismiss;
    public final Function1 colorScheme;
    /**
     * Runs when the backdrop outside the panel is tapped, and is also forwarded to the panel
     * content.
     */
    public final Function0 onAction;
    public final boolean showDetails;
    public final boolean isBusy;
    public final SettingsViewModel viewModel;
    public final String titleText;
    public final String subtitleText;
    public final State embeddingBaseState;
    /**
     * cardItems, pendingItems and historyItems are only forwarded; nothing in this class launches
     * them.
     */
    public final ActivityLauncher cardItems;
    public final State embeddingModelState;
    public final State embeddingKeyState;
    public final State recognizerState;
    public final ActivityLauncher pendingItems;
    public final State transcriptionBaseState;
    public final State transcriptionModelState;
    public final State transcriptionKeyState;
    /**
     * draftState, usernameState and statusState are only forwarded here; reads and writes happen
     * in the panel content.
     */
    public final MutableState draftState;
    public final MutableState usernameState;
    public final MutableState statusState;
    public final State promptState;
    public final State feedbackState;
    public final State headerState;
    public final ActivityLauncher historyItems;
    public final UpdateUiState settingsRepository;
    public final boolean enabled;
    public final Function0 passwordAction;
    public final Function0 codeAction;
    public final Function0 onConfirm;
    /**
     * The twenty numbered field states and the two extra states are forwarded in declaration
     * order. They all share the MutableState type, so swapping two here or in the
     * SettingsPanelContent call silently rewires which input edits which value.
     */
    public final MutableState fieldOneState;
    public final MutableState fieldTwoState;
    public final MutableState fieldThreeState;
    public final MutableState fieldFourState;
    public final MutableState fieldFiveState;
    public final MutableState fieldSixState;
    public final MutableState fieldSevenState;
    public final MutableState fieldEightState;
    public final MutableState fieldNineState;
    public final MutableState fieldTenState;
    public final MutableState fieldElevenState;
    public final MutableState fieldTwelveState;
    public final MutableState fieldThirteenState;
    public final MutableState fieldFourteenState;
    public final MutableState fieldFifteenState;
    public final MutableState fieldSixteenState;
    public final MutableState fieldSeventeenState;
    public final MutableState fieldEighteenState;
    public final MutableState fieldNineteenState;
    public final MutableState fieldTwentyState;
    public final MutableState extraState2;
    public final MutableState extraState;

    /**
     * Callers must follow this parameter order, not the field order above; swapped State,
     * MutableState or Function0 arguments of the same type still compile.
     */
    public SettingsPageContent(
        Function0 onAction,
        boolean enabled,
        MutableState draftState,
        boolean showDetails,
        SettingsViewModel viewModel,
        String titleText,
        String subtitleText,
        State embeddingBaseState,
        State embeddingModelState,
        State embeddingKeyState,
        ActivityLauncher cardItems,
        State recognizerState,
        State transcriptionBaseState,
        State transcriptionModelState,
        State transcriptionKeyState,
        State promptState,
        State feedbackState,
        ActivityLauncher pendingItems,
        boolean isBusy,
        Function1 colorScheme,
        Function0 onDismiss,
        State headerState,
        ActivityLauncher historyItems,
        MutableState usernameState,
        Function0 passwordAction,
        Function0 codeAction,
        MutableState statusState,
        UpdateUiState settingsRepository,
        Function0 onConfirm,
        MutableState fieldOneState,
        MutableState fieldTwoState,
        MutableState fieldThreeState,
        MutableState fieldFourState,
        MutableState fieldFiveState,
        MutableState fieldSixState,
        MutableState fieldSevenState,
        MutableState fieldEightState,
        MutableState fieldNineState,
        MutableState fieldTenState,
        MutableState fieldElevenState,
        MutableState fieldTwelveState,
        MutableState fieldThirteenState,
        MutableState fieldFourteenState,
        MutableState fieldFifteenState,
        MutableState fieldSixteenState,
        MutableState fieldSeventeenState,
        MutableState fieldEighteenState,
        MutableState fieldNineteenState,
        MutableState fieldTwentyState,
        MutableState extraState2,
        MutableState extraState) {
        this.onAction = onAction;
        this.enabled = enabled;
        this.draftState = draftState;
        this.showDetails = showDetails;
        this.viewModel = viewModel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.embeddingBaseState = embeddingBaseState;
        this.embeddingModelState = embeddingModelState;
        this.embeddingKeyState = embeddingKeyState;
        this.cardItems = cardItems;
        this.recognizerState = recognizerState;
        this.transcriptionBaseState = transcriptionBaseState;
        this.transcriptionModelState = transcriptionModelState;
        this.transcriptionKeyState = transcriptionKeyState;
        this.promptState = promptState;
        this.feedbackState = feedbackState;
        this.pendingItems = pendingItems;
        this.isBusy = isBusy;
        this.colorScheme = colorScheme;
        this.onDismiss = onDismiss;
        this.headerState = headerState;
        this.historyItems = historyItems;
        this.usernameState = usernameState;
        this.passwordAction = passwordAction;
        this.codeAction = codeAction;
        this.statusState = statusState;
        this.settingsRepository = settingsRepository;
        this.onConfirm = onConfirm;
        this.fieldOneState = fieldOneState;
        this.fieldTwoState = fieldTwoState;
        this.fieldThreeState = fieldThreeState;
        this.fieldFourState = fieldFourState;
        this.fieldFiveState = fieldFiveState;
        this.fieldSixState = fieldSixState;
        this.fieldSevenState = fieldSevenState;
        this.fieldEightState = fieldEightState;
        this.fieldNineState = fieldNineState;
        this.fieldTenState = fieldTenState;
        this.fieldElevenState = fieldElevenState;
        this.fieldTwelveState = fieldTwelveState;
        this.fieldThirteenState = fieldThirteenState;
        this.fieldFourteenState = fieldFourteenState;
        this.fieldFifteenState = fieldFifteenState;
        this.fieldSixteenState = fieldSixteenState;
        this.fieldSeventeenState = fieldSeventeenState;
        this.fieldEighteenState = fieldEighteenState;
        this.fieldNineteenState = fieldNineteenState;
        this.fieldTwentyState = fieldTwentyState;
        this.extraState2 = extraState2;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The second argument is false only when changed & 3 equals 2: changed = 2 gives false,
        // while 0 or 3 gives true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The backdrop fills all available size, using a rectangle shape and the color built
            // by ColorFactory.
            Modifier backgroundModifier = ModifierFactory.background(
                SizeKt.FILL_MAX_SIZE,
                ColorFactory.color(3422880524L),
                ColorFactory.RECTANGLE_SHAPE
            );
            Function0 onAction = this.onAction;
            // Tapping anywhere on the backdrop that the panel does not cover calls onAction.
            Modifier mModifier = ModifierFactory.clickable(backgroundModifier, false, null, onAction, 15);
            // Children of the Box are placed at its top start, so the panel hugs the top edge.
            MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.TOP_START, false);
            // The key hash, current composition locals and materialized modifier are gathered
            // before the node starts, because they are applied to it right after.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            var localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(mModifier, composer);
            NodeConstructor constructor = ComposeNodes.CONSTRUCTOR;
            // Box layout node that hosts the panel
            composer.startReusableNode();
            // A new layout node is built only while inserting on first composition; recomposition
            // reuses the existing node.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The values are pushed into the node in this order on each composition: measure
            // policy, locals, key hash, update, then modifier.
            ComposeHelper.set(measurePolicy, composer, ComposeNodes.SET_MEASURE_POLICY);
            ComposeHelper.set(localMap, composer, ComposeNodes.SET_COMPOSITION_LOCALS);
            ComposeHelper.set(keyHash, composer, ComposeNodes.SET_KEY_HASH);
            ComposeHelper.update(composer, ComposeNodes.UPDATE_NODE);
            ComposeHelper.set(materialized, composer, ComposeNodes.SET_MODIFIER);
            // Full width and 94% of the height with top-start alignment leave a strip of backdrop
            // below the panel that still calls onAction when tapped.
            Modifier panelModifier = SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(ModifierCompanion.INSTANCE, 0.94F));
            // The panel's click handler is kept in a remembered slot: it is built only when the
            // slot holds EMPTY, so recomposition reuses the same ClickAction.
            Object onPanelClick = composer.rememberedValue();
            if (onPanelClick == ComposerConstants.EMPTY) {
                onPanelClick = new ClickAction(6);
                composer.updateRememberedValue(onPanelClick);
            }
            // The panel gets its own clickable handler, so taps inside it are handled there
            // instead of reaching the backdrop's onAction. Its body is a SettingsPanelContent
            // remembered under a fixed key, receiving the captured values exactly as this class
            // got them, with the local onAction standing for this.onAction.
            MemoryScreensKt.GlassPanel(
                ModifierFactory.clickable(panelModifier, false, null, (Function0) onPanelClick, 15),
                ComposableLambda.rememberLambda(
                    928591563,
                    new SettingsPanelContent(
                        this.cardItems,
                        this.pendingItems,
                        this.historyItems,
                        this.titleText,
                        this.subtitleText,
                        this.viewModel,
                        this.draftState,
                        this.fieldOneState,
                        this.fieldTwoState,
                        this.fieldThreeState,
                        this.fieldFourState,
                        this.fieldFiveState,
                        this.fieldSixState,
                        this.fieldSevenState,
                        this.fieldEightState,
                        this.fieldNineState,
                        this.fieldTenState,
                        this.fieldElevenState,
                        this.fieldTwelveState,
                        this.fieldThirteenState,
                        this.fieldFourteenState,
                        this.fieldFifteenState,
                        this.fieldSixteenState,
                        this.fieldSeventeenState,
                        this.fieldEighteenState,
                        this.fieldNineteenState,
                        this.fieldTwentyState,
                        this.extraState2,
                        this.extraState,
                        this.embeddingBaseState,
                        this.embeddingModelState,
                        this.embeddingKeyState,
                        this.recognizerState,
                        this.transcriptionBaseState,
                        this.transcriptionModelState,
                        this.transcriptionKeyState,
                        this.promptState,
                        this.feedbackState,
                        this.headerState,
                        this.usernameState,
                        this.statusState,
                        onAction,
                        this.onDismiss,
                        this.passwordAction,
                        this.codeAction,
                        this.onConfirm,
                        this.colorScheme,
                        this.settingsRepository,
                        this.enabled,
                        this.showDetails,
                        this.isBusy
                    ),
                    composer
                ),
                composer,
                432
            );
            // Closes the Box node opened by startReusableNode above.
            composer.end(true);
        } else {
            // The skipped path leaves the previous Box and panel in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
