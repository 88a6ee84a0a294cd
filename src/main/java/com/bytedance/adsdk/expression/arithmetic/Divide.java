/*
 * Divides two boxed numbers using Java's own numeric promotion for whichever pair of primitive
 * types they hold. The public divide picks an overload from the left operand's runtime type, and
 * that overload then checks the right operand the same way, so the result is boxed as Integer,
 * Long, Float or Double. An operand of any type other than Integer, Short, Byte, Long, Float or
 * Double, including a null right operand, is logged and yields null.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

/**
 * 除法
 */
public class Divide {
    /**
     * Any divisor type is promoted to double here, so the result is always a boxed Double, and
     * dividing by zero gives Infinity or NaN rather than an exception.
     */
    private static Object divide(double f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f / n.intValue();
        } else if (n instanceof Long) {
            return f / n.longValue();
        } else if (n instanceof Float) {
            return f / n.floatValue();
        } else if (n instanceof Double) {
            return f / n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    private static Object divide(float f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f / n.intValue();
        } else if (n instanceof Long) {
            return f / n.longValue();
        } else if (n instanceof Float) {
            return f / n.floatValue();
        } else if (n instanceof Double) {
            return f / n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    /**
     * Integer divisors keep integer division, which truncates toward zero: 7 / 2 yields Integer 3
     * and -7 / 2 yields -3, while 7 / 2.0f yields Float 3.5. An int or long zero divisor throws
     * ArithmeticException.
     */
    private static Object divide(int i, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return i / n.intValue();
        } else if (n instanceof Long) {
            return i / n.longValue();
        } else if (n instanceof Float) {
            return i / n.floatValue();
        } else if (n instanceof Double) {
            return i / n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    private static Object divide(long l, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return l / n.intValue();
        } else if (n instanceof Long) {
            return l / n.longValue();
        } else if (n instanceof Float) {
            return l / n.floatValue();
        } else if (n instanceof Double) {
            return l / n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return null;
    }

    /**
     * Short and Byte are widened to int, so Short 9 divided by Byte 2 takes the int path and
     * returns Integer 4.
     */
    public static Object divide(Number n0, Number n1) {
        if (n0 instanceof Integer
                || n0 instanceof Short
                || n0 instanceof Byte) {
            return divide(n0.intValue(), n1);
        } else if (n0 instanceof Long) {
            return divide(n0.longValue(), n1);
        } else if (n0 instanceof Float) {
            return divide(n0.floatValue(), n1);
        } else if (n0 instanceof Double) {
            return divide(n0.doubleValue(), n1);
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n0));
        return null;
    }
}
