/*
 * Holds a 3x3 float matrix in row-major order, with indices 0 to 2 forming the first row. It
 * supports copying, in-place multiplication, printing, and inverting a matrix made only of scale
 * and translation. getValues always hands out a fresh array, so multiply and inverseMatrix work on
 * copies while they overwrite this matrix or build a new one. A static string decoder sits
 * alongside and does not touch the matrix data.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.edit;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DisplayFavoriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentDeleteEvent;

public final class Matrix3 {

    /**
     * The no-argument constructor leaves every entry zero, not the identity.
     */
    private float[] data = new float[9];

    public Matrix3() {
    }

    public Matrix3(float[] values) {
        this();
        this.setValues(values);
    }

    public void println() {
        String prefix = DocumentDeleteEvent.decodeString((Object) "");

        System.out.println(prefix + this.data[0] + DisplayFavoriteEvent.decodeString(
                (Object) "") + this.data[1] + DocumentDeleteEvent.decodeString(
                (Object) "") + this.data[2]);
        prefix = DisplayFavoriteEvent.decodeString((Object) "");
        System.out.println(prefix + this.data[3] + DocumentDeleteEvent.decodeString(
                (Object) "") + this.data[4] + DisplayFavoriteEvent.decodeString(
                (Object) "") + this.data[5]);
        prefix = DocumentDeleteEvent.decodeString((Object) "");
        System.out.println(prefix + this.data[6] + DisplayFavoriteEvent.decodeString(
                (Object) "") + this.data[7] + DocumentDeleteEvent.decodeString(
                (Object) "") + this.data[8]);
    }

    public Matrix3 inverseMatrix() {
        Matrix3 inversed = this.copy();
        float[] value = inversed.getValues();

        // Inverts a matrix that holds only scale and translation
        float ga = 1.0f / value[0];
        float ia = 1.0f / value[4];

        value[0] = ga;
        value[1] = 0;
        // Example: an x scale of 2 and x translation of 10 give 0.5 and -5, since x = 0.5·x' - 5
        // undoes x' = 2·x + 10. A zero scale yields infinity or NaN rather than an exception.
        value[2] = -(this.data[2] / this.data[0]);

        value[3] = 0;
        value[4] = ia;
        value[5] = -(this.data[5] / this.data[4]);

        value[6] = 0;
        value[7] = 0;
        value[8] = 1;
        return new Matrix3(value);
    }

    /**
     * Copies values.length entries starting at index 0. Fewer than nine leaves the remaining
     * entries unchanged, and more than nine throws ArrayIndexOutOfBoundsException.
     */
    public void setValues(float[] values) {
        int l = values.length;
        for (int i = 0; i < l; i++) {
            this.data[i] = values[i];
        }
    }

    /**
     * Replaces this matrix with this × o, with this on the left. Both operands are read from
     * copies, so m.multiply(m) squares m correctly even though data is overwritten entry by entry.
     */
    public void multiply(Matrix3 o) {
        Matrix3 matrixObject1 = this.copy();
        float[] left = matrixObject1.getValues();

        Matrix3 matrixObject2 = o.copy();
        float[] right = matrixObject2.getValues();

        this.data[0] = left[0] * right[0] + left[1] * right[3] + left[2] * right[6];
        this.data[1] = left[0] * right[1] + left[1] * right[4] + left[2] * right[7];
        this.data[2] = left[0] * right[2] + left[1] * right[5] + left[2] * right[8];

        this.data[3] = left[3] * right[0] + left[4] * right[3] + left[5] * right[6];
        this.data[4] = left[3] * right[1] + left[4] * right[4] + left[5] * right[7];
        this.data[5] = left[3] * right[2] + left[4] * right[5] + left[5] * right[8];

        this.data[6] = left[6] * right[0] + left[7] * right[3] + left[8] * right[6];
        this.data[7] = left[6] * right[1] + left[7] * right[4] + left[8] * right[7];
        this.data[8] = left[6] * right[2] + left[7] * right[5] + left[8] * right[8];

    }

    public float[] getValues() {
        float[] values = new float[9];
        System.arraycopy(this.data, 0, values, 0, 9);
        return values;
    }

    public Matrix3 copy() {
        return new Matrix3(this.getValues());
    }

    public static String decodeString(Object obj) {
        String source = (String) obj;
        int length = source.length();
        char[] arrayCh = new char[length];
        // Starting from the last index means the final character always takes key 78. For length
        // 3, indices 2 and 0 use 78 and index 1 uses 36. An empty string returns empty.
        int index = length - 1;

        // Walks from the end, alternating the two XOR keys per character
        while (index >= 0) {
            char ch = source.charAt(index);
            int next = index - 1;
            arrayCh[index] = (char) (ch ^ 78);
            if (next < 0) {
                break;
            }

            index = next - 1;
            arrayCh[next] = (char) (source.charAt(next) ^ 36);
        }

        return new String(arrayCh);
    }
}
