// Stands in for emoji2's DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper (kind 18): reads an
// installed package's signatures; SignatureReaderApi28 is its API 28 form.
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureReader {
    public final byte kind;

    public SignatureReader(byte kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
