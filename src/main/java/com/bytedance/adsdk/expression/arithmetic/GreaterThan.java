/*
 * Decides whether a left value is strictly greater than a boxed number, returning a boxed Boolean
 * or null. The public greaterThan accepts an Object so that a numeric String on the left can be
 * parsed and compared. Other left values dispatch by runtime type to a private overload, which
 * dispatches again on the right operand and compares under Java's numeric promotion. Unsupported
 * types are logged and yield null rather than false, so a null result means the comparison could
 * not be made, not that it failed.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

/**
 * 大于
 */
public class GreaterThan {
    /**
     * Every right operand is promoted to double, so a left 2.5 against Integer 2 yields true; any
     * comparison involving NaN yields false.
     */
    private static Object greaterThan(double f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f > n.intValue();
        } else if (n instanceof Long) {
            return f > n.longValue();
        } else if (n instanceof Float) {
            return f > n.floatValue();
        } else if (n instanceof Double) {
            return f > n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    private static Object greaterThan(float f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f > n.intValue();
        } else if (n instanceof Long) {
            return f > n.longValue();
        } else if (n instanceof Float) {
            return f > n.floatValue();
        } else if (n instanceof Double) {
            return f > n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    /**
     * Int against int compares exactly; against a Float both sides become float, so 3 against 2.9f
     * yields true.
     */
    private static Object greaterThan(int i, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return i > n.intValue();
        } else if (n instanceof Long) {
            return i > n.longValue();
        } else if (n instanceof Float) {
            return i > n.floatValue();
        } else if (n instanceof Double) {
            return i > n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    private static Object greaterThan(long l, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return l > n.intValue();
        } else if (n instanceof Long) {
            return l > n.longValue();
        } else if (n instanceof Float) {
            return l > n.floatValue();
        } else if (n instanceof Double) {
            return l > n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    /**
     * Short and Byte on the left take the int path.
     */
    public static Object greaterThan(Object o, Number n) {
        if (o instanceof Integer
                || o instanceof Short
                || o instanceof Byte) {
            return greaterThan(((Number) o).intValue(), n);
        } else if (o instanceof Long) {
            return greaterThan(((Long) o).longValue(), n);
        } else if (o instanceof Float) {
            return greaterThan(((Float) o).floatValue(), n);
        } else if (o instanceof Double) {
            return greaterThan(((Double) o).doubleValue(), n);
        }else if (o instanceof String){
            try {
                double parseDouble = Double.parseDouble((String) o);
                return greaterThan(parseDouble, n);
            }catch (NumberFormatException e){
                LogUtil.log(o.getClass().getName() + "This type of addition operation is not supported");
                return null;
            }
        }
        LogUtil.log(o.getClass().getName() + "This type of addition operation is not supported");
        return null;
    }
}
