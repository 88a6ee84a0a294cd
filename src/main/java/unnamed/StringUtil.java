package unnamed;

/**
 * Joins the string forms of its arguments, in order.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
