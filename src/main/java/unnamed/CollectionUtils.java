/*
 * Gathers unrelated static helpers and Compose screens behind one class. The helpers cover small
 * collection and character utilities, reflection lookups cached in ReflectionCache, and modifier
 * materialization. The rest is two text-field wrappers, the onboarding, mode-choice, login and
 * root navigation screens, a character-tree builder, flow buffering, emoji font lookup, a blocking
 * coroutine runner, and assembly of a WorkManager runtime with its Room database. Most composables
 * here follow one protocol: open a restart group, compute dirty flags, then either run the body or
 * skip to the group end, and finally hand a restart block to the returned scope. Inside a body,
 * rememberedValue slots are read by position, so the order and number of remember calls must stay
 * the same from one composition to the next. Mutable static state is limited to the lazily built
 * icon fields and the reflection handles cached in ReflectionCache; the rest is assigned once in
 * the static initializer.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import io.github.lanbevik.meowstache.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly; callers use it
 * as a namespace.
 */
public abstract class CollectionUtils {
	/** The leading content of an export button ("Download Activity"): the download icon in the accent colour. */
	public static final ContentSlot defaultContent = (scope, composer, changed) -> {
		IconHelper.icon(ButtonVariants.downloadIcon(), null, Modifiers.size(Modifier.INSTANCE, 18f), ChartColors.accent, (Composer) composer, 48, 0);
		return kotlin.Unit.INSTANCE;
	};
	/**
	 * Cache for getEditIcon: null until the first call builds the vector, then returned as is on
	 * every later call.
	 */
	public static VectorIcon editIcon;
	public static VectorIcon cachedIconAlt;
	public static final DefaultsCompanion companion = new DefaultsCompanion(null);
	/**
	 * styleB through styleU are built once in the static initializer. Each wraps one
	 * ComposableBodies, ComposableSlots or ComposableParts instance chosen by its selector byte,
	 * under a fixed key, with the same false flag for all of them.
	 */
	public static final RememberedLambda styleB;
	public static final RememberedLambda styleC;
	public static final RememberedLambda styleD;
	public static final RememberedLambda styleE;
	public static final RememberedLambda styleF;
	public static final RememberedLambda styleG;
	public static final RememberedLambda styleH;
	public static final RememberedLambda styleI;
	public static final RememberedLambda styleJ;
	public static final RememberedLambda styleK;
	public static final RememberedLambda styleL;
	public static final RememberedLambda styleM;
	public static final RememberedLambda styleN;
	public static final RememberedLambda styleO;
	public static final RememberedLambda styleP;
	public static final RememberedLambda styleQ;
	public static final RememberedLambda styleR;
	public static final RememberedLambda styleS;
	public static final RememberedLambda styleT;
	public static final RememberedLambda styleU;
	/**
	 * Full-emphasis content pairs alpha 1.0 with the OnSurface role; the disabled fields below
	 * pair 0.38 with that same role.
	 */
	public static final float fullAlpha;
	public static final ColorRole fullContent;
	public static final float disabledAlpha;
	public static final ColorRole disabledContent;
	public static final float disabledAlpha2;
	public static final ColorRole disabledContent2;
	public static final float disabledAlpha3;
	public static final ColorRole disabledContent3;
	public static final ColorRole onSurfaceVariant;
	public static final ColorRole onSurfaceVariant2;
	public static final GeneralCallbacks emptyCallback;
	public static final DefaultProviders zeroLocation;
	public static final SemanticsKey testTagsAsResourceId;
	public static final SemanticsKey accessibilityClassName;
	public static final SemanticsKey credentialRequest;
	public static final ColorRole onSurfaceVariant3;
	public static final float disabledAlpha4;

	static {
		ComposableBodies body8 = new ComposableBodies((byte) 8);
		styleB = new RememberedLambda(-1189681869, false, body8);
		ComposableSlots slot22 = new ComposableSlots((byte) 22);
		styleC = new RememberedLambda(-1700677648, false, slot22);
		ComposableSlots slot23 = new ComposableSlots((byte) 23);
		styleD = new RememberedLambda(359621416, false, slot23);
		ComposableSlots slot24 = new ComposableSlots((byte) 24);
		styleE = new RememberedLambda(777510118, false, slot24);
		ComposableBodies body10 = new ComposableBodies((byte) 10);
		styleF = new RememberedLambda(-1825402687, false, body10);
		ComposableSlots slot25 = new ComposableSlots((byte) 25);
		styleG = new RememberedLambda(-1036496083, false, slot25);
		ComposableSlots slot26 = new ComposableSlots((byte) 26);
		styleH = new RememberedLambda(-2129131285, false, slot26);
		ComposableBodies body11 = new ComposableBodies((byte) 11);
		styleI = new RememberedLambda(1532220102, false, body11);
		ComposableBodies body12 = new ComposableBodies((byte) 12);
		styleJ = new RememberedLambda(-327604971, false, body12);
		ComposableBodies body13 = new ComposableBodies((byte) 13);
		styleK = new RememberedLambda(-1083336642, false, body13);
		ComposableSlots slot27 = new ComposableSlots((byte) 27);
		styleL = new RememberedLambda(216867771, false, slot27);
		ComposableSlots slot28 = new ComposableSlots((byte) 28);
		styleM = new RememberedLambda(-1065304515, false, slot28);
		ComposableBodies body14 = new ComposableBodies((byte) 14);
		styleN = new RememberedLambda(-1224291070, false, body14);
		ComposableSlots slot29 = new ComposableSlots((byte) 29);
		styleO = new RememberedLambda(1086178492, false, slot29);
		ComposableParts part0 = new ComposableParts((byte) 0);
		styleP = new RememberedLambda(-1481643842, false, part0);
		ComposableBodies body15 = new ComposableBodies((byte) 15);
		styleQ = new RememberedLambda(-997871805, false, body15);
		ComposableParts part1 = new ComposableParts((byte) 1);
		styleR = new RememberedLambda(-1475958169, false, part1);
		ComposableParts part2 = new ComposableParts((byte) 2);
		styleS = new RememberedLambda(1094400805, false, part2);
		ComposableParts part3 = new ComposableParts((byte) 3);
		styleT = new RememberedLambda(1538860449, false, part3);
		ComposableBodies body9 = new ComposableBodies((byte) 9);
		styleU = new RememberedLambda(-1523809606, false, body9);
		fullAlpha = 1.0F;
		fullContent = ColorRole.OnSurface;
		disabledAlpha = 0.38F;
		// Each disabled role copies the one assigned just before it, so all three resolve to
		// OnSurface. Because these are blank finals, the compiler only accepts these reads after
		// fullContent has been assigned, which fixes the order of these lines.
		disabledContent = fullContent;
		disabledAlpha2 = 0.38F;
		disabledContent2 = disabledContent;
		disabledAlpha3 = 0.38F;
		disabledContent3 = disabledContent2;
		// onSurfaceVariant2 and, later, onSurfaceVariant3 alias this role, so all three hold
		// OnSurfaceVariant.
		onSurfaceVariant = ColorRole.OnSurfaceVariant;
		onSurfaceVariant2 = onSurfaceVariant;
		emptyCallback = new GeneralCallbacks((byte) 5);
		zeroLocation = new DefaultProviders((byte) 2);
		// Each semantics key pairs a property name with a MergePolicies instance picked by
		// selector byte; only AccessibilityClassName passes true as the second constructor
		// argument.
		testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId", false, new MergePolicies((byte) 10));
		MergePolicies classNamePolicy = new MergePolicies((byte) 2);
		accessibilityClassName = new SemanticsKey("AccessibilityClassName", true, classNamePolicy);
		credentialRequest = new SemanticsKey("CredentialRequest", false, new MergePolicies((byte) 11));
		onSurfaceVariant3 = onSurfaceVariant2;
		disabledAlpha4 = 0.38F;
	}

	public static int digitValue(char c) {
		// Character.digit with radix 10 accepts any Unicode decimal digit, not only ASCII. '7'
		// gives 7 and the Arabic-Indic digit three (U+0663) gives 3, while 'a' yields -1 and is
		// rejected below.
		int digit = Character.digit((int) c, 10);
		if (digit < 0) {
			throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
		}
		return digit;
	}

	/**
	 * Case-insensitive char comparison: identical chars match at once, and with ignoreCase false
	 * nothing else matches.
	 */
	public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
		if (first == second) {
			return true;
		}
		if (!ignoreCase) {
			return false;
		}
		char upperCase = Character.toUpperCase(first);
		char upperCase2 = Character.toUpperCase(second);
		// Comparing upper cases first, then the lower cases of those upper cases, catches pairs
		// that agree only after the second mapping. The Kelvin sign (U+212A) and 'K' have
		// different upper cases, but both lower to 'k', so they count as equal.
		if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
			return true;
		}
		return false;
	}

	public static final boolean longsEqual(long first, long second) {
		return first == second;
	}

	/**
	 * Depth-first, pre-order search of the view tree for the view whose hidden accessibility view
	 * id equals accessibilityId; each view is tested before its children, and children go in index
	 * order. On SDK 29 and above it returns null without searching. Reflection failures propagate
	 * as the declared checked exceptions.
	 */
	public static View findViewByAccessibilityId(View view, int accessibilityId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		if (Build.VERSION.SDK_INT < 29) {
			Method method = ReflectionCache.getAccessibilityViewIdMethod;
			if (method == null) {
				// The hidden View method is looked up once and stored in ReflectionCache, so later
				// calls and the recursive calls reuse the same Method object.
				method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
				ReflectionCache.getAccessibilityViewIdMethod = method;
				method.setAccessible(true);
			}
			// invoke returns a boxed Integer, which safeEquals compares with the int id; a match
			// ends the search with this view.
			if (AbstractValueDecoder.safeEquals(method.invoke(view, new Object[0]), accessibilityId)) {
				return view;
			}
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				int childCount = viewGroup.getChildCount();
				// childCount is read once before the loop, and the first child subtree that yields
				// a match wins. With duplicate ids, the earliest view in pre-order is returned.
				for (int index = 0; index < childCount; index++) {
					View found = findViewByAccessibilityId(viewGroup.getChildAt(index), accessibilityId);
					if (found != null) {
						return found;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Avoids double wrapping: an executor that already carries a dispatcher hands that dispatcher
	 * back, so converting the same DispatchingExecutor twice yields the same dispatcher. Any other
	 * executor, or one whose dispatcher field is null, gets a fresh ExecutorTaskDispatcher on each
	 * call.
	 */
	public static final CoroutineDispatcher asCoroutineDispatcher(Executor executor) {
		DispatchingExecutor dispatchingExecutor;
		if (executor instanceof DispatchingExecutor) {
			dispatchingExecutor = (DispatchingExecutor) executor;
		} else {
			dispatchingExecutor = null;
		}
		if (dispatchingExecutor != null) {
			CoroutineDispatcher dispatcher = dispatchingExecutor.dispatcher;
			if (dispatcher != null) {
				return dispatcher;
			}
		}
		return new ExecutorTaskDispatcher(executor);
	}

	/**
	 * Builds the filled edit (pencil) icon on first use and stores it in editIcon; later calls
	 * return that instance without rebuilding the path.
	 */
	public static final VectorIcon getEditIcon() {
		VectorIcon cached = editIcon;
		if (cached != null) {
			return cached;
		}
		// 24 by 24 default size and viewport, so the path coordinates below are in viewport units.
		VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
		int fillType = VectorDefaults.defaultFillType;
		SolidBrush fill = new SolidBrush(AlphaColor.black);
		PathCommands path = new PathCommands((byte) 2);
		// First subpath, the pencil body: from (3, 17.25) down to (3, 21), right to (6.75, 21), up
		// to (17.81, 9.94), back by 3.75 on both axes to (14.06, 6.19), then closed to the start.
		path.moveTo(3.0f, 17.25f);
		path.verticalLineTo(21.0f);
		path.horizontalLineToRelative(3.75f);
		path.lineTo(17.81f, 9.94f);
		path.lineToRelative(-3.75f, -3.75f);
		path.lineTo(3.0f, 17.25f);
		path.closePath();
		// Second subpath, the cap near the top-right corner: a rounded end drawn with relative
		// curves and lines from (20.71, 7.04), separate from the body.
		path.moveTo(20.71f, 7.04f);
		path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
		path.lineToRelative(-2.34f, -2.34f);
		path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
		path.lineToRelative(-1.83f, 1.83f);
		path.lineToRelative(3.75f, 3.75f);
		path.lineToRelative(1.83f, -1.83f);
		path.closePath();
		// Both subpaths go into one path with the black solid fill, so they render as a single
		// shape.
		VectorIconBuilder.addPath(builder, path.nodes, fill);
		VectorIcon icon = builder.build();
		editIcon = icon;
		return icon;
	}

	/**
	 * Inclusive range from 0 to size - 1 with step 1. A collection of 3 gives 0..2, and an empty
	 * collection gives 0..-1, which has no elements.
	 */
	public static IntStepRange indicesOf(Collection collection) {
		return new IntStepRange(0, collection.size() - 1, 1);
	}

	/**
	 * Reads the debug.layout system property through the hidden
	 * android.os.SystemProperties.getBoolean, passing false as its default. The class and method
	 * are cached in ReflectionCache after the first lookup. Any exception along the way, from a
	 * missing class to an invocation error, turns into false.
	 */
	public static boolean isLayoutDebugEnabled() {
		Boolean bool;
		try {
			if (ReflectionCache.systemPropertiesClass == null) {
				ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
			}
			if (ReflectionCache.getBooleanMethod == null) {
				Class propertiesClass = ReflectionCache.systemPropertiesClass;
				ReflectionCache.getBooleanMethod = propertiesClass != null ? propertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
			}
			Method method = ReflectionCache.getBooleanMethod;
			bool = null;
			Object invoke = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
			// Only a returned Boolean.TRUE gives true; a null method, a null result or a
			// non-Boolean result leaves bool null and gives false.
			if (invoke instanceof Boolean) {
				bool = (Boolean) invoke;
			}
			if (!AbstractValueDecoder.safeEquals(bool, Boolean.TRUE)) {
				return false;
			}
			return true;
		} catch (Exception unused) {
			return false;
		}
	}

	/**
	 * Index of the last element, or -1 for an empty list, so a loop running i from 0 while i <=
	 * lastIndex runs zero times.
	 */
	public static int lastIndex(List list) {
		return list.size() - 1;
	}

	/**
	 * Returns a new chain with an InteractionElement for the given state appended after the
	 * existing elements.
	 */
	public static ModifierChain applyAlpha(ModifierChain modifier, InteractionState state) {
		return modifier.then(new InteractionElement(state));
	}

	/**
	 * Accepts both Java whitespace and Unicode space separators, so a no-break space (U+00A0),
	 * which isWhitespace rejects, still counts.
	 */
	public static boolean isSpace(char c) {
		return Character.isWhitespace(c) || Character.isSpaceChar(c);
	}

	/** listOf(vararg elements) as the callers that pass an array call it: the elements, in order. */
	public static List listOf(Object[] elements) {
		// Zero elements yield the shared DefaultValue.INSTANCE rather than a new list; otherwise
		// the result is backed by the array.
		return listOfArgs(elements);
	}

	/** listOf(element) under the name the robot screen's visit history calls it by. */
	public static List listOfOne(Object element) {
		return singletonList(element);
	}

	/** materialize as the robot screens call it, for any modifier they build. */
	public static ComposeModifier materializeModifier(Composer composer, UiModifier modifier) {
		// The cast requires the UiModifier to also be a ModifierChain; any other implementation
		// fails here with ClassCastException.
		return materialize(composer, (ModifierChain) modifier);
	}

	/** listOf(element): a one-element list, as singletonList. */
	public static List listOf(Object element) {
		return singletonList(element);
	}

	/** A fixed-size list view over the array (kotlin's asList); writes show in both. */
	public static List asList(Object[] array) {
		return kotlin.collections.ArraysKt.asList(array);
	}

	/** A copy of what the iterable holds now (kotlin's toList), safe to iterate while it changes. */
	public static List snapshot(Iterable iterable) {
		return kotlin.collections.CollectionsKt.toList(iterable);
	}

	/** composer.materialize(modifier): the modifier with its composed parts resolved, as the layouts here do. */
	public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
		// Delegates to the keyed variant, which wraps the work in its own replace group.
		return rememberedModifierKeyed(composer, modifier);
	}

	/** materialize as PetScreenContent calls it. */
	public static ModifierChain composed(Composer composer, UiModifier modifier) {
		return materialize(composer, (ModifierChain) modifier);
	}

	/** listOfArgs as PetScreenContent calls it. */
	public static List arrayToList(Object[] elements) {
		return listOfArgs(elements);
	}

	/** horizontalDivider as PetScreenContent calls it. */
	public static void divider(UiModifier modifier, float thickness, long color, Composer composer, int changedFlags, int defaultFlags) {
		// The cast to ModifierChain has the same requirement as in materializeModifier; the flags
		// pass through unchanged.
		horizontalDivider((ModifierChain) modifier, thickness, color, composer, changedFlags, defaultFlags);
	}

	/**
	 * Immutable one-element list from Collections.singletonList: add, remove and set throw
	 * UnsupportedOperationException, and a null element is allowed.
	 */
	public static List singletonList(Object element) {
		List singletonList = Collections.singletonList(element);
		return singletonList;
	}

	/**
	 * Non-empty input gives Arrays.asList, a fixed-size view over the same array, so later writes
	 * to the array show through the list. An empty array gives the shared DefaultValue.INSTANCE
	 * instead.
	 */
	public static List listOfArgs(Object... elements) {
		if (elements.length > 0) {
			List asList = Arrays.asList(elements);
			return asList;
		}
		return DefaultValue.INSTANCE;
	}

	/**
	 * Materializes a modifier chain for the current composition. When every element passes the
	 * DefaultLambdas predicate, the chain is returned untouched and no group is emitted. Otherwise
	 * the chain is folded element by element into a new chain starting from Modifier.EMPTY, with
	 * ComposerLambdas bound to this composer doing the per-element work inside a replace group.
	 */
	public static final ModifierChain rememberedModifier(Composer composer, ModifierChain modifier) {
		if (modifier.all(new DefaultLambdas((byte) 20))) {
			return modifier;
		}
		composer.startReplaceGroup(1219399079);
		ModifierChain materialized = (ModifierChain) modifier.foldIn(new ComposerLambdas(composer, (byte) 4), Modifier.EMPTY);
		// The replace group closes right after the fold, so it holds only the fold's slots.
		composer.end(false);
		return materialized;
	}

	/**
	 * The outer replace group is always emitted, so the inner group that rememberedModifier opens
	 * only on some calls stays nested under one fixed key. Its slots are kept apart from the
	 * caller's.
	 */
	public static final ModifierChain rememberedModifierKeyed(Composer composer, ModifierChain modifier) {
		composer.startReplaceGroup(439770924);
		ModifierChain materialized = rememberedModifier(composer, modifier);
		composer.end(false);
		return materialized;
	}

	/**
	 * Always returns a new, growable ArrayList. Empty input gives an empty list; otherwise the
	 * elements are copied through an ArrayCollectionView, so the result does not follow later
	 * changes to the array.
	 */
	public static ArrayList arrayListOf(Object... elements) {
		if (elements.length == 0) {
			return new ArrayList();
		}
		return new ArrayList(new ArrayCollectionView(elements, true));
	}

	/**
	 * Appends an OnValueElement wrapping the operation; the original chain is left as it was.
	 */
	public static final ModifierChain applyPredicate(ModifierChain modifier, DbOperation operation) {
		return modifier.then(new OnValueElement(operation));
	}

	/**
	 * Normalizes a list by size. Size 0 returns the shared empty DefaultValue.INSTANCE, size 1
	 * returns a new immutable singleton holding list.get(0), and 2 or more returns the same list
	 * object. For example, an ArrayList holding one value comes back as a read-only copy, while
	 * one holding three is passed through.
	 */
	public static final List compactList(List list) {
		int size = list.size();
		if (size != 0) {
			if (size != 1) {
				return list;
			}
			return singletonList(list.get(0));
		}
		return DefaultValue.INSTANCE;
	}

	/**
	 * Runs block as a coroutine on the calling thread and blocks until it finishes, returning its
	 * result or throwing its failure. If the context names no dispatcher, the thread's event loop
	 * is fetched or created and added to the context. If it does name one, the thread's existing
	 * loop is used as is and may be null. Either way, the default dispatcher is added when the
	 * folded context still lacks one.
	 */
	public static final Object runBlockingCompat(ContextElements context, BinaryFunction block) {
		try {
			CoreDefaults dispatcherKey = CoreDefaults.dispatcherKey;
			CoroutineDispatcher dispatcher = (CoroutineDispatcher) context.get(dispatcherKey);
			EmptyContext emptyContext = EmptyContext.INSTANCE;
			LoopRunner loop;
			ContextElements runContext;
			if (dispatcher == null) {
				loop = LoopHolder.currentLoop();
				runContext = SharedUtils.foldContext(emptyContext, context.plus(loop), true);
				DefaultTaskDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
				// The identity check skips adding the default dispatcher when the folded context
				// is that dispatcher itself, so it is never added twice.
				if (runContext != defaultDispatcher && runContext.get(dispatcherKey) == null) {
					runContext = runContext.plus(defaultDispatcher);
				}
			} else {
				loop = (LoopRunner) LoopHolder.threadLocalLoop.get();
				runContext = SharedUtils.foldContext(emptyContext, context, true);
				DefaultTaskDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
				if (runContext != defaultDispatcher && runContext.get(dispatcherKey) == null) {
					runContext = runContext.plus(defaultDispatcher);
				}
			}
			// The runner keeps the calling thread and the loop; it is started in DEFAULT mode
			// before this thread begins pumping events.
			BlockingRunner runner = new BlockingRunner(runContext, Thread.currentThread(), loop);
			runner.start(StartMode.DEFAULT, runner, block);
			LoopRunner eventLoop = runner.eventLoop;
			if (eventLoop != null) {
				int countUnit = LoopRunner.countUnit;
				// The loop's use count is raised before pumping and lowered in the finally below,
				// so the count stays balanced even when processing throws.
				eventLoop.incrementUseCount(false);
			}
			try {
				// Drive the event loop on this thread until the coroutine completes.
				while (true) {
					// processNextEvent returns how long to wait for the next event. With no event
					// loop the wait is unbounded, and the thread parks until unparked or
					// interrupted. The state is rechecked after every wake-up, so early returns
					// from parkNanos only cost another pass.
					long parkNanos = eventLoop != null ? eventLoop.processNextEvent() : Long.MAX_VALUE;
					if (!(runner.getState() instanceof IncompleteState)) {
						break;
					}
					LockSupport.parkNanos(runner, parkNanos);
					// Thread.interrupted clears the interrupt flag, so one interrupt becomes one
					// cancellation with InterruptedException. The loop keeps running until the
					// cancelled coroutine actually reaches a final state.
					if (Thread.interrupted()) {
						runner.cancelWith(new InterruptedException());
					}
				}
			} finally {
				if (eventLoop != null) {
					int countUnit = LoopRunner.countUnit;
					eventLoop.decrementUseCount(false);
				}
			}
			// The final state is unboxed: a FailedResult means the block failed and its cause is
			// rethrown, and any other value is the block's result.
			Object result = CoroutineUtils.unboxState(runner.getState());
			FailedResult failure;
			if (result instanceof FailedResult) {
				failure = (FailedResult) result;
			} else {
				failure = null;
			}
			if (failure != null) {
				throw failure.cause;
			}
			return result;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static void throwCountOverflow() {
		throw new ArithmeticException("Count overflow has happened.");
	}

	public static void throwIndexOverflow() {
		throw new ArithmeticException("Index overflow has happened.");
	}

	/**
	 * The packed value holds the x radius as float bits in the upper 32 bits and the y radius in
	 * the lower 32. Equal radii print once as circular, and different ones print both as
	 * elliptical. Since NaN never equals itself, a NaN pair takes the elliptical branch. 0.0 and
	 * -0.0 compare equal, so that pair prints as circular with x's value.
	 */
	public static String cornerRadiusToString(long packed) {
		int xBits = (int) (packed >> 32);
		float intBitsToFloat = Float.intBitsToFloat(xBits);
		int yBits = (int) (packed & 0xffffffffL);
		if (intBitsToFloat == Float.intBitsToFloat(yBits)) {
			return StringConcat.concat3("CornerRadius.circular(", Assertions.toDecimalString(Float.intBitsToFloat(xBits)), ")");
		}
		return StringConcat.concat5("CornerRadius.elliptical(", Assertions.toDecimalString(Float.intBitsToFloat(xBits)), ", ",
				Assertions.toDecimalString(Float.intBitsToFloat(yBits)), ")");
	}

	/**
	 * The trace counter is set only on SDK 29 and above; on older devices the call does nothing.
	 */
	public static final void logIfSupported(long value, String name) {
		if (Build.VERSION.SDK_INT >= 29) {
			TraceCompat.setCounter(value, name);
		}
	}

	/**
	 * Builds the view-to-window transform by recursing to the top-most View ancestor first, so
	 * ancestors' offsets are folded into transform before the child's. Each level pre-translates
	 * by minus its scroll, then by its position. The root uses its window location, written into
	 * location, instead of left and top. scratch is a working buffer that is overwritten at every
	 * level.
	 */
	public static void accumulateOffsets(View view, float[] transform, float[] scratch, int[] location) {
		ViewParent parent = view.getParent();
		if (parent instanceof View) {
			accumulateOffsets((View) parent, transform, scratch, location);
			SharedUtils.preTranslate(transform, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
			SharedUtils.preTranslate(transform, view.getLeft(), view.getTop(), scratch);
		} else {
			view.getLocationInWindow(location);
			SharedUtils.preTranslate(transform, -(float) view.getScrollX(), -(float) view.getScrollY(), scratch);
			SharedUtils.preTranslate(transform, location[0], location[1], scratch);
		}
		Matrix matrix = view.getMatrix();
		// Only a non-identity view matrix is copied into scratch and folded in, which spares the
		// matrix work for views with no transform set.
		if (!matrix.isIdentity()) {
			MatrixConverter.setFrom(matrix, scratch);
			SharedUtils.preConcat(transform, scratch);
		}
	}

	/**
	 * Appends a ConstraintElement for the given size constraint to the chain.
	 */
	public static final ModifierChain applyModifierOnce(ModifierChain modifier, SizeConstraint constraint) {
		return modifier.then(new ConstraintElement(constraint));
	}

	/**
	 * Composable text field for a TextValue. It records which arguments changed; when the group
	 * must run, it turns the keyboard options into IME options, clamps lines for single-line use,
	 * and forwards everything to TextFieldCore.coreTextField with a remembered change handler.
	 * When the group is skipped, the arguments are still captured so the restart block can
	 * re-invoke this function.
	 */
	public static final void valueTextField(TextValue value, DbOperation onValueChange, ModifierChain modifier, TextStyleSpec textStyle,
			KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines, int minLines,
			TextTransform visualTransformation, DbOperation onTextLayout, InteractionState interactionState, PaintBrush cursorBrush,
			RememberedLambda decorationBox, Composer composer, int changedFlags) {
		composer.startRestartGroup(-971111025);
		// Compose change flags: two bits per parameter.
		int dirty;
		// A parameter's slot is filled from the composer only when the caller left it empty. A
		// change writes the upper value (4, 32, 256 and so on) and no change writes the lower one
		// (2, 16, 128 and so on).
		if ((changedFlags & 6) == 0) {
			dirty = (composer.changed(value) ? 4 : 2) | changedFlags;
		} else {
			dirty = changedFlags;
		}
		if ((changedFlags & 0x30) == 0) {
			dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
		}
		if ((changedFlags & 0x180) == 0) {
			dirty |= composer.changed(modifier) ? 256 : 128;
		}
		int dirty2 = ((changedFlags & 0xc00) == 0 ? dirty | (composer.changedBoolean(true) ? 2048 : 1024) : dirty) | 0x6000;
		if ((changedFlags & 0x30000) == 0) {
			dirty2 |= composer.changed(textStyle) ? 131072 : 65536;
		}
		if ((0x180000 & changedFlags) == 0) {
			dirty2 |= composer.changed(keyboardOptions) ? 1048576 : 524288;
		}
		if ((0xc00000 & changedFlags) == 0) {
			dirty2 |= composer.changed(keyboardActions) ? 8388608 : 4194304;
		}
		if ((0x6000000 & changedFlags) == 0) {
			dirty2 |= composer.changedBoolean(singleLine) ? 67108864 : 33554432;
		}
		if ((0x30000000 & changedFlags) == 0) {
			dirty2 |= 0x10000000;
		}
		int dirty3 = 0x30db6 | (composer.changed(cursorBrush) ? 16384 : 8192);
		int zero = 0;
		TextTransform transform;
		DbOperation layoutCallback;
		if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378 || (dirty3 & 0x12493) != 74898)) {
			composer.startDefaults();
			Object empty = Sentinels.EMPTY_MARKER;
			// When the caller set bit 0 and defaults are still valid, the defaults group is
			// skipped. Either way maxLines, minLines, the transformation and the layout callback
			// are taken as the caller passed them.
			if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			transform = visualTransformation;
			int flags = dirty2 & 0x8fffffff;
			layoutCallback = onTextLayout;
			composer.endDefaults();
			// IME options are derived with singleLine, and soft wrap is its opposite. A
			// single-line field is clamped to exactly one line, ignoring maxLines and minLines.
			// With singleLine false, maxLines 5 and minLines 2 pass through as 5 and 2.
			ImeOptions imeOptions = keyboardOptions.toImeOptions(singleLine);
			boolean softWrap = !singleLine;
			int effectiveMinLines;
			int effectiveMaxLines;
			if (singleLine) {
				effectiveMinLines = 1;
				effectiveMaxLines = 1;
			} else {
				effectiveMaxLines = maxLines;
				effectiveMinLines = minLines;
			}
			// The remembered change handler is rebuilt on first composition, or when the value
			// slot reads changed (4) or the onValueChange slot reads changed (32). Otherwise the
			// same instance is reused, so the core field sees a stable callback.
			int invalid = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : zero);
			Object onChange = composer.rememberedValue();
			if (invalid != 0 || onChange == empty) {
				onChange = new ValueChangeLambdas(value, onValueChange, (byte) 7);
				composer.updateRememberedValue(onChange);
			}
			// The argument in the position that stringTextField fills from its enabled parameter
			// is fixed at true here. The two flag words are repacked from this function's slots
			// into the core field's layout.
			TextFieldCore.coreTextField(value, (DbOperation) onChange, modifier, textStyle, transform, layoutCallback, interactionState,
					cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions, keyboardActions, true, decorationBox, composer,
					flags & 0x38e | flags >> 6 & 0x1c00 | 0x1b6000 | dirty3 << 9 & 0x1c00000,
					flags >> 15 & 0x380 | flags & 0x1c00 | flags & 0xe000 | 0x30000);
		} else {
			composer.skipToGroupEnd();
			transform = visualTransformation;
			layoutCallback = onTextLayout;
		}
		// A null scope means no restart is needed; otherwise the block re-invokes this function
		// with the same arguments and the original changedFlags.
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new TextValueFieldRestart(value, onValueChange, modifier, textStyle, keyboardOptions, keyboardActions,
					singleLine, maxLines, minLines, transform, layoutCallback, interactionState, cursorBrush, decorationBox, changedFlags);
		}
	}

	/**
	 * String-based text field built on a remembered TextValue state. Each composition copies the
	 * incoming string into that state's value, and a side effect built from the copy and the state
	 * is registered after composition. A second state remembers the last string for the change
	 * handler. The rest mirrors valueTextField, except that enabled is passed through rather than
	 * fixed.
	 */
	public static final void stringTextField(String value, DbOperation onValueChange, ModifierChain modifier, boolean enabled,
			TextStyleSpec textStyle, KeyboardConfig keyboardOptions, KeyboardActionSet keyboardActions, boolean singleLine, int maxLines,
			int minLines, VisualTextTransform visualTransformation, DbOperation onTextLayout, InteractionState interactionState,
			SolidBrush cursorBrush, RememberedLambda decorationBox, Composer composer, int changedFlags) {
		composer.startRestartGroup(2026950908);
		// Unlike valueTextField, every slot is recomputed from the composer regardless of what the
		// caller passed, then ORed over changedFlags.
		int dirty = changedFlags | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
				| (composer.changed(modifier) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024)
				| (composer.changedBoolean(false) ? 16384 : 8192) | (composer.changed(textStyle) ? 131072 : 65536)
				| (composer.changed(keyboardOptions) ? 1048576 : 524288) | (composer.changed(keyboardActions) ? 8388608 : 4194304)
				| (composer.changedBoolean(singleLine) ? 67108864 : 33554432) | (composer.changedInt(maxLines) ? 536870912 : 268435456);
		int dirty2 = 0x30000 | (composer.changedInt(minLines) ? 4 : 2) | (composer.changed(visualTransformation) ? 32 : 16) | 0x180
				| (composer.changed(interactionState) ? 2048 : 1024) | (composer.changed(cursorBrush) ? 16384 : 8192);
		DbOperation layoutCallback;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirty2) != 74898)) {
			composer.startDefaults();
			Object empty = Sentinels.EMPTY_MARKER;
			if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			layoutCallback = onTextLayout;
			composer.endDefaults();
			// The TextValue state is created only on first composition, from the initial string.
			// Later compositions reuse it and refresh only its text through copyWithText.
			Object rememberedState = composer.rememberedValue();
			if (rememberedState == empty) {
				rememberedState = StateHelpers.mutableStateOf(new TextValue(value, 0L, 6));
				composer.updateRememberedValue(rememberedState);
			}
			State textState = (MutableState) rememberedState;
			// copyWithText replaces the text of the remembered value and keeps its other parts, so
			// a new string from the caller does not discard the rest of the field's state.
			TextValue textValue = TextValue.copyWithText((TextValue) textState.getValue(), value);
			// The sync block is rebuilt whenever the copied value differs from the previous
			// composition's, so the side effect always carries the latest copy.
			boolean valueChanged = composer.changed(textValue);
			Object sync = composer.rememberedValue();
			if (valueChanged || sync == empty) {
				sync = new SyncLambdas(textValue, textState, (byte) 10);
				composer.updateRememberedValue(sync);
			}
			CoroutineUtils.sideEffect((ClickCallback) sync, composer);
			// lastTextState is recreated when the value slot reads changed (4), resetting it to
			// the caller's current string.
			int valueFlag = (dirty & 0xe) == 4 ? 1 : 0;
			Object rememberedText = composer.rememberedValue();
			if (valueFlag != 0 || rememberedText == empty) {
				rememberedText = StateHelpers.mutableStateOf(value);
				composer.updateRememberedValue(rememberedText);
			}
			MutableState lastTextState = (MutableState) rememberedText;
			ImeOptions imeOptions = keyboardOptions.toImeOptions(singleLine);
			boolean softWrap = !singleLine;
			int effectiveMaxLines;
			int effectiveMinLines;
			if (singleLine) {
				effectiveMaxLines = 1;
				effectiveMinLines = 1;
			} else {
				effectiveMaxLines = maxLines;
				effectiveMinLines = minLines;
			}
			// The change handler is rebuilt when lastTextState is a different object or the
			// onValueChange slot reads changed. It captures both states, so edits go through them
			// rather than through the string parameter.
			boolean changeInvalid = composer.changed(lastTextState) | (dirty & 0x70) == 32;
			Object onChange = composer.rememberedValue();
			if (changeInvalid || onChange == empty) {
				onChange = new TextChangeLambdas(onValueChange, textState, lastTextState, (byte) 1);
				composer.updateRememberedValue(onChange);
			}
			DbOperation changeHandler = (DbOperation) onChange;
			int shifted = dirty2 << 9;
			TextFieldCore.coreTextField(textValue, changeHandler, modifier, textStyle, visualTransformation, layoutCallback, interactionState,
					cursorBrush, softWrap, effectiveMaxLines, effectiveMinLines, imeOptions, keyboardActions, enabled, decorationBox, composer,
					dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
					dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
		} else {
			composer.skipToGroupEnd();
			layoutCallback = onTextLayout;
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new StringFieldRestart(value, onValueChange, modifier, enabled, textStyle, keyboardOptions, keyboardActions,
					singleLine, maxLines, minLines, visualTransformation, layoutCallback, interactionState, cursorBrush, decorationBox,
					changedFlags);
		}
	}

	/**
	 * Column with the app logo, a 24 dp gap, the app name at 28 sp in the title weight and an
	 * accent subtitle at 13 sp, all centered horizontally. When bit 0 of defaultFlags is set,
	 * logoSize becomes 120. splashScreen and welcomeScreen call appHeader(0, composer, 0, 1) and
	 * get a 120 logo, while the login screens call appHeader(84, composer, 6, 0) and keep 84.
	 */
	public static final void appHeader(int logoSize, Composer composer, int changedFlags, int defaultFlags) {
		composer.startRestartGroup(-1564024562);
		int useDefault = defaultFlags & 1;
		int dirty;
		if (useDefault != 0) {
			dirty = changedFlags | 6;
		} else if ((changedFlags & 6) == 0) {
			dirty = changedFlags | (composer.changedInt(logoSize) ? 4 : 2);
		} else {
			dirty = changedFlags;
		}
		// With logoSize unchanged, changedInt writes 2, so dirty & 3 equals 2 and the group may
		// skip; a changed size writes 4 and runs the body. A defaulted size marks the slot with 6,
		// which also leaves dirty & 3 at 2 unless bit 0 forces a run.
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			if (useDefault != 0) {
				logoSize = 120;
			}
			HorizontalAlign alignment = ComposeTheme.centerHorizontally;
			ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.top, alignment, composer, 48);
			// The composite key hash is folded to an int and stored on the node below, with the
			// measure policy and the local map.
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			Modifier base = Modifier.EMPTY;
			ModifierChain materialized = rememberedModifierKeyed(composer, base);
			// Node emission follows the same order in every layout of this class: start a reusable
			// node, create it while inserting or reuse the existing one, then set measure policy,
			// local map and key hash. Setup is then finished, the modifier is set, the children
			// follow, and end(true) closes the node.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			UiComponents.appLogo(logoSize, null, composer, 0, 2);
			Spacer.space(composer, Modifiers.height(base, 24.0f));
			ColorSet palette = ChartColors.palette;
			TextLabels.text("Meowstache", null, ChartColors.textPrimary(), ChartSupport.sp(28), FontWeights.titleWeight, 0L, null, 0L, 0, false,
					0, 0, null, composer, 1597446, 0, 262058);
			long subtitleColor = ChartColors.accent;
			long subtitleSize = ChartSupport.sp(13);
			FontWeights subtitleWeight = FontWeights.subtitleWeight;
			TextLabels.text("Your cat, your robot, your data", Paddings.padding(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), subtitleColor, subtitleSize,
					subtitleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new HeaderRestart(logoSize, changedFlags, defaultFlags);
		}
	}

	/**
	 * Login screen for the local server. It remembers the server address (prefilled with a
	 * default), the token, a loading flag, an error message and a coroutine scope, in that order.
	 * It then lays out a scrolling column with the header, two fields, an optional error, a
	 * spinner or the Connect button, a hint and a guide link.
	 */
	public static final void homeAssistantLoginScreen(Navigator navigator, Composer composer, int changedFlags) {
		composer.startRestartGroup(1390095501);
		int dirty = changedFlags | (composer.changedInstance(navigator) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// These remember calls are positional: the address, token, loading, error and scope
			// slots must keep this order and count on every composition, or a read would return
			// another slot's object.
			Object rememberedUrl = composer.rememberedValue();
			Object empty = Sentinels.EMPTY_MARKER;
			if (rememberedUrl == empty) {
				rememberedUrl = StateHelpers.mutableStateOf("http://homeassistant.local:8123");
				composer.updateRememberedValue(rememberedUrl);
			}
			MutableState urlState = (MutableState) rememberedUrl;
			Object rememberedToken = composer.rememberedValue();
			if (rememberedToken == empty) {
				rememberedToken = StateHelpers.mutableStateOf("");
				composer.updateRememberedValue(rememberedToken);
			}
			MutableState tokenState = (MutableState) rememberedToken;
			Object rememberedLoading = composer.rememberedValue();
			if (rememberedLoading == empty) {
				rememberedLoading = StateHelpers.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(rememberedLoading);
			}
			MutableState loadingState = (MutableState) rememberedLoading;
			Object rememberedError = composer.rememberedValue();
			if (rememberedError == empty) {
				rememberedError = StateHelpers.mutableStateOf(null);
				composer.updateRememberedValue(rememberedError);
			}
			MutableState errorState = (MutableState) rememberedError;
			Object rememberedScope = composer.rememberedValue();
			if (rememberedScope == empty) {
				rememberedScope = CoroutineUtils.compositionScope(composer);
				composer.updateRememberedValue(rememberedScope);
			}
			ScopeHandle scope = (ScopeHandle) rememberedScope;
			// The activity comes from the LocalActivity composition local and is cast to
			// MainActivity; hosting this screen in any other activity fails with
			// ClassCastException.
			MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
			ColorSet palette = ChartColors.palette;
			long accent = ChartColors.accent;
			long border = ChartColors.fieldBorder();
			FieldColors fieldColors = CoreDefaults.textFieldColors(ChartColors.textPrimary(), ChartColors.textPrimary(), 0L, 0L, accent, accent,
					border, accent, composer, 2139088636);
			// The column fills the screen, applies safe-drawing and keyboard insets, scrolls
			// vertically and is padded 32 dp on all sides, so the fields stay reachable when the
			// keyboard is up.
			ModifierChain screenModifier = Paddings.paddingAll(AbstractValueDecoder.verticalScroll(
					Assertions.imePadding(Assertions.safeDrawingPadding(Modifiers.fillMaxSize)), AbstractValueDecoder.rememberScrollState(composer)),
					32.0f);
			HorizontalAlign alignment = ComposeTheme.centerHorizontally;
			ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.center, alignment, composer, 54);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierChain materialized = rememberedModifierKeyed(composer, screenModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			appHeader(84, composer, 6, 0);
			Modifier base = Modifier.EMPTY;
			Spacer.space(composer, Modifiers.height(base, 40.0f));
			String url = (String) urlState.getValue();
			ModifierChain urlModifier = Modifiers.fillMaxWidth(base, 1.0f);
			KeyboardConfig urlKeyboard = new KeyboardConfig(5, 0, 123);
			// The setters are remembered once with no keys, which works because the states they
			// write are themselves remembered and never replaced.
			Object urlSetter = composer.rememberedValue();
			if (urlSetter == empty) {
				urlSetter = new StateSetterLambdas(urlState, (byte) 9);
				composer.updateRememberedValue(urlSetter);
			}
			InputFields.textField(url, (DbOperation) urlSetter, urlModifier, false, null, Logger.haUrlLabel, null, null, urlKeyboard, null, true,
					0, 0, null, fieldColors, composer, 1573296, 12779520, 4030392);
			Spacer.space(composer, Modifiers.height(base, 12.0f));
			String token = (String) tokenState.getValue();
			ModifierChain tokenModifier = Modifiers.fillMaxWidth(base, 1.0f);
			// PasswordMask hides the token characters; a new mask instance is created on every
			// composition.
			PasswordMask mask = new PasswordMask();
			Object tokenSetter = composer.rememberedValue();
			if (tokenSetter == empty) {
				tokenSetter = new StateSetterLambdas(tokenState, (byte) 10);
				composer.updateRememberedValue(tokenSetter);
			}
			InputFields.textField(token, (DbOperation) tokenSetter, tokenModifier, false, null, Logger.tokenLabel, null, mask, null, null, true,
					0, 0, null, fieldColors, composer, 1573296, 12582912, 4046776);
			String error = (String) errorState.getValue();
			// The two branches use different replace-group keys, so the error text's slots stay
			// apart from the empty branch. Both are closed by the single end(false) below.
			if (error == null) {
				composer.startReplaceGroup(1142649217);
			} else {
				composer.startReplaceGroup(1142649218);
				long errorColor = ChartColors.error;
				TextLabels.text(error, Paddings.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
						null, composer, 48, 0, 262136);
			}
			composer.end(false);
			Spacer.space(composer, Modifiers.height(base, 28.0f));
			// While loading, the spinner takes the button's place, so the action cannot be
			// triggered again until the loading flag is cleared.
			if ((Boolean) loadingState.getValue()) {
				composer.startReplaceGroup(-101683518);
				ProgressIndicators.spinner(null, accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-101681092);
				// The Connect action is rebuilt when the scope, activity or navigator instance
				// changes. The five states it captures are remembered and stable, so they need no
				// keys. It gets selector 1 with the address and token states, where the cloud
				// login passes selector 0.
				boolean invalid = composer.changedInstance(scope) | composer.changedInstance(activity) | composer.changedInstance(navigator);
				Object onConnect = composer.rememberedValue();
				if (invalid || onConnect == empty) {
					LoginActions actions = new LoginActions(scope, loadingState, errorState, activity, navigator, urlState, tokenState, (byte) 1);
					composer.updateRememberedValue(actions);
					onConnect = actions;
				}
				UiComponents.primaryButton("Connect", (ClickCallback) onConnect, Modifiers.fillMaxWidth(base, 1.0f), true,
						!StringUtils.isBlank((String) tokenState.getValue()), null, composer, 3462, 32);
				composer.end(false);
			}
			long hintColor = ChartColors.textSecondary();
			long hintSize = ChartSupport.sp(12);
			TextLabels.text("Create a token in Home Assistant under your profile \u203a Security \u203a Long-lived access tokens. It stays on this phone (encrypted) and is only sent to your Home Assistant (use https:// when connecting from outside your home). Cats come from the firmware's cat tracker: enable the \"Cat N\" entities and rename them to your cats' names.",
					Paddings.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), hintColor, hintSize, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
					null, composer, 24624, 0, 261096);
			long linkSize = ChartSupport.sp(13);
			ModifierChain linkModifier = Paddings.padding(base, 0.0f, 20.0f, 0.0f, 0.0f, 13);
			boolean activityChanged = composer.changedInstance(activity);
			Object onGuide = composer.rememberedValue();
			// The link action is keyed on the activity because ActivityLinks captures it; selector
			// 24 serves the guide link.
			if (activityChanged || onGuide == empty) {
				onGuide = new ActivityLinks(activity, (byte) 24);
				composer.updateRememberedValue(onGuide);
			}
			TextLabels.text("Firmware setup guide", TextFieldCore.clickable(linkModifier, false, null, (ClickCallback) onGuide, 15), accent,
					linkSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.updateBlock = new NavScreenRestart(navigator, changedFlags, (byte) 19);
		}
	}

	/**
	 * Draws a full-width line of the given thickness and color on a canvas. Bit 0 of defaultFlags
	 * replaces the modifier with Modifier.EMPTY, and bit 1 replaces thickness with
	 * DividerSizes.thickness; the color has no default. Defaults are applied only when the
	 * defaults group runs, not when the composer skips it.
	 */
	public static final void horizontalDivider(ModifierChain modifier, float thickness, long color, Composer composer, int changedFlags,
			int defaultFlags) {
		composer.startRestartGroup(75144485);
		int defaultModifier = defaultFlags & 1;
		int dirty;
		if (defaultModifier != 0) {
			dirty = changedFlags | 6;
		} else if ((changedFlags & 6) == 0) {
			dirty = changedFlags | (composer.changed(modifier) ? 4 : 2);
		} else {
			dirty = changedFlags;
		}
		int defaultThickness = defaultFlags & 2;
		if (defaultThickness != 0) {
			dirty |= 0x30;
		} else if ((changedFlags & 0x30) == 0) {
			dirty |= composer.changedFloat(thickness) ? 32 : 16;
		}
		int allDirty = dirty | (composer.changedLong(color) ? 256 : 128);
		int one = 1;
		if (composer.shouldExecute(allDirty & 1, (allDirty & 0x93) != 146)) {
			composer.startDefaults();
			if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			} else {
				if (defaultModifier != 0) {
					modifier = Modifier.EMPTY;
				}
				if (defaultThickness != 0) {
					thickness = DividerSizes.thickness;
				}
			}
			composer.endDefaults();
			ModifierChain sized = Modifiers.height(Modifiers.fillMaxWidth(modifier, 1.0f), thickness);
			// The DividerDraw is rebuilt when the thickness slot reads changed, or when the color
			// is judged changed from its slot bits with a second changedLong check; otherwise the
			// remembered draw block is reused.
			int invalid = ((allDirty & 0x70) == 32 ? 1 : 0)
					| (((allDirty & 0x380 ^ 0x180) <= 256 || !composer.changedLong(color)) && (allDirty & 0x180) != 256 ? 0 : one);
			Object draw = composer.rememberedValue();
			if (invalid != 0 || draw == Sentinels.EMPTY_MARKER) {
				draw = new DividerDraw(thickness, color);
				composer.updateRememberedValue(draw);
			}
			DrawUtils.canvas(sized, (DbOperation) draw, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		// The restart block captures the modifier after defaulting, together with the original
		// flags, so a restart applies the same defaults again.
		ModifierChain finalModifier = modifier;
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new DividerRestart(finalModifier, thickness, color, changedFlags, defaultFlags);
		}
	}

	/**
	 * First onboarding screen: logo, title, three paragraphs, a disclaimer, and an acknowledgement
	 * button that runs NavigateActions with selector 17. The middle paragraph depends on the
	 * connection mode, read during composition.
	 */
	public static final void introScreen(Navigator navigator, Composer composer, int changedFlags) {
		composer.startRestartGroup(1020554001);
		int dirty = changedFlags | (composer.changedInstance(navigator) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			ModifierChain screenModifier = Paddings.paddingSymmetric(AbstractValueDecoder.verticalScroll(
					Assertions.safeDrawingPadding(Modifiers.fillMaxSize), AbstractValueDecoder.rememberScrollState(composer)), 28.0f, 32.0f);
			HorizontalAlign alignment = ComposeTheme.centerHorizontally;
			ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.top, alignment, composer, 48);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierChain materialized = rememberedModifierKeyed(composer, screenModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			UiComponents.appLogoDp(72.0f, null, composer, 6, 2);
			ColorSet palette = ChartColors.palette;
			long titleColor = ChartColors.textPrimary();
			long titleSize = ChartSupport.sp(24);
			FontWeights titleWeight = FontWeights.titleWeight;
			Modifier base = Modifier.EMPTY;
			TextLabels.text("Before you start", Paddings.padding(base, 0.0f, 20.0f, 0.0f, 20.0f, 5), titleColor, titleSize, titleWeight, 0L, null,
					0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
			composer.startReplaceGroup(-1610989363);
			AppSettings settings = AppSettings.INSTANCE;
			// The paragraph list is rebuilt on every composition and read in order; the loop sits
			// in its own replace group, so its text nodes are tracked together.
			for (String paragraph : (List<String>) listOfArgs(new String[]{"Meowstache helps you take back control of your Litter-Robot data: full history, kept on your phone, and the alerts that matter for your cat's health.",
					AppSettings.isLocalMode()
					? "Local mode talks only to your own Home Assistant, for robots running the community ESPHome firmware. Nothing goes through Whisker's servers. It's a separate project by other people: Meowstache only uses what it shares with Home Assistant."
					: "It doesn't replace the official Whisker app in any way. Setup, new devices and some settings still need it.",
					"It was built from the ground up as a nudge for Whisker to step off the path of enshittification."})) {
				ColorSet paragraphPalette = ChartColors.palette;
				long paragraphColor = ChartColors.textPrimary();
				long paragraphSize = ChartSupport.sp(15);
				TextLabels.text(paragraph, Paddings.padding(Modifiers.fillMaxWidth(base, 1.0f), 0.0f, 0.0f, 0.0f, 14.0f, 7), paragraphColor,
						paragraphSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
			}
			composer.end(false);
			ColorSet disclaimerPalette = ChartColors.palette;
			long disclaimerColor = ChartColors.textSecondary();
			long disclaimerSize = ChartSupport.sp(12);
			TextLabels.text("Meowstache is an independent project, not affiliated with or endorsed by Whisker. It is provided \"as is\", without warranty of any kind. Use it at your own risk: the authors aren't liable for any damage to your device, loss of data, harm to your pets or any other issue arising from its use.",
					Paddings.padding(Modifiers.fillMaxWidth(base, 1.0f), 0.0f, 6.0f, 0.0f, 28.0f, 5), disclaimerColor, disclaimerSize, null, 0L,
					null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
			boolean navigatorChanged = composer.changedInstance(navigator);
			Object onAccept = composer.rememberedValue();
			if (navigatorChanged || onAccept == Sentinels.EMPTY_MARKER) {
				onAccept = new NavigateActions(navigator, (byte) 17);
				composer.updateRememberedValue(onAccept);
			}
			// The acknowledgement action is keyed only on the navigator instance, since that is
			// all NavigateActions captures.
			UiComponents.primaryButton("I understand", (ClickCallback) onAccept, Modifiers.fillMaxWidth(base, 1.0f), true, false, null, composer,
					3462, 48);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new NavScreenRestart(navigator, changedFlags, (byte) 18);
		}
	}

	/**
	 * Cloud login screen with the same structure as homeAssistantLoginScreen, but with email and
	 * password states, a password keyboard and no vertical scroll. Its Login button's arguments do
	 * not depend on the field contents, and it ends with a password-reset link. LoginActions gets
	 * selector 0 with the email and password states.
	 */
	public static final void cloudLoginScreen(Navigator navigator, Composer composer, int changedFlags) {
		composer.startRestartGroup(1105794740);
		int dirty = changedFlags | (composer.changedInstance(navigator) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			Object rememberedEmail = composer.rememberedValue();
			Object empty = Sentinels.EMPTY_MARKER;
			if (rememberedEmail == empty) {
				rememberedEmail = StateHelpers.mutableStateOf("");
				composer.updateRememberedValue(rememberedEmail);
			}
			MutableState emailState = (MutableState) rememberedEmail;
			Object rememberedPassword = composer.rememberedValue();
			if (rememberedPassword == empty) {
				rememberedPassword = StateHelpers.mutableStateOf("");
				composer.updateRememberedValue(rememberedPassword);
			}
			MutableState passwordState = (MutableState) rememberedPassword;
			Object rememberedLoading = composer.rememberedValue();
			if (rememberedLoading == empty) {
				rememberedLoading = StateHelpers.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(rememberedLoading);
			}
			MutableState loadingState = (MutableState) rememberedLoading;
			Object rememberedError = composer.rememberedValue();
			if (rememberedError == empty) {
				rememberedError = StateHelpers.mutableStateOf(null);
				composer.updateRememberedValue(rememberedError);
			}
			MutableState errorState = (MutableState) rememberedError;
			Object rememberedScope = composer.rememberedValue();
			if (rememberedScope == empty) {
				rememberedScope = CoroutineUtils.compositionScope(composer);
				composer.updateRememberedValue(rememberedScope);
			}
			ScopeHandle scope = (ScopeHandle) rememberedScope;
			MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
			ColorSet palette = ChartColors.palette;
			long accent = ChartColors.accent;
			long border = ChartColors.fieldBorder();
			FieldColors fieldColors = CoreDefaults.textFieldColors(ChartColors.textPrimary(), ChartColors.textPrimary(), 0L, 0L, accent, accent,
					border, accent, composer, 2139088636);
			// Unlike the local login column, this one does not scroll: it only applies
			// safe-drawing and keyboard insets and 32 dp of padding.
			ModifierChain screenModifier = Paddings.paddingAll(Assertions.imePadding(Assertions.safeDrawingPadding(Modifiers.fillMaxSize)), 32.0f);
			HorizontalAlign alignment = ComposeTheme.centerHorizontally;
			ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.center, alignment, composer, 54);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierChain materialized = rememberedModifierKeyed(composer, screenModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			appHeader(84, composer, 6, 0);
			Modifier base = Modifier.EMPTY;
			Spacer.space(composer, Modifiers.height(base, 40.0f));
			String email = (String) emailState.getValue();
			ModifierChain emailModifier = Modifiers.fillMaxWidth(base, 1.0f);
			KeyboardConfig emailKeyboard = new KeyboardConfig(6, 0, 123);
			Object emailSetter = composer.rememberedValue();
			if (emailSetter == empty) {
				emailSetter = new StateSetterLambdas(emailState, (byte) 7);
				composer.updateRememberedValue(emailSetter);
			}
			InputFields.textField(email, (DbOperation) emailSetter, emailModifier, false, null, Logger.emailLabel, null, null, emailKeyboard, null,
					true, 0, 0, null, fieldColors, composer, 1573296, 12779520, 4030392);
			Spacer.space(composer, Modifiers.height(base, 12.0f));
			String password = (String) passwordState.getValue();
			ModifierChain passwordModifier = Modifiers.fillMaxWidth(base, 1.0f);
			PasswordMask mask = new PasswordMask();
			// The password field adds its own keyboard config on top of the mask, where the token
			// field on the local login screen only masks.
			KeyboardConfig passwordKeyboard = new KeyboardConfig(7, 0, 123);
			Object passwordSetter = composer.rememberedValue();
			if (passwordSetter == empty) {
				passwordSetter = new StateSetterLambdas(passwordState, (byte) 8);
				composer.updateRememberedValue(passwordSetter);
			}
			InputFields.textField(password, (DbOperation) passwordSetter, passwordModifier, false, null, Logger.passwordLabel, null, mask,
					passwordKeyboard, null, true, 0, 0, null, fieldColors, composer, 1573296, 12779520, 4014008);
			// Error and no-error branches again use distinct group keys, closed by one end(false).
			String error = (String) errorState.getValue();
			if (error == null) {
				composer.startReplaceGroup(-1615117478);
			} else {
				composer.startReplaceGroup(-1615117477);
				long errorColor = ChartColors.error;
				TextLabels.text(error, Paddings.padding(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
						null, composer, 48, 0, 262136);
			}
			composer.end(false);
			Spacer.space(composer, Modifiers.height(base, 28.0f));
			if ((Boolean) loadingState.getValue()) {
				composer.startReplaceGroup(-1299022391);
				ProgressIndicators.spinner(null, accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-1299020079);
				boolean invalid = composer.changedInstance(scope) | composer.changedInstance(activity) | composer.changedInstance(navigator);
				Object onLogin = composer.rememberedValue();
				// Rebuilt when the scope, activity or navigator changes, exactly as in the local
				// login screen; the four captured states are remembered and stable.
				if (invalid || onLogin == empty) {
					LoginActions actions = new LoginActions(scope, loadingState, errorState, activity, navigator, emailState, passwordState, (byte) 0);
					composer.updateRememberedValue(actions);
					onLogin = actions;
				}
				UiComponents.primaryButton("Login", (ClickCallback) onLogin, Modifiers.fillMaxWidth(base, 1.0f), true, false, null, composer, 3462,
						48);
				composer.end(false);
			}
			long hintColor = ChartColors.textSecondary();
			long hintSize = ChartSupport.sp(12);
			TextLabels.text("Use the same account as the official Litter-Robot app. Your password goes straight to its login server and is never stored; only a login token is kept on this phone.",
					Paddings.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13), hintColor, hintSize, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0,
					null, composer, 24630, 0, 261096);
			long linkColor = ChartColors.textSecondary();
			long linkSize = ChartSupport.sp(13);
			ModifierChain linkModifier = Paddings.padding(base, 0.0f, 20.0f, 0.0f, 0.0f, 13);
			boolean activityChanged = composer.changedInstance(activity);
			Object onForgot = composer.rememberedValue();
			// Keyed on the activity that ActivityLinks captures; selector 21 serves the reset
			// link.
			if (activityChanged || onForgot == empty) {
				onForgot = new ActivityLinks(activity, (byte) 21);
				composer.updateRememberedValue(onForgot);
			}
			TextLabels.text("Forgot password?", TextFieldCore.clickable(linkModifier, false, null, (ClickCallback) onForgot, 15), linkColor,
					linkSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.updateBlock = new NavScreenRestart(navigator, changedFlags, (byte) 15);
		}
	}

	/**
	 * Mode-choice screen: a scrolling column with the logo, a title, one card per connection mode,
	 * an information link and a note. The cards differ only in their texts and the local flag;
	 * choosing one is handled by ModeSelectActions inside connectionModeCard.
	 */
	public static final void connectionModeScreen(Navigator navigator, Composer composer, int changedFlags) {
		composer.startRestartGroup(-695143491);
		int dirty = changedFlags | (composer.changedInstance(navigator) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
			ModifierChain screenModifier = Paddings.paddingSymmetric(AbstractValueDecoder.verticalScroll(
					Assertions.safeDrawingPadding(Modifiers.fillMaxSize), AbstractValueDecoder.rememberScrollState(composer)), 24.0f, 32.0f);
			HorizontalAlign alignment = ComposeTheme.centerHorizontally;
			ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.top, alignment, composer, 48);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierChain materialized = rememberedModifierKeyed(composer, screenModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			UiComponents.appLogoDp(72.0f, null, composer, 6, 2);
			ColorSet palette = ChartColors.palette;
			long titleColor = ChartColors.textPrimary();
			long titleSize = ChartSupport.sp(24);
			FontWeights titleWeight = FontWeights.titleWeight;
			Modifier base = Modifier.EMPTY;
			TextLabels.text("How do you connect?", Paddings.padding(base, 0.0f, 20.0f, 0.0f, 24.0f, 5), titleColor, titleSize, titleWeight, 0L,
					null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
			// The first card passes local false and the second true; the flag ends up in
			// ModeSelectActions.
			connectionModeCard(navigator, "Whisker cloud", "Default",
					"Sign in with your Litter-Robot account. Works with the Litter-Robot 4 as it comes from the factory.", false, composer, 3510);
			connectionModeCard(navigator, "Local: Home Assistant", "No cloud",
					"For robots running the community ESPHome firmware: Meowstache reads them through your own Home Assistant, on your network. Works with any model the firmware supports.",
					true, composer, 3126);
			long linkColor = ChartColors.accent;
			long linkSize = ChartSupport.sp(13);
			ModifierChain linkModifier = Paddings.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
			boolean activityChanged = composer.changedInstance(activity);
			Object onAbout = composer.rememberedValue();
			if (activityChanged || onAbout == Sentinels.EMPTY_MARKER) {
				onAbout = new ActivityLinks(activity, (byte) 23);
				composer.updateRememberedValue(onAbout);
			}
			TextLabels.text("About the ESPHome firmware", TextFieldCore.clickable(linkModifier, false, null, (ClickCallback) onAbout, 15),
					linkColor, linkSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
			long noteColor = ChartColors.textSecondary();
			long noteSize = ChartSupport.sp(12);
			TextLabels.text("You can switch later from the sign-in screen.", Paddings.padding(base, 0.0f, 24.0f, 0.0f, 0.0f, 13), noteColor,
					noteSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new NavScreenRestart(navigator, changedFlags, (byte) 17);
		}
	}

	/**
	 * Has no restart group of its own: it runs inside the caller's group and reads one remembered
	 * slot per call, so the two calls in connectionModeScreen get separate slots by position. The
	 * card content is a remembered lambda under a fixed key that holds the three texts.
	 */
	public static final void connectionModeCard(Navigator navigator, String title, String badge, String body, boolean local,
			Composer composer, int changedFlags) {
		ModifierChain cardModifier = Paddings.padding(Modifiers.fillMaxWidth(Modifier.EMPTY, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
		boolean navigatorChanged = composer.changedInstance(navigator);
		Object onSelect = composer.rememberedValue();
		// The select action is rebuilt only when the navigator instance changes, so the local flag
		// is fixed for each call position; both call sites pass constants.
		if (navigatorChanged || onSelect == Sentinels.EMPTY_MARKER) {
			onSelect = new ModeSelectActions(local, navigator, (byte) 0);
			composer.updateRememberedValue(onSelect);
		}
		UiComponents.card(cardModifier, 0L, 0.0f, (ClickCallback) onSelect,
				ComposableLambdas.rememberLambda(-1673605481, new ModeCardContent(title, badge, body, (byte) 0), composer), composer, 24582, 6);
	}

	/**
	 * Root composable. It shows splashScreen while the remembered splash flag is true, and a
	 * navigation host once the flag turns false. The flag starts true and is handed to
	 * SplashEffects, launched once under the Unit key. After the splash, the navigator is restored
	 * or created through rememberSaveable, the system bars are styled, and the start route is
	 * chosen from stored preferences.
	 */
	public static final void appRoot(int changedFlags, Composer composer) {
		composer.startRestartGroup(180598838);
		if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
			Object rememberedSplash = composer.rememberedValue();
			Object empty = Sentinels.EMPTY_MARKER;
			if (rememberedSplash == empty) {
				rememberedSplash = StateHelpers.mutableStateOf(Boolean.TRUE);
				composer.updateRememberedValue(rememberedSplash);
			}
			State splashState = (MutableState) rememberedSplash;
			Object splashEffect = composer.rememberedValue();
			if (splashEffect == empty) {
				splashEffect = new SplashEffects(splashState, null, (byte) 1);
				composer.updateRememberedValue(splashEffect);
			}
			// Keyed on UnitValue.INSTANCE, which never changes, so the effect starts once when
			// this group enters the composition.
			CoroutineUtils.launchedEffect((BinaryFunction) splashEffect, composer, UnitValue.INSTANCE);
			FillModifier fill = Modifiers.fillMaxSize;
			ColorSet palette = ChartColors.palette;
			ModifierChain rootModifier = CoroutineUtils.background(fill, ChartColors.background(), Paddings.rectangleShape);
			BoxPolicy policy = BoxLayouts.boxPolicy(ComposeTheme.topStart, false);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierChain materialized = rememberedModifierKeyed(composer, rootModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			if ((Boolean) splashState.getValue()) {
				composer.startReplaceGroup(-1403865288);
				splashScreen(0, composer);
			} else {
				composer.startReplaceGroup(-570078891);
				// rememberSaveable gets an empty input array, so no input change resets it. The
				// saver pairs SaveLambdas with a restore function that captures the context. The
				// factory, rebuilt when the context changes, creates the navigator when nothing
				// was restored.
				SavedStateEntry[] entries = new SavedStateEntry[0];
				Context context = (Context) composer.consume(ConfigKey.LOCAL_CONTEXT);
				Object[] inputs = Arrays.copyOf(entries, 0);
				SaveLambdas save = new SaveLambdas((byte) 9);
				CapturingLambdas restore = new CapturingLambdas(context, (byte) 15);
				Saver saver = new Saver(save, restore, (byte) 14);
				boolean contextChanged = composer.changedInstance(context);
				Object factory = composer.rememberedValue();
				if (contextChanged || factory == empty) {
					factory = new NavFactories(context, (byte) 28);
					composer.updateRememberedValue(factory);
				}
				Navigator navigator = (Navigator) Saveables.rememberSaveable(inputs, saver, (ClickCallback) factory, composer, 0);
				UiComponents.systemBarsEffect(0, composer);
				AppSettings settings = AppSettings.INSTANCE;
				PrefsStore prefs = AppSettings.prefs;
				// AppSettings.prefs must be initialized before the first composition after the
				// splash; a null value throws through throwUninitialized.
				if (prefs == null) {
					AbstractValueDecoder.throwUninitialized("prefs");
					throw null;
				}
				SharedPreferences preferences = prefs.preferences;
				// Pick the start destination from what the user has already seen.
				String startRoute = "intro";
				// Three cases. Intro flag false and no stored mode gives "mode"; intro flag false
				// with a stored mode gives "intro"; intro flag true gives "main" when logged in,
				// else "welcome". Preferences with neither entry therefore start on "mode".
				if (!preferences.getBoolean("intro", false)) {
					PrefsStore modePrefs = AppSettings.prefs;
					if (modePrefs == null) {
						AbstractValueDecoder.throwUninitialized("prefs");
						throw null;
					}
					if (modePrefs.getString("mode") == null) {
						startRoute = "mode";
					}
				} else {
					startRoute = AppSettings.isLoggedIn() ? "main" : "welcome";
				}
				boolean navigatorChanged = composer.changedInstance(navigator);
				Object graphBuilder = composer.rememberedValue();
				// The graph builder is keyed on the navigator instance, so a restored or recreated
				// navigator gets a graph built for it.
				if (navigatorChanged || graphBuilder == empty) {
					graphBuilder = new DispatchFunction(navigator, (byte) 9);
					composer.updateRememberedValue(graphBuilder);
				}
				Spacer.navHost(navigator, startRoute, null, null, null, null, null, null, null, null, (DbOperation) graphBuilder, composer, 0);
			}
			// end(false) closes whichever replace group the branch opened, and end(true) closes
			// the root box node.
			composer.end(false);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RootRestart(changedFlags, (byte) 0);
		}
	}

	/**
	 * Full-screen box that centers appHeader with its default 120 logo; the only parameter is the
	 * flag word.
	 */
	public static final void splashScreen(int changedFlags, Composer composer) {
		composer.startRestartGroup(-1572250821);
		if (composer.shouldExecute(changedFlags & 1, changedFlags != 0)) {
			FillModifier fill = Modifiers.fillMaxSize;
			BoxPolicy policy = BoxLayouts.boxPolicy(ComposeTheme.center, false);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierChain materialized = rememberedModifierKeyed(composer, fill);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			appHeader(0, composer, 0, 1);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new RootRestart(changedFlags, (byte) 1);
		}
	}

	/**
	 * Landing screen for signed-out users. Equal weighted spacers above and below the header
	 * center it in the free height. Below it come mode-dependent buttons, a demo button with a
	 * mode-specific note, and a link that switches mode. Local mode offers one connect button;
	 * cloud mode offers Register and Login.
	 */
	public static final void welcomeScreen(Navigator navigator, Composer composer, int changedFlags) {
		composer.startRestartGroup(2025277275);
		int dirty = changedFlags | (composer.changedInstance(navigator) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			MainActivity activity = (MainActivity) composer.consume(LocalActivity.current);
			ModifierChain screenModifier = Paddings.paddingHorizontal(Assertions.safeDrawingPadding(Modifiers.fillMaxSize), 48.0f, 0.0f, 2);
			HorizontalAlign alignment = ComposeTheme.centerHorizontally;
			ColumnPolicy policy = ColumnLayouts.columnPolicy(Arrangements.center, alignment, composer, 54);
			int hashCode = Long.hashCode(composer.compositeKeyHash);
			CompositionLocalMap localMap = composer.currentCompositionLocalMap();
			ModifierChain materialized = rememberedModifierKeyed(composer, screenModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode();
			} else {
				composer.useNode();
			}
			ChartSupport.updateNode(ComposeTheme.setMeasurePolicy, composer, policy);
			ChartSupport.updateNode(ComposeTheme.setLocalMap, composer, localMap);
			Integer integer = hashCode;
			ChartSupport.updateNode(ComposeTheme.setCompositeKeyHash, composer, integer);
			ChartSupport.finishNodeSetup(composer);
			ChartSupport.updateNode(ComposeTheme.setModifier, composer, materialized);
			// Both spacers have weight 1 with fill, so they split the leftover height equally and
			// the header sits midway between the top and the buttons.
			Spacer.space(composer, new WeightModifier(1.0f, true));
			appHeader(0, composer, 0, 1);
			Spacer.space(composer, new WeightModifier(1.0f, true));
			AppSettings settings = AppSettings.INSTANCE;
			// The mode is read here for the button block and read again below for the note and
			// link texts, each time during composition.
			boolean localMode = AppSettings.isLocalMode();
			Object empty = Sentinels.EMPTY_MARKER;
			Modifier base = Modifier.EMPTY;
			// The two branches use different group keys, so switching mode replaces the button
			// block's slots instead of reusing the other branch's.
			if (localMode) {
				composer.startReplaceGroup(216531735);
				boolean navigatorChanged = composer.changedInstance(navigator);
				Object onConnect = composer.rememberedValue();
				if (navigatorChanged || onConnect == empty) {
					onConnect = new NavigateActions(navigator, (byte) 13);
					composer.updateRememberedValue(onConnect);
				}
				UiComponents.primaryButton("Connect Home Assistant", (ClickCallback) onConnect, Modifiers.fillMaxWidth(base, 1.0f), true, false,
						null, composer, 3462, 48);
				Spacer.space(composer, Modifiers.height(base, 60.0f));
				composer.end(false);
			} else {
				composer.startReplaceGroup(216706637);
				boolean activityChanged = composer.changedInstance(activity);
				Object onRegister = composer.rememberedValue();
				// Register goes through ActivityLinks and is keyed on the activity, while the
				// other actions on this screen navigate and are keyed on the navigator.
				if (activityChanged || onRegister == empty) {
					onRegister = new ActivityLinks(activity, (byte) 22);
					composer.updateRememberedValue(onRegister);
				}
				UiComponents.primaryButton("Register", (ClickCallback) onRegister, Modifiers.fillMaxWidth(base, 1.0f), true, false, null, composer,
						3462, 48);
				Spacer.space(composer, Modifiers.height(base, 18.0f));
				boolean navigatorChanged = composer.changedInstance(navigator);
				Object onLogin = composer.rememberedValue();
				if (navigatorChanged || onLogin == empty) {
					onLogin = new NavigateActions(navigator, (byte) 14);
					composer.updateRememberedValue(onLogin);
				}
				UiComponents.primaryButton("Login", (ClickCallback) onLogin, Modifiers.fillMaxWidth(base, 1.0f), false, false, null, composer, 390,
						56);
				Spacer.space(composer, Modifiers.height(base, 60.0f));
				composer.end(false);
			}
			boolean navigatorChanged = composer.changedInstance(navigator);
			Object onDemo = composer.rememberedValue();
			if (navigatorChanged || onDemo == empty) {
				onDemo = new NavigateActions(navigator, (byte) 15);
				composer.updateRememberedValue(onDemo);
			}
			// The demo button appears in both modes; its action uses selector 15.
			UiComponents.primaryButton("Try the demo", (ClickCallback) onDemo, Modifiers.fillMaxWidth(base, 1.0f), false, false, null, composer, 390,
					56);
			String demoNote = AppSettings.isLocalMode()
					? "No Home Assistant needed: two made-up robots on the ESPHome firmware, with cats and a year of history."
					: "No account needed: a made-up robot and cats with a year of history.";
			ColorSet palette = ChartColors.palette;
			long noteColor = ChartColors.textSecondary();
			long noteSize = ChartSupport.sp(12);
			TextLabels.text(demoNote, Paddings.padding(base, 0.0f, 10.0f, 0.0f, 0.0f, 13), noteColor, noteSize, null, 0L, new TextAlignValue(3),
					0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
			String switchLabel = AppSettings.isLocalMode() ? "Use the Whisker cloud instead" : "Robot on the ESPHome firmware? Connect locally";
			long switchColor = ChartColors.accent;
			long switchSize = ChartSupport.sp(13);
			ModifierChain switchModifier = Paddings.padding(base, 0.0f, 28.0f, 0.0f, 0.0f, 13);
			boolean switchNavigatorChanged = composer.changedInstance(navigator);
			Object onSwitch = composer.rememberedValue();
			if (switchNavigatorChanged || onSwitch == empty) {
				onSwitch = new NavigateActions(navigator, (byte) 16);
				composer.updateRememberedValue(onSwitch);
			}
			TextLabels.text(switchLabel, TextFieldCore.clickable(switchModifier, false, null, (ClickCallback) onSwitch, 15), switchColor,
					switchSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
			Spacer.space(composer, Modifiers.height(base, 40.0f));
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		RecomposeScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateBlock = new NavScreenRestart(navigator, changedFlags, (byte) 16);
		}
	}

	/**
	 * Missing arguments never come back as null: a null bundle and an absent key both give an
	 * empty string.
	 */
	public static final String getStringArgument(BackStackEntry entry, String key) {
		BaseBundle bundle = entry.arguments();
		String value = null;
		if (bundle != null) {
			value = bundle.getString(key);
		}
		if (value == null) {
			value = "";
		}
		return value;
	}

	public static ArrayList newArrayList(Object... elements) {
		if (elements.length == 0) {
			return new ArrayList();
		}
		return new ArrayList(new ArrayCollectionView(elements, true));
	}

	/**
	 * Returns a non-null composition; otherwise it reports "Inconsistent composition" through
	 * ComposeErrors.composeError and then calls Unreachable.unreachable.
	 */
	public static final CompositionRef checkComposition(CompositionRef composition) {
		if (composition == null) {
			composition = null;
		}
		if (composition != null) {
			return composition;
		}
		ComposeErrors.composeError("Inconsistent composition");
		Unreachable.unreachable();
		return null;
	}

	/**
	 * Binary search over the whole list, which must be sorted ascending by compareNullable. It
	 * returns the index of a match, or -(insertion point + 1) when the element is absent. In [1,
	 * 3, 5], searching 3 gives 1, and searching 4 moves low to 2 and returns -3. With duplicates
	 * any matching index may be returned, and an empty list gives -1.
	 */
	public static int binarySearch(List list, Comparable element) {
		int toIndex = list.size();
		int size = list.size();
		int low = 0;
		if (toIndex >= 0) {
			if (toIndex <= size) {
				int high = toIndex - 1;
				while (low <= high) {
					// Parsed as (low + high) >>> 1; the unsigned shift keeps the midpoint correct
					// even if the sum exceeds Integer.MAX_VALUE.
					int mid = low + high >>> 1;
					int comparison = DrawUtils.compareNullable((Comparable) list.get(mid), element);
					if (comparison < 0) {
						low = mid + 1;
						continue;
					}
					if (comparison <= 0) {
						return mid;
					}
					high = mid - 1;
				}
				return -(low + 1);
			}
			CoroutineErrors.raiseIndex(Objects2.format5("toIndex (", toIndex, ") is greater than size (", size, ")."));
			return 0;
		}
		CoroutineErrors.raiseArgument(Objects2.format3(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
		return 0;
	}

	/**
	 * Applies a buffer to a flow. capacity may be non-negative, -2 (BUFFERED) or -1 (CONFLATED).
	 * -1 becomes a zero-size buffer that drops the oldest value; every other accepted value keeps
	 * SUSPEND and passes through as the size. Fusible flows fold the buffer into themselves, and
	 * others are wrapped in a BufferedFlow with an empty context. For example, capacity 64 gives a
	 * suspending buffer of 64, while -3 raises the error below.
	 */
	public static FlowSource withBuffer(FlowSource flow, int capacity) {
		if (capacity >= 0 || capacity == -2 || capacity == -1) {
			int bufferSize = 0;
			OverflowPolicy policy = OverflowPolicy.SUSPEND;
			if (capacity == -1) {
				policy = OverflowPolicy.DROP_OLDEST;
				bufferSize = 0;
			} else {
				bufferSize = capacity;
			}
			EmptyContext emptyContext = EmptyContext.INSTANCE;
			if (flow instanceof FusibleFlow) {
				return ((FusibleFlow) flow).fuse(emptyContext, bufferSize, policy);
			}
			return new BufferedFlow(flow, emptyContext, bufferSize, policy);
		}
		CoroutineErrors.raise(Objects2.concatInt("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
		return null;
	}

	/**
	 * Seals the builder: checkMutable runs first, then the builder is marked read-only. A
	 * non-empty builder is returned itself, while an empty one is swapped for the shared
	 * BuildingList.EMPTY.
	 */
	public static BuildingList finishList(BuildingList builder) {
		builder.checkMutable();
		builder.readOnly = true;
		if (builder.length > 0) {
			return builder;
		}
		return BuildingList.EMPTY;
	}

	/**
	 * Builds a prefix tree of entries keyed by characters; weightOf gives each entry's length and
	 * charAt its character at a depth. It first scans for the heaviest entry, where only a
	 * strictly greater weight replaces the current one, and fails with an error when the list is
	 * empty. It then rejects any entry of weight 0. The result is a root node with the null
	 * character, no terminal entries and the children from buildCharNodes at depth 0.
	 */
	public static CharNode buildCharTree(List entries, DbOperation weightOf, BinaryFunction charAt) {
		Iterator iterator = entries.iterator();
		Object heaviest;
		if (!iterator.hasNext()) {
			heaviest = null;
		} else {
			heaviest = iterator.next();
			if (iterator.hasNext()) {
				Comparable heaviestWeight = (Comparable) weightOf.perform(heaviest);
				do {
					Object candidate = iterator.next();
					Comparable candidateWeight = (Comparable) weightOf.perform(candidate);
					if (heaviestWeight.compareTo(candidateWeight) < 0) {
						heaviest = candidate;
						heaviestWeight = candidateWeight;
					}
				} while (iterator.hasNext());
			}
		}
		if (heaviest != null) {
			((Number) weightOf.perform(heaviest)).intValue();
			if (!entries.isEmpty()) {
				Iterator entryIterator = entries.iterator();
				while (entryIterator.hasNext()) {
					if (((Number) weightOf.perform(entryIterator.next())).intValue() == 0) {
						CoroutineErrors.raiseArgument("There should be no empty entries");
						return null;
					}
				}
			}
			ArrayList children = new ArrayList<>();
			buildCharNodes(children, entries, 0, weightOf, charAt);
			children.trimToSize();
			Object marker = EmptyValue.marker;
			List emptyList = DefaultValue.INSTANCE;
			return new CharNode('\0', emptyList, children);
		}
		ErrorHelpers.raiseState("Unable to build char tree from an empty list");
		return null;
	}

	/**
	 * Groups entries by their character at depth, keeping first-seen order through the
	 * LinkedHashMap, and adds one node per group. Within a group, entries longer than depth + 1 go
	 * down as children, and entries of exactly depth + 1 end at this node. Example with weight
	 * equal to length: "at", "an" and "a" at depth 0 form group 'a', with "a" terminal and the
	 * other two passed on; depth 1 then makes a 't' node and an 'n' node, each ending one entry.
	 */
	public static void buildCharNodes(ArrayList nodes, List entries, int depth, DbOperation weightOf, BinaryFunction charAt) {
		LinkedHashMap groups = new LinkedHashMap<>();
		for (Object entry : entries) {
			Character key = (Character) charAt.apply(entry, depth);
			Object group = groups.get(key);
			if (group == null) {
				group = new ArrayList<>();
				groups.put(key, group);
			}
			((List) group).add(entry);
		}
		for (Map.Entry groupEntry : (Set<Map.Entry>) groups.entrySet()) {
			char letter = (Character) groupEntry.getKey();
			Iterable group = (List) groupEntry.getValue();
			int nextDepth = depth + 1;
			ArrayList children = new ArrayList<>();
			ArrayList longer = new ArrayList<>();
			for (Object entry : group) {
				// Entries handed down always have a weight above the next depth, so charAt is only
				// asked for positions below an entry's weight.
				if (((Number) weightOf.perform(entry)).intValue() > nextDepth) {
					longer.add(entry);
				}
			}
			buildCharNodes(children, longer, nextDepth, weightOf, charAt);
			// trimToSize drops spare capacity, since each node keeps its child list after
			// building.
			children.trimToSize();
			ArrayList terminal = new ArrayList<>();
			for (Object entry : group) {
				if (((Number) weightOf.perform(entry)).intValue() == nextDepth) {
					terminal.add(entry);
				}
			}
			nodes.add(new CharNode(letter, terminal, children));
		}
	}

	/**
	 * Valid radixes are 2 through 36 inclusive, the same range Character accepts; 1 or 37 throws
	 * IllegalArgumentException naming that range.
	 */
	public static void checkRadix(int radix) {
		if (2 > radix || radix >= 37) {
			throw new IllegalArgumentException(Objects2.builderOf(radix, "radix ", " was not in valid range ").append(new IntStepRange(2, 36, 1))
					.toString());
		}
	}

	public static ModifierChain withContentElement(ModifierChain modifier, ContentBlock block) {
		return modifier.then(new ContentElement(block));
	}

	public static final ModifierChain withStateElement(ModifierChain modifier, StateSource source) {
		return modifier.then(new StateElement(source));
	}

	/**
	 * Finds an emoji font provider and wraps it in a config. Providers answering the
	 * LOAD_EMOJI_FONT action are scanned in query order, and the first one from a system app is
	 * picked. That package's signatures, converted to byte arrays, form the single certificate set
	 * of the font request. No matching provider, or a package lookup that fails with
	 * NameNotFoundException, gives null.
	 */
	public static EmojiFontConfig createEmojiFontConfig(Context context) {
		// SDK 28 and above use the newer signature reader; older devices use the base one.
		SignatureReader signatureReader = Build.VERSION.SDK_INT >= 28 ? new SignatureReaderApi28((byte) 18) : new SignatureReader((byte) 18);
		PackageManager packageManager = context.getPackageManager();
		StateUtils.requireNonNull(packageManager, "Package manager required to locate emoji font provider");
		Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
		int index = 0;
		Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
		EmojiFontConfig noConfig;
		ProviderInfo info;
		while (true) {
			boolean hasNext = iterator.hasNext();
			noConfig = null;
			if (!hasNext) {
				info = null;
				break;
			}
			info = iterator.next().providerInfo;
			if (info == null) {
				// Results without provider info are skipped rather than ending the scan.
				continue;
			}
			ApplicationInfo applicationInfo = info.applicationInfo;
			// Only a system provider is trusted to supply the font.
			if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
				break;
			}
		}
		FontRequestSpec request;
		if (info != null) {
			try {
				String authority = info.authority;
				String packageName = info.packageName;
				Signature[] signatures = signatureReader.getSignatures(packageManager, packageName);
				ArrayList certificates = new ArrayList<>();
				int length = signatures.length;
				for (; index < length; index++) {
					certificates.add(signatures[index].toByteArray());
				}
				// All signatures form one certificate set, wrapped as a one-element list.
				List certificateSets = Collections.singletonList(certificates);
				request = new FontRequestSpec(authority, packageName, "emojicompat-emoji-font", certificateSets, null, null);
			} catch (PackageManager.NameNotFoundException e) {
				// The failure is logged through Log.wtf under the emoji2 tag, and the method goes
				// on to return a null config.
				Log.wtf("emoji2.text.DefaultEmojiConfig", e);
				request = null;
			}
		} else {
			request = null;
		}
		return request != null ? new EmojiFontConfig(new FontLoader(context, request)) : noConfig;
	}

	/**
	 * Fresh mutable builder with initial capacity 10; finishList seals it.
	 */
	public static BuildingList newBuilderList() {
		return new BuildingList(10);
	}

	/**
	 * Assembles the WorkManager runtime: a task executor with a main-thread handler and a serial
	 * background executor, the WorkManager Room database, constraint trackers, a work processor
	 * and two schedulers. The database is built, checked and instantiated step by step. The steps
	 * run in order because later ones read what earlier ones set, such as the executors copied
	 * into the database settings. Any throwable is rethrown unchanged.
	 */
	public static final WorkRuntime createWorkManager(Context context, WorkConfig config) {
		try {
			Executor executor = (Executor) config.executor;
			// The holder's fields end up as serial executor, dispatcher, scope, main-thread
			// handler and main-thread poster. The same holder is later passed to the trackers,
			// processor and schedulers.
			ComponentHolder taskExecutor = new ComponentHolder();
			Looper mainLooper = Looper.getMainLooper();
			taskExecutor.fourth = new Handler(mainLooper);
			taskExecutor.fifth = new MainThreadPoster(taskExecutor, (byte) 1);
			// The serial executor wraps the configured executor and is reused below as the
			// database's query executor.
			SequentialExecutor serialExecutor = new SequentialExecutor(executor);
			taskExecutor.first = serialExecutor;
			CoroutineDispatcher dispatcher = asCoroutineDispatcher(serialExecutor);
			taskExecutor.second = dispatcher;
			asCoroutineDispatcher(new SequentialExecutor(executor));
			taskExecutor.third = Logger.createScope(dispatcher);
			Context applicationContext = context.getApplicationContext();
			SequentialExecutor queryExecutor = (SequentialExecutor) taskExecutor.first;
			Object clock = config.clock;
			DatabaseBuilder builder;
			// A resource boolean picks an unnamed, in-memory database that allows main-thread
			// queries. Otherwise the database is file-backed under the name androidx.work.workdb,
			// with its own helper factory.
			if (context.getResources().getBoolean(2130903043)) {
				builder = new DatabaseBuilder(applicationContext, null);
				builder.allowMainThreadQueries = true;
			} else {
				if (StringUtils.isBlank("androidx.work.workdb")) {
					CoroutineErrors.raiseArgument("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
					return null;
				}
				builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
				builder.helperFactory = new SupportHelperFactory(applicationContext, (byte) 22);
			}
			builder.queryExecutor = queryExecutor;
			CleanupCallback cleanupCallback = new CleanupCallback();
			ArrayList callbacks = builder.callbacks;
			callbacks.add(cleanupCallback);
			// Migrations are registered in version order; some are built with the application
			// context, the others are shared static instances.
			builder.addMigration(WorkMigrations.from1To2);
			builder.addMigration(new ContextMigration(applicationContext, 2, 3));
			builder.addMigration(WorkMigrations.from3To4);
			builder.addMigration(WorkMigrations.from4To5);
			builder.addMigration(new ContextMigration(applicationContext, 5, 6));
			builder.addMigration(WorkMigrations.from6To7);
			builder.addMigration(WorkMigrations.from7To8);
			builder.addMigration(WorkMigrations.from8To9);
			builder.addMigration(new ContextMigration(applicationContext));
			builder.addMigration(new ContextMigration(applicationContext, 10, 11));
			builder.addMigration(WorkMigrations.from11To12);
			builder.addMigration(WorkMigrations.from12To13);
			builder.addMigration(WorkMigrations.laterMigration);
			builder.addMigration(WorkMigrations.finalStaticMigration);
			builder.addMigration(new ContextMigration(applicationContext, 21, 22));
			// No migration is required, destructive downgrade is allowed and dropping all tables
			// is enabled, so a missing migration path recreates the tables rather than failing.
			builder.requireMigration = false;
			builder.allowDestructiveDowngrade = true;
			builder.dropAllTables = true;
			Executor configuredQuery = builder.queryExecutor;
			Executor configuredTransaction = builder.transactionExecutor;
			// Missing executors fill each other in: if both are null, the shared IO executor
			// serves both, and if one is null it copies the other. The query executor was just set
			// to the serial executor, so the transaction executor becomes that same executor
			// unless the builder already had one.
			if (configuredQuery == null) {
				if (configuredTransaction == null) {
					builder.queryExecutor = builder.transactionExecutor = ArchExecutors.ioExecutor;
				} else {
					builder.queryExecutor = configuredTransaction;
				}
			} else if (configuredTransaction == null) {
				builder.transactionExecutor = configuredQuery;
			}
			LinkedHashSet notRequiredFrom = builder.migrationsNotRequiredFrom;
			boolean noExclusions = notRequiredFrom.isEmpty();
			LinkedHashSet startEndVersions = builder.migrationStartAndEndVersions;
			// A version listed as not requiring migration may not also start or end a supplied
			// migration; the first such version raises an inconsistency error.
			if (!noExclusions) {
				Iterator iterator = notRequiredFrom.iterator();
				while (iterator.hasNext()) {
					int version = ((Number) iterator.next()).intValue();
					if (startEndVersions.contains(version)) {
						CoroutineErrors.raise(Objects2.concatInt("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
								version));
						return null;
					}
				}
			}
			OpenHelperFactory configuredFactory = builder.helperFactory;
			OpenHelperFactory helperFactory = configuredFactory == null ? new EmptyValue((byte) 27) : configuredFactory;
			boolean allowMainThreadQueries = builder.allowMainThreadQueries;
			Context builderContext = builder.context;
			Object systemService = builderContext.getSystemService("activity");
			ActivityManager manager;
			if (systemService instanceof ActivityManager) {
				manager = (ActivityManager) systemService;
			} else {
				manager = null;
			}
			JournalMode walMode = JournalMode.WRITE_AHEAD_LOGGING;
			// Write-ahead logging is chosen when the ActivityManager is available and the device
			// is not low-RAM; otherwise TRUNCATE. The choice is applied to the open helper further
			// down.
			JournalMode journalMode = manager != null && !manager.isLowRamDevice() ? walMode : JournalMode.TRUNCATE;
			Executor finalQuery = builder.queryExecutor;
			if (finalQuery != null) {
				Executor finalTransaction = builder.transactionExecutor;
				if (finalTransaction != null) {
					boolean requireMigration = builder.requireMigration;
					boolean allowDestructiveDowngrade = builder.allowDestructiveDowngrade;
					ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
					boolean dropAllTables = builder.dropAllTables;
					String name = builder.name;
					MigrationContainer migrationContainer = builder.migrationContainer;
					ArrayList typeConverters = builder.typeConverters;
					DatabaseSettings settings = new DatabaseSettings(builderContext, name, helperFactory, migrationContainer, callbacks,
							allowMainThreadQueries, journalMode, finalQuery, finalTransaction, requireMigration, allowDestructiveDowngrade,
							startEndVersions, typeConverters, autoMigrationSpecs, dropAllTables);
					Class databaseClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(builder.databaseClass);
					Package classPackage = databaseClass.getPackage();
					String packageName;
					if (classPackage == null || (packageName = classPackage.getName()) == null) {
						packageName = "";
					}
					// Room looks up the generated <Name>_Impl class next to the database class.
					String canonicalName = databaseClass.getCanonicalName();
					// For example, WorkDatabase in package androidx.work.impl gives simplePath
					// WorkDatabase, so androidx.work.impl.WorkDatabase_Impl is loaded. A nested
					// class Outer.Db in package p becomes p.Outer_Db_Impl, with the dot replaced
					// by an underscore.
					String simplePath = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
							.replace('.', '_');
					String implName = simplePath.concat("_Impl");
					Object instance;
					try {
						Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true,
								databaseClass.getClassLoader());
						// The generated class needs an accessible no-argument constructor. The
						// three caught failure kinds are rethrown as RuntimeException with a
						// message naming the database class.
						instance = implClass.getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
					} catch (ClassNotFoundException e) {
						String message = "Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + implName
								+ " does not exist. Is Room annotation processor correctly configured?";
						throw new RuntimeException(message, e);
					} catch (IllegalAccessException e) {
						String message = "Cannot access the constructor " + databaseClass.getCanonicalName();
						throw new RuntimeException(message, e);
					} catch (InstantiationException e) {
						String message = "Failed to create an instance of " + databaseClass.getCanonicalName();
						throw new RuntimeException(message, e);
					}
					RoomDatabaseBase database = (RoomDatabaseBase) instance;
					database.configured = true;
					OpenDelegate delegate;
					// A database without an open delegate signals MissingImplementation, which is
					// caught here and leads to the fallback path at the end of this block.
					try {
						delegate = database.openDelegate();
					} catch (MissingImplementation e) {
						delegate = null;
					}
					Executor transactionExecutor = settings.transactionExecutor;
					Executor settingsQueryExecutor = settings.queryExecutor;
					ArrayList settingsCallbacks = settings.callbacks;
					if (delegate != null) {
						// The connection manager's fields hold the settings, the open delegate and
						// the callbacks; fourth receives the driver pool built just below.
						ComponentHolder connectionManager = new ComponentHolder();
						connectionManager.first = settings;
						connectionManager.second = delegate;
						connectionManager.third = settingsCallbacks;
						OpenHelperFactory factory = settings.helperFactory;
						if (factory == null) {
							CoroutineErrors.raiseArgument("SQLiteManager was constructed with both null driver and open helper factory!");
							throw null;
						}
						int version = delegate.version;
						DelegateCallback delegateCallback = new DelegateCallback(connectionManager, version);
						Context databaseContext = settings.context;
						String databaseName = settings.name;
						// The helper is configured with the database context and name and a
						// callback that carries the delegate's schema version.
						HelperConfig helperConfig = new HelperConfig(databaseContext, databaseName, delegateCallback, false, false);
						HelperDriver driver = new HelperDriver(factory.create(helperConfig));
						connectionManager.fourth = new DriverPool(driver);
						// WAL is enabled on the open helper exactly when the chosen journal mode
						// is WRITE_AHEAD_LOGGING; a null helper skips this step.
						boolean walEnabled = settings.journalMode == walMode;
						OpenHelper openHelper = connectionManager.openHelper();
						if (openHelper != null) {
							openHelper.setWriteAheadLoggingEnabled(walEnabled);
						}
						database.connectionManager = connectionManager;
						database.invalidationTracker = database.createInvalidationTracker();
						LinkedHashMap specMap = new LinkedHashMap<>();
						// Each auto-migration spec the database requires must match a provided
						// spec by class. Provided specs are searched from the last one backwards,
						// so a later registration wins, and a missing match fails with the
						// required-spec message. Provided specs that no requirement claimed are
						// then rejected as unexpected.
						Set requiredSpecs = database.requiredAutoMigrationSpecs();
						int specCount = requiredSpecs.size();
						boolean[] usedSpecs = new boolean[specCount];
						Iterator specIterator = requiredSpecs.iterator();
						List providedSpecs;
						while (true) {
							boolean hasNext = specIterator.hasNext();
							providedSpecs = settings.autoMigrationSpecs;
							if (!hasNext) {
								break;
							}
							ClassKey specClass = (ClassKey) specIterator.next();
							int candidate = providedSpecs.size() - 1;
							int found;
							search: {
								if (candidate >= 0) {
									do {
										found = candidate;
										candidate = found - 1;
										if (specClass.isInstance(providedSpecs.get(found))) {
											usedSpecs[found] = true;
											break search;
										}
									} while (candidate >= 0);
								}
								found = -1;
							}
							if (found < 0) {
								TextTransform.failMissing("A required auto migration spec (", specClass.qualifiedName(),
										") is missing in the database configuration.");
								return null;
							}
							specMap.put(specClass, providedSpecs.get(found));
						}
						int specIndex = providedSpecs.size() - 1;
						if (specIndex >= 0) {
							while (true) {
								int next = specIndex - 1;
								if (specIndex < specCount && usedSpecs[specIndex]) {
									if (next >= 0) {
										specIndex = next;
										continue;
									}
									break;
								}
								CoroutineErrors.raiseArgument("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
								return null;
							}
						}
						// Generated auto migrations are added only where the container has no
						// migration with the same start and end version, so an explicitly supplied
						// migration takes precedence.
						for (SchemaMigration migration : (List<SchemaMigration>) database.createAutoMigrations(specMap)) {
							int startVersion = migration.startVersion;
							int endVersion = migration.endVersion;
							MigrationContainer container = settings.migrationContainer;
							LinkedHashMap migrations = container.migrations;
							boolean containsKey;
							if (migrations.containsKey((int) startVersion)) {
								Map targets = (Map) migrations.get((int) startVersion);
								if (targets == null) {
									targets = EmptyMapValue.INSTANCE;
								}
								containsKey = targets.containsKey((int) endVersion);
							} else {
								containsKey = false;
							}
							if (!containsKey) {
								container.addMigration(migration);
							}
						}
						// Type converters follow the same rule as specs. Each converter class an
						// owner requires is matched against the provided converters from the last
						// backwards and recorded in database.typeConverters. A missing one raises
						// an error naming both classes, and any provided converter left unmatched
						// throws IllegalArgumentException.
						LinkedHashMap requiredConverters = database.requiredTypeConverters();
						boolean[] usedConverters = new boolean[requiredConverters.size()];
						Iterator converterIterator = requiredConverters.entrySet().iterator();
						List providedConverters;
						while (true) {
							boolean hasNext = converterIterator.hasNext();
							providedConverters = settings.typeConverters;
							if (!hasNext) {
								break;
							}
							Map.Entry entry = (Map.Entry) converterIterator.next();
							ClassKey ownerClass = (ClassKey) entry.getKey();
							for (ClassKey converterClass : (List<ClassKey>) entry.getValue()) {
								int position = providedConverters.size() - 1;
								match: {
									if (position >= 0) {
										while (true) {
											int next = position - 1;
											if (converterClass.isInstance(providedConverters.get(position))) {
												usedConverters[position] = true;
												break match;
											}
											if (next < 0) {
												break;
											}
											position = next;
										}
									}
									position = -1;
								}
								if (position >= 0) {
									Object converter = providedConverters.get(position);
									database.typeConverters.put(converterClass, converter);
									continue;
								}
								ErrorHelpers.raiseConcat("A required type converter (", converterClass.qualifiedName(), ") for ",
										ownerClass.qualifiedName(), " is missing in the database configuration.");
								return null;
							}
						}
						int converterIndex = providedConverters.size() - 1;
						if (converterIndex >= 0) {
							while (true) {
								int next = converterIndex - 1;
								if (!usedConverters[converterIndex]) {
									String message = "Unexpected type converter " + providedConverters.get(converterIndex)
											+ ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
									throw new IllegalArgumentException(message);
								}
								if (next >= 0) {
									converterIndex = next;
									continue;
								}
								break;
							}
						}
						// The query executor is used directly, while the transaction executor is
						// wrapped in TxExecutor. The database's coroutine scope combines the query
						// dispatcher with a supervisor job, so one failing child does not cancel
						// its siblings.
						database.internalQueryExecutor = settingsQueryExecutor;
						database.internalTransactionExecutor = new TxExecutor(transactionExecutor);
						Executor internalQuery = database.internalQueryExecutor;
						if (internalQuery == null) {
							AbstractValueDecoder.throwUninitialized("internalQueryExecutor");
							throw null;
						}
						ContextElements scopeContext = (database.coroutineScope = Logger.createScope(
								Assertions.combine(asCoroutineDispatcher(internalQuery), Jobs.supervisor()))).context;
						TxExecutor internalTransaction = database.internalTransactionExecutor;
						if (internalTransaction == null) {
							AbstractValueDecoder.throwUninitialized("internalTransactionExecutor");
							throw null;
						}
						scopeContext.plus(asCoroutineDispatcher(internalTransaction));
						database.allowMainThreadQueries = settings.allowMainThreadQueries;
						ComponentHolder manager1 = database.connectionManager;
						if (manager1 == null) {
							AbstractValueDecoder.throwUninitialized("connectionManager");
							throw null;
						}
						// Walks the open-helper delegate chain until it reaches a
						// CopyingOpenHelper, giving null when the chain ends at a helper that does
						// not delegate. The closing helper below is found the same way.
						OpenHelper copyingCandidate = manager1.openHelper();
						foundCopying: {
							notCopying: {
								if (copyingCandidate != null) {
									for (; !(copyingCandidate instanceof CopyingOpenHelper); copyingCandidate = ((DelegatingOpenHelper) copyingCandidate).delegate()) {
										if (!(copyingCandidate instanceof DelegatingOpenHelper)) {
											break notCopying;
										}
									}
									break foundCopying;
								}
							}
							copyingCandidate = null;
						}
						CopyingOpenHelper copyingHelper = (CopyingOpenHelper) copyingCandidate;
						ComponentHolder manager2 = database.connectionManager;
						if (manager2 == null) {
							AbstractValueDecoder.throwUninitialized("connectionManager");
							throw null;
						}
						OpenHelper closingCandidate = manager2.openHelper();
						foundClosing: {
							notClosing: {
								if (closingCandidate != null) {
									for (; !(closingCandidate instanceof ClosingOpenHelper); closingCandidate = ((DelegatingOpenHelper) closingCandidate).delegate()) {
										if (!(closingCandidate instanceof DelegatingOpenHelper)) {
											break notClosing;
										}
									}
									break foundClosing;
								}
							}
							closingCandidate = null;
						}
						ClosingOpenHelper closingHelper = (ClosingOpenHelper) closingCandidate;
						WorkDatabase workDatabase = (WorkDatabase) database;
						Context appContext = context.getApplicationContext();
						Context chargingContext = appContext.getApplicationContext();
						// The battery-charging, battery-not-low and storage-not-low trackers share
						// the task executor. The network tracker is built only below SDK 28 and is
						// null otherwise.
						ConstraintTracker batteryChargingTracker = new ConstraintTracker(chargingContext, taskExecutor, (byte) 0);
						Context batteryContext = appContext.getApplicationContext();
						ConstraintTracker batteryNotLowTracker = new ConstraintTracker(batteryContext, taskExecutor, (byte) 1);
						LegacyNetworkTracker networkTracker;
						if (Build.VERSION.SDK_INT < 28) {
							Context networkContext = appContext.getApplicationContext();
							String networkTag = NetworkTrackerTags.tag;
							networkTracker = new LegacyNetworkTracker(networkContext, taskExecutor);
						} else {
							networkTracker = null;
						}
						Context storageContext = appContext.getApplicationContext();
						ConstraintTracker storageNotLowTracker = new ConstraintTracker(storageContext, taskExecutor, (byte) 2);
						ComponentHolder trackers = new ComponentHolder();
						trackers.first = appContext;
						trackers.second = batteryChargingTracker;
						trackers.third = batteryNotLowTracker;
						trackers.fourth = networkTracker;
						trackers.fifth = storageNotLowTracker;
						// The processor gets the application context, the configuration, the task
						// executor and the new database.
						WorkProcessor processor = new WorkProcessor(context.getApplicationContext(), config, taskExecutor, workDatabase);
						int stateCount = WorkRunner.stateCount;
						BuildingList schedulers = newBuilderList();
						String jobTag = SchedulerTags.systemJobTag;
						JobSchedulerBackend jobScheduler = new JobSchedulerBackend(context, workDatabase, config);
						String togglesTag = PackageToggles.tag;
						PackageManager packageManager = context.getPackageManager();
						// SystemJobService is enabled as a component before the job scheduler is
						// added to the list, and the step is logged under the scheduler tag.
						PackageToggles.setComponentEnabled(packageManager, new ComponentName(context, SystemJobService.class), true,
								ComponentFlags.defaultFlag);
						WorkLog.get().debug(SchedulerTags.systemJobTag, "Created SystemJobScheduler and enabled SystemJobService");
						// Scheduler order is fixed: the system job scheduler first, then the
						// in-process scheduler, which receives the trackers, the processor and a
						// LaunchGuard. The list is sealed before the runtime is built.
						schedulers.add(jobScheduler);
						schedulers.add(new InProcessScheduler(context, config, trackers, processor, new LaunchGuard(processor, taskExecutor),
								taskExecutor));
						BuildingList finishedSchedulers = finishList(schedulers);
						return new WorkRuntime(context.getApplicationContext(), config, taskExecutor, workDatabase, finishedSchedulers, processor,
								trackers);
					}
					// Reached only when the open delegate was missing. A fallback connection
					// manager with a placeholder delegate is built, callbacks matching it are
					// removed from the settings list, and MissingImplementation is thrown, which
					// the outer catch rethrows.
					new GeneralCallbacks(database);
					ComponentHolder fallbackManager = new ComponentHolder();
					fallbackManager.first = settings;
					fallbackManager.second = new DelegateStub(-1, "", "");
					fallbackManager.third = settingsCallbacks;
					CapturingLambdas fallbackCallback = new CapturingLambdas(fallbackManager, (byte) 25);
					CollectionOps.removeIf(settingsCallbacks, new CallbackPredicate(fallbackCallback));
					throw new MissingImplementation(0);
				}
				CoroutineErrors.raiseArgument("Required value was null.");
				return null;
			}
			CoroutineErrors.raiseArgument("Required value was null.");
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without declaring it: the cast to T is unchecked and erased, so
	 * checked exceptions pass through untouched. The RuntimeException return type only lets
	 * callers write throw sneakyThrow(t), so the compiler sees that path end; the method itself
	 * never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/** materialize for a modifier typed as its UiModifier side (the pet cards). */
	public static ModifierChain materialize(Composer composer, UiModifier modifier) {
		// Same cast requirement as materializeModifier: the argument must also be a ModifierChain.
		return materialize(composer, (ModifierChain) modifier);
	}
}
