package unnamed;

/**
 * Forwards every gu0 call to delegate. The exceptions are line lookups, which index into
 * layoutLines.d, and getLayout, which returns layoutLines.
 */
public final class TextLayoutWrapper implements gu0 {
    public final gu0 delegate;
    public final ew3 layoutLines;

    public TextLayoutWrapper(gu0 textLayout, ew3 layoutLines) {
        this.delegate = textLayout;
        this.layoutLines = layoutLines;
    }

    @Override // unnamed.gu0
    public final void a(boolean value) {
        this.delegate.a(value);
    }

    @Override // unnamed.gu0
    public final lz0 lineAt(int lineIndex) {
        // The delegate's d maps the index, and the result must fall within layoutLines.d or the
        // array access throws.
        int startLineIndex = this.delegate.d(lineIndex);
        return layoutLines.d[startLineIndex];
    }

    @Override // unnamed.gu0
    public final void c() {
        this.delegate.c();
    }

    @Override // unnamed.gu0
    public final int d(int lineIndex) {
        return this.delegate.d(lineIndex);
    }

    @Override // unnamed.gu0
    public final void e() {
        this.delegate.e();
    }

    @Override
    public final boolean equals(final Object other) {
        // Equal only when both the delegates and the layoutLines match.
        return this.isDelegateEqual(other) &&
                other instanceof TextLayoutWrapper &&
                this.layoutLines.equals(((TextLayoutWrapper)other).layoutLines);
    }

    @Override // unnamed.gu0
    public final int f() {
        return this.delegate.f();
    }

    @Override // unnamed.gu0
    public final ew3 getLayout() {
        return layoutLines;
    }

    @Override // unnamed.gu0
    public final lz0 getCurrentLine() {
        // delegate.f() is used directly as the index into layoutLines.d.
        int textPosition = this.delegate.f();
        return layoutLines.d[textPosition];
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals. For example, delegate hash 2 and layout hash 5
        // give 31*2+5 = 67.
        return 31 * this.delegate.hashCode() + layoutLines.hashCode();
    }

    @Override // unnamed.gu0
    public final void i(float f) {
        this.delegate.i(f);
    }

    @Override // unnamed.gu0
    public final void j() {
        this.delegate.j();
    }

    @Override // unnamed.gu0
    public final void k() {
        this.delegate.k();
    }

    @Override // unnamed.gu0
    public final int l(int n) {
        return this.delegate.l(n);
    }

    @Override // unnamed.gu0
    public final int length() {
        return this.delegate.length();
    }

    public final boolean isDelegateEqual(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutWrapper)) {
            return false;
        }
        return this.delegate.equals(((TextLayoutWrapper)other).delegate);
    }
}
