/*
 * Computes a - b on two boxed numbers and picks the result type by Java's binary numeric
 * promotion. The public subtract sends a, by its runtime type, to a primitive overload, which then
 * branches on b's type. Byte and Short count as int, so Byte 5 minus Short 2 gives Integer 3. Any
 * other Number type, or null, is logged and gives null.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

public class Subtract {

    /**
     * Always produces a Double, so 5.0 minus Integer 2 gives 3.0.
     */
    private static Object subtract(double a, Number b) {
        Object object;
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            object = a - b.intValue();
        } else if (b instanceof Long) {
            object = a - b.longValue();
        } else if (b instanceof Float) {
            object = a - b.floatValue();
        } else if (b instanceof Double) {
            object = a - b.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", b));
            return null;
        }
        return object;
    }

    /**
     * The result stays Float unless b is a Double, so 2.5f minus Long 1 gives Float 1.5.
     */
    private static Object subtract(float a, Number b) {
        Object object;
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            object = a - b.intValue();
        } else if (b instanceof Long) {
            object = a - b.longValue();
        } else if (b instanceof Float) {
            object = a - b.floatValue();
        } else if (b instanceof Double) {
            object = a - b.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", b));
            return null;
        }
        return object;
    }

    /**
     * int minus int wraps on overflow, so Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE; a
     * Long b makes the result a Long.
     */
    private static Object subtract(int a, Number b) {
        Object object;
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            object = a - b.intValue();
        } else if (b instanceof Long) {
            object = a - b.longValue();
        } else if (b instanceof Float) {
            object = a - b.floatValue();
        } else if (b instanceof Double) {
            object = a - b.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", b));
            return null;
        }
        return object;
    }

    /**
     * A long minus any integral type stays Long and wraps at the long range; a Float or Double b
     * converts the long to floating point.
     */
    private static Object subtract(long a, Number b) {
        Object object;
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            object = a - b.intValue();
        } else if (b instanceof Long) {
            object = a - b.longValue();
        } else if (b instanceof Float) {
            object = a - b.floatValue();
        } else if (b instanceof Double) {
            object = a - b.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", b));
            return null;
        }
        return object;
    }

    /**
     * 根据类型计算 a - b
     * @param a 被减数
     * @param b 减数
     * @return 计算结果，不支持的类型返回 null
     */
    public static Object subtract(Number a, Number b) {
        Object object;
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            object = subtract(a.intValue(), b);
        } else if (a instanceof Long) {
            object = subtract(a.longValue(), b);
        } else if (a instanceof Float) {
            object = subtract(a.floatValue(), b);
        } else if (a instanceof Double) {
            object = subtract(a.doubleValue(), b);
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", a));
            return null;
        }
        return object;
    }

}
