/*
 * Tests two boxed numbers for numeric equality by widening both to a common primitive type, as
 * Java's == does for mixed primitives. The public equal dispatches on the left operand's runtime
 * type to a private overload, which then dispatches on the right operand. Unlike the other
 * arithmetic helpers it never returns null: an unsupported type on either side is logged and
 * counts as not equal.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

/**
 * 等于判定
 */
public class Equal {


    /**
     * Comparison is by value, not by boxed type, so Integer 1 and Double 1.0 are equal; a NaN on
     * either side always compares unequal, even to another NaN.
     */
    private static boolean equal(double f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f == n.intValue();
        } else if (n instanceof Long) {
            return f == n.longValue();
        } else if (n instanceof Float) {
            return f == n.floatValue();
        } else if (n instanceof Double) {
            return f == n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return false;
    }

    private static boolean equal(float f, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return f == n.intValue();
        } else if (n instanceof Long) {
            return f == n.longValue();
        } else if (n instanceof Float) {
            return f == n.floatValue();
        } else if (n instanceof Double) {
            return f == n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return false;
    }

    private static boolean equal(int i, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return i == n.intValue();
        } else if (n instanceof Long) {
            return i == n.longValue();
        } else if (n instanceof Float) {
            return i == n.floatValue();
        } else if (n instanceof Double) {
            return i == n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return false;
    }

    /**
     * A Float right operand makes both sides float, so a long beyond float precision can round to
     * the same value: 16777217L compares equal to 16777216f.
     */
    private static boolean equal(long l, Number n) {
        if (n instanceof Integer
                || n instanceof Short
                || n instanceof Byte) {
            return l == n.intValue();
        } else if (n instanceof Long) {
            return l == n.longValue();
        } else if (n instanceof Float) {
            return l == n.floatValue();
        } else if (n instanceof Double) {
            return l == n.doubleValue();
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n));
        return false;
    }

    /**
     * Short and Byte operands are widened to int first, so Byte 5 equals Long 5.
     */
    public static boolean equal(Number n0, Number n1) {
        if (n0 instanceof Integer
                || n0 instanceof Short
                || n0 instanceof Byte) {
            return equal(n0.intValue(), n1);
        } else if (n0 instanceof Long) {
            return equal(n0.longValue(), n1);
        } else if (n0 instanceof Float) {
            return equal(n0.floatValue(), n1);
        } else if (n0 instanceof Double) {
            return equal(n0.doubleValue(), n1);
        }
        LogUtil.log(StringUtil.concat("This type of addition operation is not supported", n0));
        return false;
    }
}
