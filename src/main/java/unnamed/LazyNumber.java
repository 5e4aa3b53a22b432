/*
 * Holds a number as text and parses it again on each access; equality and hashing use the text, so
 * "1" and "1.0" are unequal.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;

public final class LazyNumber extends Number {
    public final String text;

    public LazyNumber(String text) {
        this.text = text;
    }

    private void readObject(ObjectInputStream objectInputStream)
            throws InvalidObjectException {
        // Direct deserialization is rejected, since writeReplace serializes a BigDecimal instead.
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() {
        return new BigDecimal(text);
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
        }
        try {
            // Narrowing keeps the low 32 bits, so "4294967297" gives 1.
            return (int)Long.parseLong(text);
        } catch (NumberFormatException e) {
        }
        // Text with a fraction such as "1.5" ends up here and gives 1; text that is not numeric
        // throws NumberFormatException.
        return new BigDecimal(text).intValue();
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
        }
        return new BigDecimal(text).longValue();
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(text);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(text);
    }

    @Override
    public String toString() {
        return text;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LazyNumber) {
            LazyNumber that = (LazyNumber) o;
            return this.text == that.text || this.text.equals(that.text);
        }
        return false;
    }
}
