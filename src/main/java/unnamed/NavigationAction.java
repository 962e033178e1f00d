/*
 * Holds one of many click handlers for a Navigator, chosen by the kind byte; execute runs the
 * matching branch and always returns UnitResult.INSTANCE. Most kinds call reset on the navigator
 * or open a named screen through Navigator.openScreen. Kinds 7, 15, 16 and 17 first change
 * AppSettings state and then open "welcome" or "main" with a NavOptionsLambda. Kind 26 recomputes
 * which back handlers are enabled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NavigationAction implements ClickCallback {
    public final byte kind;
    public final Navigator navigator;

    public NavigationAction(Navigator navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: ((Navigator) this.navigator).reset(); break;
            case 1: ((Navigator) this.navigator).reset(); break;
            case 2: ((Navigator) this.navigator).reset(); break;
            case 3: ((Navigator) this.navigator).reset(); break;
            case 4: ((Navigator) this.navigator).reset(); break;
            case 5: ((Navigator) this.navigator).reset(); break;
            case 6: ((Navigator) this.navigator).reset(); break;
            case 7:
                // Settings are cleared before navigating: the demo flag, the stored URL, the
                // connection, camera settings and both account preference stores. The repository
                // is then updated with a null first argument and a ConfigState wrapping the
                // current local settings. apply() changes the stores in memory at once and writes
                // to disk in the background.
                AppSettings.prefs.putBoolean2("demo", false);
                AppSettings.prefs.putString("haUrl", null);
                AppSettings.haConnection = null;
                AppSettings.clearCameraSettings();
                LegendItem prefsPair = AppSettings.getAccountPrefs();
                ((PrefsStore) prefsPair.first).sharedPreferences.edit().clear().apply();
                ((PrefsStore) prefsPair.second).sharedPreferences.edit().clear().apply();
                Repository repository = AppSettings.state;
                ConfigState settings = new ConfigState(((SettingsState) AppSettings.localSettings.getValue()).settings);
                repository.getClass();
                repository.update(null, settings);
                ((Navigator) this.navigator).open("welcome", new NavOptionsLambda((byte) 3));
                break;
            case 8: Navigator.openScreen((Navigator) this.navigator, "notifications"); break;
            case 9: Navigator.openScreen((Navigator) this.navigator, "region"); break;
            case 10: Navigator.openScreen((Navigator) this.navigator, "about"); break;
            case 11: Navigator.openScreen((Navigator) this.navigator, "firmware"); break;
            case 12: Navigator.openScreen((Navigator) this.navigator, "units"); break;
            case 13: Navigator.openScreen((Navigator) this.navigator, "haLogin"); break;
            case 14: Navigator.openScreen((Navigator) this.navigator, "login"); break;
            case 15:
                AppSettings appSettings = AppSettings.instance;
                AppSettings.enableDemo();
                ((Navigator) this.navigator).open("main", new NavOptionsLambda((byte) 27));
                break;
            case 16:
                appSettings = AppSettings.instance;
                // Flips the mode, so local mode becomes not local and the reverse, before
                // returning to "welcome".
                AppSettings.setMode(!AppSettings.isLocalMode());
                ((Navigator) this.navigator).open("welcome", new NavOptionsLambda((byte) 26));
                break;
            case 17:
                boolean connected;
                appSettings = AppSettings.instance;
                // The intro flag is saved first; a connected app then goes to "main", otherwise to
                // "welcome".
                AppSettings.prefs.putBoolean2("intro", true);
                connected = AppSettings.isConnected();
                Navigator navigator2 = (Navigator) this.navigator;
                String str;
                if (connected) {
                    str = "main";
                } else {
                    str = "welcome";
                }
                navigator2.open(str, new NavOptionsLambda((byte) 28));
                break;
            case 18: ((Navigator) this.navigator).reset(); break;
            case 19: ((Navigator) this.navigator).reset(); break;
            case 20: ((Navigator) this.navigator).reset(); break;
            case 21: ((Navigator) this.navigator).reset(); break;
            case 22: Navigator.openScreen((Navigator) this.navigator, "messages"); break;
            case 23: Navigator.openScreen((Navigator) this.navigator, "account"); break;
            case 24: ((Navigator) this.navigator).reset(); break;
            case 25: Navigator.openScreen((Navigator) this.navigator, "recap"); break;
            case 26: {
                NavBackHandlers list = ((Navigator) this.navigator).entryListState;
                boolean multi;
                // Back handling is enabled only in multi mode with more than one entry whose
                // destination is not a NavGraph. For example, [NavGraph, A, B] counts 2 and
                // enables it, while [NavGraph, A] counts 1 and disables it; an empty list counts
                // 0.
                if (((Navigator) this.navigator).multi) {
                    List items = ((Navigator) this.navigator).holder.value;
                    int count;
                    if (items != null && items.isEmpty()) {
                        count = 0;
                    } else {
                        Iterator iterator = items.iterator();
                        count = 0;
                        while (iterator.hasNext()) {
                            // Counts items whose destination is not a marker, guarding against overflow.
                            if (!(((BackStackEntry) iterator.next()).destination instanceof NavGraph) && ++count < 0) {
                                CollectionErrors.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    multi = count > 1;
                } else {
                    multi = false;
                }
                list.enabled = multi;
                ArrayList callbacks = list.entries;
                int size = callbacks.size();
                for (int index = 0; index < size; index++) {
                    NavBackHandler appDataEntry = (NavBackHandler) callbacks.get(index);
                    // Each handler stays off unless it is active itself and the shared check
                    // passed.
                    appDataEntry.setEnabled(appDataEntry.active && multi);
                }
                break;
            }
            case 27: ((Navigator) this.navigator).reset(); break;
            case 28: ((Navigator) this.navigator).reset(); break;
            // Kinds above 28, and negative byte values, open "firmware", as kind 11 does.
            default: Navigator.openScreen((Navigator) this.navigator, "firmware"); break;
        }
        return UnitResult.INSTANCE;
    }
}
