/*
 * Tests navigation, a lazy column, a subcompose layout and animated content, each composed into
 * ComposeUiRenderTest.Host inside a Robolectric ComponentActivity and checked after
 * ComposeUiRenderTest.settle. The navigation tests share graph, which registers three routes on a
 * GraphBuilder, and the static visits counter, which the intro screen raises whenever
 * rememberSaveable has to make a new value. Navigator changes routes, the activity's back
 * dispatcher pops entries, and saveState and restoreState carry the back stack to a new Navigator
 * that then gets the same graph. The other tests keep their state objects in one-element arrays or
 * MutableState so the asserts can read what the composition produced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Goes from one route to another and back through the navigation stand-in (NavHost, Navigator,
 * the activity's back), with first-commit composables as the screens, and scrolls a lazy list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public final class NavigationAndLazyListTest {
    @Test
    public void aRouteWithAnArgumentOpensAndBackReturns() {
        // ComponentActivity supplies the OnBackPressedDispatcher that the navigation asserts
        // query.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        Navigator navigator = new Navigator(activity);
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer ->
                NavHosts.navHost(navigator, "intro", null, null, null, null, null, null, null, null, NavigationAndLazyListTest::graph, composer, 0));
        activity.setContentView(view);
        ComposeUiRenderTest.settle(view);

        // The start route shows the first commit's ResourceTextComposable.
        assertNotNull(ComposeUiRenderTest.findText(view, "An update is available"));
        // visits is static and never reset, so the test measures from this point instead of using
        // absolute counts. For example, if visits was 0, intro made "Opened 1", visits is now 1
        // and firstVisit is 0.
        int firstVisit = visits[0] - 1;
        // At the start route, no enabled back callback exists.
        assertFalse(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());

        // The concrete path "pet/42" matches pet/{id}, and the entry's arguments then hold id
        // "42".
        Navigator.openScreen(navigator, "pet/42");
        ComposeUiRenderTest.settle(view);
        assertNotNull(ComposeUiRenderTest.findText(view, "Pet 42"));
        assertNull(ComposeUiRenderTest.findText(view, "An update is available"));
        assertEquals("42", navigator.getCurrentBackStackEntry().arguments().getString("id"));
        // The graph's entry, intro, pet/{id}.
        assertEquals(3, navigator.holder.value.size());
        // Once there is an entry above intro, the dispatcher has an enabled callback.
        assertTrue(activity.getOnBackPressedDispatcher().hasEnabledCallbacks());

        // Back pops pet/42; intro comes back with the value that its entry kept.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ComposeUiRenderTest.settle(view);
        assertNotNull(ComposeUiRenderTest.findText(view, "An update is available"));
        // Following the example, visits is still 1 after the pop, so the difference is 1. Intro
        // reused its saved "Opened" value instead of making a new one.
        assertNotNull(ComposeUiRenderTest.findText(view, "Opened " + visits[0]));
        assertEquals(1, visits[0] - firstVisit);
        assertNull(ComposeUiRenderTest.findText(view, "Pet 42"));
        // Back only popped an entry; it did not finish the activity.
        assertFalse(activity.isFinishing());

        // A move to a new start (the demo's) clears the stack, so back then leaves the activity.
        Navigator.openScreen(navigator, "pet/7");
        // The options object travels with the route. The asserts show that two entries remain
        // afterwards and that the next back finishes the activity.
        navigator.open("visit/7/1700000000", new NavOptionsLambda((byte) 27));
        ComposeUiRenderTest.settle(view);
        assertNotNull(ComposeUiRenderTest.findText(view, "Visit 7 at 1700000000"));
        assertEquals(2, navigator.holder.value.size());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackStackIsSavedAndUpFromTheStartClosesTheActivity() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The graph is built and set without any host, then one route is opened and the stack is
        // saved.
        Navigator navigator = new Navigator(activity);
        GraphBuilder builder = new GraphBuilder(navigator, "intro", null);
        graph(builder);
        navigator.setGraph(builder.build());
        Navigator.openScreen(navigator, "pet/5");
        Bundle saved = navigator.saveState();

        Navigator restored = new Navigator(activity);
        // State is restored before setGraph. The graph is rebuilt with the same routes so the
        // saved entry resolves to pet/{id} with id "5".
        restored.restoreState(saved);
        GraphBuilder again = new GraphBuilder(restored, "intro", null);
        graph(again);
        restored.setGraph(again.build());
        assertEquals("pet/{id}", restored.getCurrentBackStackEntry().destination.getRoute());
        assertEquals("5", restored.getCurrentBackStackEntry().arguments().getString("id"));

        // Up goes back to intro; up from intro (ActivityNavigator) finishes the activity.
        assertTrue(restored.navigateUp());
        // navigateUp returns true both times: first by popping to intro, then by finishing the
        // activity from the start route.
        assertEquals("intro", restored.getCurrentBackStackEntry().destination.getRoute());
        assertTrue(restored.navigateUp());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLazyColumnStartsAtItsItemAndFollowsScrolling() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The array carries the state created inside the composition out to the test.
        LazyListState[] state = new LazyListState[1];
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer -> {
            // The asserts show that the list starts at item 10 with offset 0.
            state[0] = LazyLists.rememberListState(10, composer, 0, 2);
            // The column is 220 dp tall with 88 dp of padding at the top and the bottom, leaving
            // 220 - 176 = 44 dp, which is exactly one 44 dp item.
            LazyLists.lazyColumn(Modifiers.height(Modifier.INSTANCE, 220f), state[0], new PaddingSpec(0f, 88f, 0f, 88f),
                    null, HorizontalAlignment.CenterHorizontally, scope -> {
                        ((ItemScope) scope).items(50, null, (Function4) (itemScope, index, c, changed) -> {
                            TextRenderer.text("Item " + index, Modifiers.height(Modifier.INSTANCE, 44f), ChartColor.Black, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262104);
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    }, composer, 0);
        });
        activity.setContentView(view);
        ComposeUiRenderTest.settle(view);

        // row is one item's height in pixels. The 88 dp top padding is two rows, so Item 10's top
        // sits at 2 * row; at density 1 that is 88 px.
        int row = Math.round(44 * view.getResources().getDisplayMetrics().density);
        // Item 10 is first: at the top of the content, below the 88 dp padding.
        assertEquals(10, state[0].getFirstVisibleItemIndex());
        assertEquals(0, state[0].getFirstVisibleItemScrollOffset());
        assertEquals(2 * row, ComposeUiRenderTest.offsetIn(view, ComposeUiRenderTest.findText(view, "Item 10"))[1], 1);

        // Scrolling by three rows plus 5 px moves from item 10 at offset 0 to item 13 at offset 5;
        // the tolerance of 1 absorbs rounding.
        state[0].scrollState.scrollBy(row * 3 + 5);
        ComposeUiRenderTest.settle(view);
        assertEquals(13, state[0].getFirstVisibleItemIndex());
        assertEquals(5, state[0].getFirstVisibleItemScrollOffset(), 1);

        // scrollToItem (a suspend function) jumps.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> state[0].scrollToItem(30, 0, continuation));
        // runBlocking finished the suspend scrollToItem on the test thread; settling then lays out
        // the jump, which puts Item 30 back at the padding position.
        ComposeUiRenderTest.settle(view);
        assertEquals(30, state[0].getFirstVisibleItemIndex());
        assertEquals(2 * row, ComposeUiRenderTest.offsetIn(view, ComposeUiRenderTest.findText(view, "Item 30"))[1], 1);
        ComposeUiRenderTest.save(view, new java.io.File("target/lazy-column.png"));
    }

    @Test
    public void aSubcomposedLayoutComposesASlotFromWhatAnotherMeasured() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The holder is made outside the composition so the test can check its state afterwards.
        SubcomposeHolder holder = new SubcomposeHolder(new SlotReusePolicy(0));
        androidx.compose.runtime.MutableState title = StateHelpers.mutableStateOf("Robots");
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer ->
                SubcomposeLayouts.subcomposeLayout(holder, null, (scope, constraints) -> {
                    // The header is measured first; the body is composed knowing its height.
                    List<LayoutNode> header = scope.subcompose("header", (c, f) -> text((String) title.getValue(), (Composer) c));
                    // The header is measured with loosened constraints, and the result, cast to
                    // int, becomes both the y position of the body and part of its text.
                    int headerHeight = (int) header.get(0).measureNode(constraints.loosen());
                    header.get(0).place(0, 0);
                    List<LayoutNode> body = scope.subcompose("body", (c, f) -> text("Below " + headerHeight, (Composer) c));
                    body.get(0).measureNode(constraints.loosen());
                    body.get(0).place(0, headerHeight);
                    // The layout's size packs the width into the high 32 bits and the height into
                    // the low 32 bits of a long.
                    return ((long) constraints.maxWidth << 32) | constraints.maxHeight;
                }, composer, 0));
        activity.setContentView(view);
        ComposeUiRenderTest.settle(view);

        android.widget.TextView header = ComposeUiRenderTest.findText(view, "Robots");
        assertNotNull(header);
        // The body text holds the header's height, so finding "Below <height>" shows that the body
        // was composed after the header was measured. The offset check shows that the body was
        // placed at that y.
        android.widget.TextView body = ComposeUiRenderTest.findText(view, "Below " + header.getHeight());
        assertNotNull(body);
        assertEquals(header.getHeight(), ComposeUiRenderTest.offsetIn(view, body)[1]);

        // A state that a slot reads recomposes it.
        title.setValue("Pets");
        // Only the header slot reads title, and it must show "Pets" in place of "Robots" after
        // settling.
        ComposeUiRenderTest.settle(view);
        assertNotNull(ComposeUiRenderTest.findText(view, "Pets"));
        assertNull(ComposeUiRenderTest.findText(view, "Robots"));
        assertNotNull(holder.getState());
    }

    @Test
    public void animatedContentJumpsToItsTargetThroughThemedContentLambda() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // tab drives both updateTransition and animatedContent.
        androidx.compose.runtime.MutableState tab = StateHelpers.mutableStateOf("Overview");
        java.util.ArrayList<String> specs = new java.util.ArrayList<>();
        // The array keeps the transition from the latest composition.
        Object[] transition = new Object[1];
        ComposeUiRenderTest.Host view = new ComposeUiRenderTest.Host(activity, composer -> {
            transition[0] = Transitions.updateTransition(tab.getValue(), "tab", composer);
            // The spec lambda records "initial>target" each time it runs and returns no enter or
            // exit animation.
            AnimatedContents.animatedContent(tab.getValue(), null, scope -> {
                AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) scope;
                specs.add(transitionScope.getInitialState() + ">" + transitionScope.getTargetState());
                return new ContentTransform(EnterTransition.None, ExitTransition.None, 0f);
            }, null, null, null, (Function4) (scope, state, c, changed) -> text("Tab " + state, (Composer) c), composer, 0);
        });
        activity.setContentView(view);
        ComposeUiRenderTest.settle(view);
        assertNotNull(ComposeUiRenderTest.findText(view, "Tab Overview"));

        tab.setValue("Activity");
        ComposeUiRenderTest.settle(view);
        assertNotNull(ComposeUiRenderTest.findText(view, "Tab Activity"));
        assertNull(ComposeUiRenderTest.findText(view, "Tab Overview"));
        // The transition has arrived as soon as its target changed.
        assertEquals("Activity", ((Transition) transition[0]).getCurrentState());
        // The last recorded pair has the new tab on both sides.
        assertEquals("Activity>Activity", specs.get(specs.size() - 1));
    }

    /**
     * The counter is static, so it is shared by every use of graph in all tests and only ever
     * grows.
     */
    private static final int[] visits = new int[1];

    /** The graph: intro (a first-commit text), pet/{id} and visit/{pet}/{ts}. */
    private static Object graph(Object input) {
        // The intro screen draws the ResourceTextComposable.FIRST text, then an "Opened n" text
        // whose value comes from rememberSaveable with no keys. The factory runs, and raises
        // visits, only when the entry has no saved value.
        GraphBuilder builder = (GraphBuilder) input;
        Graphs.addScreen(builder, "intro", (Function4) (scope, entry, composer, changed) -> {
            ResourceTextComposable.FIRST.invoke(scope, composer, 0);
            // A value made once per visit of the screen, unless the entry kept it.
            return text((String) Saveables.rememberSaveable(new Object[0], () -> "Opened " + ++visits[0], (Composer) composer),
                    (Composer) composer);
        });
        // The pet screen reads id from its back stack entry's arguments.
        Graphs.addScreen(builder, "pet/{id}", (Function4) (scope, entry, composer, changed) ->
                text("Pet " + ((BackStackEntry) entry).arguments().getString("id"), (Composer) composer));
        // The visit screen reads both pet and ts from the route's path.
        Graphs.addScreen(builder, "visit/{pet}/{ts}", (Function4) (scope, entry, composer, changed) -> {
            Bundle arguments = ((BackStackEntry) entry).arguments();
            return text("Visit " + arguments.getString("pet") + " at " + arguments.getString("ts"), (Composer) composer);
        });
        return Unit.INSTANCE;
    }

    /**
     * Draws the string in black into the given composer and returns Unit so the screen lambdas can
     * return its result directly.
     */
    private static Object text(String text, Composer composer) {
        TextRenderer.text(text, null, ChartColor.Black, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262110);
        return Unit.INSTANCE;
    }
}
