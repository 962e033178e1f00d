/*
 * Builds a 4 by 4 float matrix from an Android Matrix. setFrom reads its nine values, clears the
 * target and writes each value into its column-major cell.
 */
package unnamed;

import android.graphics.Matrix;

/** Copies an android.graphics.Matrix (3 by 3) into a Compose 4 by 4 matrix (column-major float[16]). */
public final class MatrixConverter {
    private MatrixConverter() {
    }

    public static void setFrom(Matrix matrix, float[] target) {
        float[] v = new float[9];
        matrix.getValues(v);
        // Clearing first zeroes every cell not written below. target must hold at least 16 floats.
        java.util.Arrays.fill(target, 0f);
        target[0] = v[Matrix.MSCALE_X];
        target[4] = v[Matrix.MSKEW_X];
        target[12] = v[Matrix.MTRANS_X];
        target[1] = v[Matrix.MSKEW_Y];
        target[5] = v[Matrix.MSCALE_Y];
        target[13] = v[Matrix.MTRANS_Y];
        target[3] = v[Matrix.MPERSP_0];
        target[7] = v[Matrix.MPERSP_1];
        target[15] = v[Matrix.MPERSP_2];
        // Leaves z unchanged by the transform.
        target[10] = 1f;
    }
}
