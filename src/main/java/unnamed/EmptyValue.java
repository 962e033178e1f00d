package unnamed;

import android.content.Context;

/**
 * Merged default objects, chosen by kind: noTransformation (kind 0) shows a text field's text as it
 * is (VisualTransformation.None); kind 27 is the default open-helper factory of a Room database
 * (androidx.sqlite's FrameworkSQLiteOpenHelperFactory), making a SupportOpenHelper. marker is a
 * value that equals nothing else.
 */
public final class EmptyValue implements TextTransform, OpenHelperFactory {
    public static final EmptyValue noTransformation = new EmptyValue((byte) 0);
    public static final Object marker = new Object();

    public final byte kind;

    public EmptyValue(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence text) {
        return text;
    }

    @Override
    public DatabaseOpenHelper create(Context context, String name, OpenHelperCallback callback) {
        return new SupportOpenHelper(context, name, callback, false, false);
    }
}
