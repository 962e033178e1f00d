package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for androidx.activity.result.ActivityResult: a result code and data that arrived while
 * nobody was listening, kept in the registry's saved state until a listener starts.
 */
public final class PendingActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;

    public PendingActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(resultCode);
        out.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(out, flags);
        }
    }

    public static final Creator<PendingActivityResult> CREATOR = new Creator<PendingActivityResult>() {
        @Override
        public PendingActivityResult createFromParcel(Parcel in) {
            int resultCode = in.readInt();
            Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
            return new PendingActivityResult(resultCode, data);
        }

        @Override
        public PendingActivityResult[] newArray(int size) {
            return new PendingActivityResult[size];
        }
    };

    @Override
    public String toString() {
        // The result code prints here as a bare number, whereas androidx's ActivityResult prints
        // RESULT_OK or RESULT_CANCELED for -1 and 0.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + '}';
    }
}
