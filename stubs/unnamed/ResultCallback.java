package unnamed;

/** Stands in for androidx.activity.result.ActivityResultCallback. */
public interface ResultCallback {
    void onActivityResult(Object result);
}
