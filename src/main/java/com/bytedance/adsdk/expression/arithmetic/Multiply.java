/*
 * Multiplies two boxed numbers with Java's numeric promotion, so the product type follows the
 * wider of the two operand types. The public multiply dispatches on the left operand's runtime
 * type, and the chosen private overload dispatches on the right one, boxing the result as Integer,
 * Long, Float or Double. An unsupported type on either side is logged and yields null.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

/**
 * 乘法
 */
public class Multiply {
    /**
     * Every right operand is promoted to double, so 1.5 times Integer 2 yields Double 3.0.
     */
    private static Object multiply(double f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f * n.intValue();
        } else if (n instanceof Long) {
            return f * n.longValue();
        } else if (n instanceof Float) {
            return f * n.floatValue();
        } else if (n instanceof Double) {
            return f * n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    private static Object multiply(float f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f * n.intValue();
        } else if (n instanceof Long) {
            return f * n.longValue();
        } else if (n instanceof Float) {
            return f * n.floatValue();
        } else if (n instanceof Double) {
            return f * n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    /**
     * Int times int stays an int and wraps on overflow without error: 65536 * 65536 yields Integer
     * 0, whereas 65536 * 65536L yields Long 4294967296.
     */
    private static Object multiply(int i, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return i * n.intValue();
        } else if (n instanceof Long) {
            return i * n.longValue();
        } else if (n instanceof Float) {
            return i * n.floatValue();
        } else if (n instanceof Double) {
            return i * n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    /**
     * Long products also wrap silently past Long.MAX_VALUE; multiplying by a Float or Double
     * switches to floating point and returns a Float or Double.
     */
    private static Object multiply(long l, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return l * n.intValue();
        } else if (n instanceof Long) {
            return l * n.longValue();
        } else if (n instanceof Float) {
            return l * n.floatValue();
        } else if (n instanceof Double) {
            return l * n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }


    /**
     * Short and Byte on the left are widened to int, so their products with ints can wrap as
     * described above.
     */
    public static Object multiply(Number n0, Number n1) {
        if (n0 instanceof Integer
                || n0 instanceof Short
                || n0 instanceof Byte) {
            return multiply(n0.intValue(), n1);
        } else if (n0 instanceof Long) {
            return multiply(n0.longValue(), n1);
        } else if (n0 instanceof Float) {
            return multiply(n0.floatValue(), n1);
        } else if (n0 instanceof Double) {
            return multiply(n0.doubleValue(), n1);
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n0));
        return null;
    }
}
