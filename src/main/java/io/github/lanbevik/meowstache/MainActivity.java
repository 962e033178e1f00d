/*
 * Hosts the app's screen. The constructor registers the permission, export and import launchers.
 * onCreate sets up edge-to-edge system bars, asks for notification permission on API 33 and up,
 * and mounts the composable content. onResume refreshes device state when it is stale and requests
 * the service start. The remaining public methods perform effects that need an Activity: a video
 * player in a dialog whose VideoDialogCoroutine runs in the lifecycle scope, a cached CSV shared
 * through a content URI, a toast, and opening a URL.
 */
package io.github.lanbevik.meowstache;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.RobotInsights;
import unnamed.DeviceStatus;
import unnamed.AbstractValueDecoder;
import unnamed.TimeZones;
import unnamed.Assertions;
import unnamed.PathConfig;
import unnamed.LegendItem;
import unnamed.ComposeHostView;
import unnamed.ActivityHandle;
import unnamed.ViewTreeOwners;
import unnamed.RememberedLambda;
import unnamed.ComposeDefaults;
import unnamed.CoroutineBuilders;
import unnamed.FocusState;
import unnamed.AspectRatio;
import unnamed.ComposeUiHelpers;
import unnamed.LoadControlFactory;
import unnamed.CoroutineErrors;
import unnamed.PlayerBuilder;
import unnamed.ScopeContext;
import unnamed.ScopeJob;
import unnamed.ScopeRegistration;
import unnamed.ErrorLog;
import unnamed.Unreachable;
import unnamed.LaunchedJob;
import unnamed.FileIoCallback;
import unnamed.ActivityContent;
import unnamed.ServiceStarter;
import unnamed.DialogCallback;
import unnamed.StringFormatter;
import unnamed.Texts;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeView;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl28;
import unnamed.EdgeToEdgeImpl29;
import unnamed.EdgeToEdgeImpl30;
import unnamed.EdgeToEdgeImpl35;
import unnamed.SystemBarStyle;
import unnamed.DarkDetector;
import unnamed.DbOperation;
import unnamed.ComponentActivity;
import unnamed.ActivityResultLauncher;
import unnamed.ExoPlayerImpl;
import unnamed.Lifecycle;
import unnamed.LazyStore;
import unnamed.LifecycleScope;
import unnamed.ThreadPools;
import unnamed.PlayerListener;
import unnamed.DismissListener;
import unnamed.VideoDialogCoroutine;
import unnamed.AppSettings;
import unnamed.PlayerView;
import unnamed.Allocator;
import unnamed.LoadControl;

public final class MainActivity extends ComponentActivity {
    public static final int idleState;

    static {
        idleState = 0;
    }

    /**
     * All three launchers are registered in the constructor, as registerForActivityResult requires
     * registration before the activity is started; export and import share FileIoCallback and are
     * told apart by the byte 0 or 1.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher exportLauncher;
    public final ActivityResultLauncher importLauncher;
    public LegendItem activityState;
    public ActivityHandle callbackHolder;

    public MainActivity() {
        ComposeUiHelpers permissionCallback = new ComposeUiHelpers((byte) 2);
        this.notificationPermissionLauncher = registerForActivityResult(new Unreachable((byte) 24), permissionCallback);
        ComposeUiHelpers exportCallback = new ComposeUiHelpers((byte) 0);
        this.exportLauncher = registerForActivityResult(new FileIoCallback(this, (byte) 0), exportCallback);
        ComposeUiHelpers importCallback = new ComposeUiHelpers((byte) 1);
        this.importLauncher = registerForActivityResult(new FileIoCallback(this, (byte) 1), importCallback);
    }

    /**
     * Builds a fresh player on each call and shows it in a dialog that sizes itself to the video.
     * It then starts VideoDialogCoroutine in the activity's lifecycle scope with the given
     * DbOperation, the dialog and the player.
     */
    public final void showVideoPlayer(DbOperation videoUrl) {
        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        // The five checks repeat the durations passed to LoadControl a few lines below, each
        // paired with a second value and both named: 500 and 1000 with 0, 2000 with 500 and with
        // 1000, and 30000 with 2000. Any duration changed below needs the matching change here.
        LoadControl.validateBuffer(500, 0, "bufferForPlaybackMs", "0");
        LoadControl.validateBuffer(1000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        LoadControl.validateBuffer(2000, 500, "minBufferMs", "bufferForPlaybackMs");
        LoadControl.validateBuffer(2000, 1000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        LoadControl.validateBuffer(30_000, 2000, "maxBufferMs", "minBufferMs");
        LoadControl loadControl = new LoadControl(new Allocator((byte) 0), 2000, 30_000, 500, 1000);
        // Each change to the builder is guarded while built is still false; setting built
        // afterwards leaves the builder consumed by this one player.
        Assertions.check(!playerBuilder.built);
        playerBuilder.loadControlFactory = new LoadControlFactory(loadControl, (byte) 2);
        Assertions.check(!playerBuilder.built);
        playerBuilder.built = true;
        ExoPlayerImpl player = new ExoPlayerImpl(playerBuilder);
        PlayerView playerView = new PlayerView(this);
        playerView.setPlayer(player);
        playerView.setShowBuffering(1);
        playerView.setBackgroundColor(-16777216);
        // Loading overlay with a progress spinner and a label, added to the frame after the player
        // so that it draws above it.
        LinearLayout loading = new LinearLayout(this);
        loading.setOrientation(1);
        loading.setGravity(17);
        loading.addView(new ProgressBar(loading.getContext()));
        TextView text = new TextView(loading.getContext());
        text.setText("Loading video\u2026");
        text.setTextColor(-1);
        text.setPadding(0, 24, 0, 0);
        loading.addView(text);
        FrameLayout frame = new FrameLayout(this);
        frame.setBackgroundColor(-16777216);
        frame.addView(playerView, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(loading, new FrameLayout.LayoutParams(-2, -2, 17));
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(frame);
        dialog.setCanceledOnTouchOutside(true);
        // This is 92% of the screen width, truncated: a 1080-pixel-wide display gives 993.
        int dialogWidthPx = (int) ((double) getResources().getDisplayMetrics().widthPixels * 0.92D);
        // Starts at 16:9. The same AspectRatio and FocusState objects go to the fullscreen
        // callback and the player listener, so a value either one stores is what sizeDialogToVideo
        // later reads.
        AspectRatio aspectRatio = new AspectRatio();
        aspectRatio.ratio = 16f / 9f;
        FocusState isTwoPane = new FocusState();
        playerView.setFullscreenButtonClickListener(new DialogCallback(isTwoPane, dialog, dialogWidthPx, aspectRatio));
        PlayerListener listener = new PlayerListener(aspectRatio, isTwoPane, dialog, dialogWidthPx, loading, this);
        player.listeners.add(listener);
        Lifecycle holder = this.lifecycle;
        LazyStore store = holder.store;
        LifecycleScope scope;
        // Creates the shared scope once; retries if another thread published one first.
        findScope:
        while (true) {
            scope = (LifecycleScope) ((AtomicReference) store.value).get();
            if (scope != null) {
                break;
            }
            ScopeJob parentJob = new ScopeJob(TimeZones.newScopeJob());
            ScopeContext context = Assertions.createScope(parentJob, ThreadPools.main.immediate);
            scope = new LifecycleScope(holder, context);
            AtomicReference scopeRef = (AtomicReference) store.value;
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    // Only the thread whose compareAndSet wins launches the registration
                    // coroutine, so it runs once per scope. A losing thread sees a non-null value,
                    // leaves the inner loop, and picks up the winner's scope on the next pass.
                    CoroutineBuilders.launch(scope, ThreadPools.main.immediate, null, new ScopeRegistration(scope, null, (byte) 3), 2);
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }
        // The dismiss listener receives this job and the player, and it is attached before show()
        // so it is in place for any dismissal of the dialog.
        LaunchedJob job = CoroutineBuilders.launch(scope, null, null, new VideoDialogCoroutine(videoUrl, this, dialog, player, null), 3);
        dialog.setOnDismissListener(new DismissListener(job, player));
        dialog.show();
        // Sized once the dialog is shown, using whatever ratio is current at that moment.
        sizeDialogToVideo(dialog, dialogWidthPx, aspectRatio);
    }

    /**
     * Height is the width divided by the ratio, truncated: 993 at 16/9 gives 558. When the dialog
     * has no window, nothing is resized.
     */
    public static final void sizeDialogToVideo(Dialog videoDialog, int dialogWidthPx, AspectRatio videoAspectRatio) {
        Window window = videoDialog.getWindow();
        if (window != null) {
            window.setLayout(dialogWidthPx, (int) (dialogWidthPx / videoAspectRatio.ratio));
        }
    }

    /**
     * Writes csvContent to exports/fileName under the cache directory, then shares it as a content
     * URI built by hand from the FileProvider configuration for the package name plus ".files".
     */
    public final void exportAndShareCsv(String fileName, String csvContent) {
        File exportDir = new File(getCacheDir(), "exports");
        exportDir.mkdirs();
        File fileToShare = new File(exportDir, fileName);
        AbstractValueDecoder.writeText(fileToShare, csvContent);
        PathConfig fileProviderPathConfig = FileProvider.getPathStrategy(this, getPackageName() + ".files", 0);
        String canonicalFilePath;
        try {
            // The canonical form resolves ".", ".." and symbolic links before root matching; if it
            // cannot be resolved, the failure is reported and nothing is shared.
            canonicalFilePath = fileToShare.getCanonicalPath();
        } catch (IOException e) {
            ErrorLog.reportFailure(fileToShare, "Failed to resolve canonical path for ");
            return;
        }
        Map.Entry longestAncestor = null;
        int longestAncestorPathLength = 0;
        // Picks the root whose path, with any trailing slash removed and "/" appended, prefixes
        // the file's path; the added "/" stops /a/cache from matching /a/cache2/x. Among several
        // matches the longest path wins, and on equal lengths the first one iterated is kept.
        for (Map.Entry ancestor : (Set<Map.Entry>) fileProviderPathConfig.roots.entrySet()) {
            File file = (File) ancestor.getValue();
            String ancestorPath = file.getPath();
            boolean isAncestor = FileProvider.removeTrailingSlash(canonicalFilePath)
                    .startsWith(FileProvider.removeTrailingSlash(ancestorPath) + '/');
            if (isAncestor) {
                if ((longestAncestor == null) || (ancestorPath.length() > longestAncestorPathLength)) {
                    longestAncestor = ancestor;
                    longestAncestorPathLength = ancestorPath.length();
                }
            }
        }
        if (longestAncestor != null) {
            String rootName = (String) longestAncestor.getKey();
            File root = (File) longestAncestor.getValue();
            String rootPath = root.getPath();
            String path = canonicalFilePath;
            // Example: a root named r at /d/cache and the file /d/cache/exports/pets.csv give
            // subPath exports/pets.csv and the encoded path r/exports/pets.csv. A root path that
            // already ends in / is cut without skipping an extra character.
            String subPath = rootPath.endsWith("/")
                    ? path.substring(rootPath.length())
                    : path.substring(rootPath.length() + 1);
            String encodedRootName = Uri.encode(rootName);
            // Slashes in the sub-path stay unescaped so its directories remain path segments,
            // while the root name is encoded whole.
            String encodedSubPath = Uri.encode(subPath, "/");
            String encodedUri = encodedRootName + '/' + encodedSubPath;
            Uri.Builder uriBuilder = new Uri.Builder();
            Uri uri = uriBuilder.scheme("content").authority(fileProviderPathConfig.authority).encodedPath(encodedUri).build();
            // Shared as text/csv through a chooser titled Export, with the URI placed in
            // EXTRA_STREAM.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/csv");
            shareIntent.putExtra("android.intent.extra.STREAM", uri);
            shareIntent.addFlags(1);
            startActivity(Intent.createChooser(shareIntent, "Export"));
            return;
        }
        // Reached only when no configured root contains the file, in which case nothing is shared.
        CoroutineErrors.report(Texts.concat("Failed to find configured root that contains ", canonicalFilePath));
    }

    /**
     * Long-duration toast shown on this activity's context.
     */
    public final void showToast(String message) {
        Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
    }

    public final void openUrl(String url) {
        // If no installed app handles the URI, startActivity throws ActivityNotFoundException to
        // the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Two bar styles, each with its own DarkDetector, are handed together with the decor view
        // to the controller.
        DarkDetector detectDark = new DarkDetector((byte) 6);
        SystemBarStyle light = new SystemBarStyle(0, 0, detectDark);
        DarkDetector detectDark2 = new DarkDetector((byte) 6);
        SystemBarStyle dark = new SystemBarStyle(0xe6ffffff, 0x801b1b1b, detectDark2);
        View view = getWindow().getDecorView();
        view.getClass();
        EdgeToEdgeImpl impl;
        {
            // The implementation is picked once per process by SDK level and cached in a static
            // field. SDK 31, for instance, gets EdgeToEdgeImpl30, and later activities reuse it
            // without checking the level again.
            EdgeToEdgeImpl inner = EdgeToEdgeImpl.cachedImpl;
            if (inner == null) {
                if (Build.VERSION.SDK_INT >= 35) {
                    inner = new EdgeToEdgeImpl35();
                } else if (Build.VERSION.SDK_INT >= 30) {
                    inner = new EdgeToEdgeImpl30();
                } else if (Build.VERSION.SDK_INT >= 29) {
                    inner = new EdgeToEdgeImpl29();
                } else if (Build.VERSION.SDK_INT >= 28) {
                    inner = new EdgeToEdgeImpl28();
                } else {
                    inner = new EdgeToEdgeImpl();
                }
                EdgeToEdgeImpl.cachedImpl = inner;
            }
            impl = inner;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, light, dark, this, view);
        ViewGroup parentView = (ViewGroup) view;
        // Adds the hidden helper view unless one is already attached.
        int viewIndex = 0;
        while (true) {
            if (!(viewIndex < parentView.getChildCount())) {
                Context ctx = parentView.getContext();
                EdgeToEdgeView interopView = new EdgeToEdgeView(controller, ctx);
                // The tag marks this view, so a later pass over the same decor view finds it and
                // breaks out before adding a second one.
                interopView.setTag(impl);
                interopView.setVisibility(View.GONE);
                interopView.setWillNotDraw(true);
                parentView.addView(interopView);
                break;
            }
            int index = viewIndex++;
            View existing = parentView.getChildAt(index);
            if (existing == null) {
                throw new IndexOutOfBoundsException();
            }
            if (existing.getTag() instanceof EdgeToEdgeImpl) break;
        }
        // Runs once the helper view is attached, and before impl.apply styles the window.
        controller.run();
        Window window2 = getWindow();
        window2.getClass();
        impl.apply(window2);
        // Asked on every onCreate at API 33 and up, including after recreation; earlier versions
        // request nothing.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }

        ActivityContent content = new ActivityContent(this, (byte) 3);
        RememberedLambda composableLambda = new RememberedLambda(1168791115, true, content);
        ViewGroup.LayoutParams viewParams = ComposeDefaults.LAYOUT_PARAMS;
        ViewGroup container = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View child = container.getChildAt(0);
        ComposeHostView composeView;
        // An existing composable host found as the content's first child is reused and given the
        // new content, rather than the view tree being replaced.
        if (child instanceof ComposeHostView) {
            composeView = (ComposeHostView) child;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
        } else {
            ComposeHostView view2 = new ComposeHostView(this);
            view2.setParentCompositionContext(null);
            view2.setContent(composableLambda);
            View rootView = getWindow().getDecorView();
            // Each owner tag is set on the decor view only where no owner is found, and before
            // setContentView attaches the new host, so any owner already present is kept.
            if (RobotInsights.findViewTreeOwner(rootView) == null) {
                rootView.setTag(2131230890, (Object) this);
            }
            if (ViewTreeOwners.findSavedStateRegistryOwner(rootView) == null) {
                rootView.setTag(2131230894, (Object) this);
            }
            if (ViewTreeOwners.findViewModelStoreOwner(rootView) == null) {
                rootView.setTag(2131230893, (Object) this);
            }
            setContentView(view2, ComposeDefaults.LAYOUT_PARAMS);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Polls again only when connected and lastUpdated is more than 60,000 behind now(): a gap
        // of 75,000 launches polling, while a gap of 30,000 does not.
        if (AppSettings.isConnected()
                && StringFormatter.now() - ((DeviceStatus) AppSettings.state.getValue()).lastUpdated > 60_000) {
            AppSettings.launchPolling();
        }
        int i = LiveService.idleState;
        // The service start is requested on every resume, whatever the polling check decided.
        ServiceStarter.start(this);
    }
}
