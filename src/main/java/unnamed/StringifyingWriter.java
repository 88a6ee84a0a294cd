/*
 * Value writer that adds the toString of a non-null value as a parameter, with null as the second
 * argument and its escape flag; a null value adds nothing.
 */
package unnamed;

public final class StringifyingWriter extends ValueWriter {
    public final boolean escapeValues;

    public StringifyingWriter(boolean escapeValues) {
        this.escapeValues = escapeValues;
    }

    @Override
    public final void writeValue(ParameterBuilder writer, Object value) {
        if (value == null) {
            return;
        }

        writer.addParameter(value.toString(), null, escapeValues);
    }
}
