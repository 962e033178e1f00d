/*
 * Drives composed material widgets inside a Robolectric activity and checks them through the
 * platform views they render into. Each test builds an activity, hosts a composition in
 * ComposeUiRenderTest.Host, calls ComposeUiRenderTest.settle after every state change, and then
 * searches the view tree with find, findText and clickable. The state lives either in flows on
 * AppSettings or in MutableState objects made by the test. Widget callbacks write back to that
 * state, and the asserts confirm that each widget shows the state rather than its own input.
 * Dialogs and popups are reached through Robolectric shadows, and three of the four tests save a
 * bitmap under target.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The material widgets' stand-ins in Robolectric: a switch, a text field and an alert dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class MaterialWidgetsTest {

    @Test
    public void aSwitchShowsTheSettingAndAsksForTheOtherValue() {
        // As on the settings screen: "Show Blogs on Home" follows AppSettings.showBlogs.
        kotlinx.coroutines.flow.MutableStateFlow showBlogs = AppSettings.showBlogs;
        // The flow is static on AppSettings, so its value outlives a single test; setting false
        // first gives a known starting state whatever ran before.
        showBlogs.setValue(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda count calls, because a Java lambda can only capture
        // effectively final locals.
        int[] asked = new int[1];
        // The switch's checked value comes from collectAsState(showBlogs) on every composition.
        // The callback counts the request and writes the requested value into the flow.
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer ->
                SwitchComposable.Switch((Boolean) ComposeFunctions.collectAsState(showBlogs, composer).getValue(), value -> {
                    asked[0]++;
                    showBlogs.setValue(value);
                    return Unit.INSTANCE;
                }, null, false, null, composer, 0, 124));
        activity.setContentView(view);
        // Settling after setContentView applies the composition before the tree is searched.
        ComposeUiRenderTest.settle(view);

        Switch platform = find(view, Switch.class);
        assertFalse(platform.isChecked());
        // The click reaches the flow only through the callback. The asserts then check that the
        // callback ran exactly once, that it wrote true, and that the checked state came back from
        // the flow.
        platform.performClick();
        ComposeUiRenderTest.settle(view);
        assertEquals(1, asked[0]);
        assertEquals(Boolean.TRUE, showBlogs.getValue());
        assertTrue(platform.isChecked());

        // The switch shows the setting, whoever changes it.
        showBlogs.setValue(false);
        // The flow was written directly, without any click; after settling, the platform switch
        // must be unchecked again.
        ComposeUiRenderTest.settle(view);
        assertFalse(platform.isChecked());
    }

    @Test
    public void aTextFieldReportsTypingAndFollowsItsValue() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The stored text starts empty, so the placeholder is on screen for the first checks.
        MutableState text = StateHelpers.mutableStateOf("");
        // The label and the placeholder are composable lambdas made by text and passed into the
        // field's slots.
        Function2 label = text("Email");
        Function2 placeholder = text("name@example.com");
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer ->
                ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0),
                        Paddings.paddingAll(Modifier.INSTANCE, 16f), null, null, () -> TextFields.outlinedTextField((String) text.getValue(),
                                value -> {
                                    // The callback trims before storing, so the stored value can
                                    // differ from what was typed.
                                    text.setValue(((String) value).trim());
                                    return Unit.INSTANCE;
                                }, Modifiers.fillMaxWidth(Modifier.INSTANCE, 1f), false, null, label, placeholder, null,
                                new KeyboardConfig(6, 0, 123), null, true, 0, 0, null, null, composer, 0, 0, 4063032 | (1 << 22))));
        activity.setContentView(view);
        ComposeUiRenderTest.settle(view);

        EditText edit = find(view, EditText.class);
        assertNotNull(ComposeUiRenderTest.findText(view, "Email"));
        assertNotNull(ComposeUiRenderTest.findText(view, "name@example.com"));
        // Saves a picture of the empty field, with its label and placeholder, under target.
        ComposeUiRenderTest.save(view, new java.io.File("target/material-field-empty.png"));
        edit.setText("cat@example.com ");
        ComposeUiRenderTest.settle(view);
        assertEquals("cat@example.com", text.getValue());
        // The field shows the value as the composition gave it back (trimmed), and the placeholder
        // is gone.
        assertEquals("cat@example.com", edit.getText().toString());
        // A null from findText means that no TextView with the placeholder string remains.
        assertEquals(null, ComposeUiRenderTest.findText(view, "name@example.com"));
    }

    @Test
    public void anAlertDialogShowsWhileComposedAndAsksToBeDismissed() throws Exception {
        // As the app's message dialog: shown while AppSettings.lastError holds a message; "OK"
        // clears it.
        kotlinx.coroutines.flow.MutableStateFlow lastError = AppSettings.INSTANCE.getLastError();
        // Setting a message before the activity is built makes the first composition take the
        // dialog branch.
        lastError.setValue("The robot stops.");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Counts calls to the dialog's dismiss-request callback.
        int[] dismissRequests = new int[1];
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer -> {
            String message = (String) ComposeFunctions.collectAsState(lastError, composer).getValue();
            // Each branch opens one replace group with its own key (1 or 2), and the end call
            // below closes it, so either path leaves the groups balanced.
            if (message != null) {
                composer.startReplaceGroup(1);
                // This is the confirm slot: a button labelled "OK" whose click clears lastError.
                Function2 ok = (c, changed) -> {
                    Buttons.button(() -> {
                        lastError.setValue(null);
                        return Unit.INSTANCE;
                    }, null, false, null, null, null, (scope, inner, innerChanged) -> text("OK").invoke(inner, 0), (Composer) c,
                            805306368, 510);
                    return Unit.INSTANCE;
                };
                // The first argument is the dismiss request. It only counts and never clears
                // lastError, so a request alone cannot hide the dialog.
                DialogSupport.alertDialog(() -> {
                    dismissRequests[0]++;
                    return Unit.INSTANCE;
                }, ok, null, null, text("Turn off?"), text(message), null, 0L, 0L, 0L, 0L, null, composer, 0, 16028 | 256);
            } else {
                composer.startReplaceGroup(2);
            }
            composer.end(false);
        });
        activity.setContentView(view);
        ComposeUiRenderTest.settle(view);

        // The dialog has its own window, so the test reaches it through ShadowDialog rather than
        // through view, and settles its decor view separately.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        ComposeUiRenderTest.settle(content);
        // The first commit's TwoSlotContent lays out the title, the text and the button.
        assertNotNull(ComposeUiRenderTest.findText(content, "Turn off?"));
        assertNotNull(ComposeUiRenderTest.findText(content, "The robot stops."));
        ComposeUiRenderTest.save(content, new java.io.File("target/material-dialog.png"));

        // Back asks; the dialog stays until the composition drops it.
        dialog.onBackPressed();
        // Back produced exactly one dismiss request. Because nothing changed the state, the dialog
        // is still showing.
        assertEquals(1, dismissRequests[0]);
        assertTrue(dialog.isShowing());
        // The "OK" TextView is not clickable itself, so clickable climbs to the button. The click
        // clears lastError, the next composition takes the else branch, and the dialog closes.
        clickable(ComposeUiRenderTest.findText(content, "OK")).performClick();
        ComposeUiRenderTest.settle(view);
        assertEquals(null, lastError.getValue());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aMenuASheetAndAButtonOpenAndClose() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // There are three states: whether the menu is open, the chosen region, and whether the
        // sheet is shown.
        MutableState expanded = StateHelpers.mutableStateOf(false);
        MutableState region = StateHelpers.mutableStateOf("US");
        MutableState sheet = StateHelpers.mutableStateOf(false);
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer -> {
            ComposeNodes.emit(composer, ColumnLayout.measurePolicy(Arrangements.top, ComposeTheme.start, composer, 0), Modifier.INSTANCE,
                    null, null, () -> {
                        // The button opens the menu. Its label reads region, so the label changes
                        // after a pick.
                        Buttons.button(() -> {
                            expanded.setValue(true);
                            return Unit.INSTANCE;
                        }, null, false, null, null, null, (scope, c, changed) -> text("Region: " + region.getValue()).invoke(c, 0),
                                composer, 805306368, 510);
                        // expanded decides whether the menu is shown, and the menu's dismiss
                        // callback closes it.
                        Menus.dropdownMenu((Boolean) expanded.getValue(), () -> {
                            expanded.setValue(false);
                            return Unit.INSTANCE;
                        }, null, null, null, null, 0L, 0f, (scope, c, changed) -> {
                            // Each item sits in a movable group keyed by its choice string, and
                            // the two items use the same group key, 7. A click on an item sets the
                            // region and closes the menu.
                            for (String choice : new String[] {"US", "EU"}) {
                                ((Composer) c).startMovableGroup(7, choice);
                                Menus.dropdownMenuItem(text(choice), () -> {
                                    region.setValue(choice);
                                    expanded.setValue(false);
                                    return Unit.INSTANCE;
                                }, null, null, null, false, (Composer) c, 0, 60);
                                ((Composer) c).end(false);
                            }
                            return Unit.INSTANCE;
                        }, composer, 0);
                        // This uses the same group pattern as the dialog test, with keys 3 and 4,
                        // closed by the end call after the branch.
                        if ((Boolean) sheet.getValue()) {
                            composer.startReplaceGroup(3);
                            // The sheet's dismiss callback clears sheet, so a dismiss request does
                            // remove it, unlike the alert dialog's.
                            BottomSheets.modalBottomSheet(() -> {
                                sheet.setValue(false);
                                return Unit.INSTANCE;
                            }, null, null, 0f, false, null, 0L, 0L, 0L, null, null, null, (scope, c, changed) -> {
                                // The spinner is found below as a ProgressBar inside the sheet's
                                // window.
                                ProgressIndicators.spinner(null, 0L, 0f, 0L, 0, 0f, (Composer) c, 0, 61);
                                return text("Clean delay").invoke(c, 0);
                            }, composer, 6);
                        } else {
                            composer.startReplaceGroup(4);
                        }
                        composer.end(false);
                    });
        });
        activity.setContentView(view);
        ComposeUiRenderTest.settle(view);

        // The button opens the menu in a popup window; an item picks a region and closes it.
        clickable(ComposeUiRenderTest.findText(view, "Region: US")).performClick();
        ComposeUiRenderTest.settle(view);
        // The menu opened by the click appears as a PopupWindow, which is found through the
        // application's shadow.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        View menu = popup.getContentView();
        ComposeUiRenderTest.settle(menu);
        // Picking "EU" sets region and closes the menu, so the popup hides and the button label
        // becomes "Region: EU".
        clickable(ComposeUiRenderTest.findText(menu, "EU")).performClick();
        ComposeUiRenderTest.settle(view);
        assertFalse(popup.isShowing());
        assertNotNull(ComposeUiRenderTest.findText(view, "Region: EU"));

        // The sheet is a dialog at the bottom; back asks it to go.
        sheet.setValue(true);
        // Setting sheet to true from the test recomposes into the sheet branch, which shows as the
        // latest dialog.
        ComposeUiRenderTest.settle(view);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        ComposeUiRenderTest.settle(content);
        assertNotNull(ComposeUiRenderTest.findText(content, "Clean delay"));
        assertNotNull(find(content, ProgressBar.class));
        ComposeUiRenderTest.save(content, new java.io.File("target/material-sheet.png"));
        // Back goes to the sheet's dismiss callback, which sets sheet to false; after settling,
        // the dialog is no longer showing.
        dialog.onBackPressed();
        ComposeUiRenderTest.settle(view);
        assertFalse(dialog.isShowing());
    }

    /** The clickable node that view is in. */
    private static View clickable(View view) {
        // The loop's only stop is a clickable view, so the caller must pass a view that is
        // clickable or has a clickable ancestor.
        View at = view;
        while (!at.isClickable()) {
            at = (View) at.getParent();
        }
        return at;
    }

    /**
     * Wraps a string as a two-argument composable lambda so it can fill slots such as a label, a
     * dialog title or button content.
     */
    private static Function2 text(String text) {
        return (composer, changed) -> {
            TextRenderer.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
            return Unit.INSTANCE;
        };
    }

    /**
     * A depth-first, pre-order search that checks the root too and returns the first view of the
     * given class, or null if none matches.
     */
    private static <T extends View> T find(View view, Class<T> kind) {
        if (kind.isInstance(view)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
