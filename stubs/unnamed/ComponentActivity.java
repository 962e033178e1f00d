package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

/**
 * Stands in for androidx.activity.ComponentActivity: an Activity with a lifecycle that others
 * observe, a saved-state registry, the activity-result registry (registerForActivityResult) and
 * back dispatch through OnBackPressedDispatcher.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, SavedStateRegistryOwner {
    private static final String ACTIVITY_RESULT_TAG = "android:support:activity-result";

    public final Lifecycle lifecycle = new Lifecycle(this);
    public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
    public final ResultRegistry activityResultRegistry = new ResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            if (ActivityResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(ActivityResultContract.EXTRA_PERMISSIONS);
                requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    };
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
    private int nextLocalRequestCode;

    public ComponentActivity() {
        // The activity-result registry's state is saved with the activity (SavedStateProvider
        // kind 0) and read back in onCreate.
        savedStateRegistry.registerSavedStateProvider(ACTIVITY_RESULT_TAG, new SavedStateProvider(this, (byte) 0));
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    /**
     * Registers a request for a result: launching it starts what contract describes, and the
     * result reaches callback while this activity is started. Call before the activity starts.
     */
    public final ActivityResultLauncher registerForActivityResult(ResultCallback callback, ActivityResultContract contract) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode++, this, contract, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistry.performRestore(savedInstanceState);
        if (savedInstanceState != null) {
            activityResultRegistry.onRestoreInstanceState(savedStateRegistry.consumeRestoredStateForKey(ACTIVITY_RESULT_TAG));
        }
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            onBackPressedDispatcher.addInput(
                    new BackCallbackRegistration(getOnBackInvokedDispatcher(), OnBackInvokedDispatcher.PRIORITY_DEFAULT));
        }
        // Events fire from inside these callbacks, so a subclass that calls super first gets
        // ON_CREATE, ON_START and ON_RESUME before its own code; androidx delivers them after the
        // whole callback returns, and ON_PAUSE, ON_STOP and ON_DESTROY before it starts.
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Unlike androidx, the lifecycle is not first moved back to CREATED before saving.
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }
}
