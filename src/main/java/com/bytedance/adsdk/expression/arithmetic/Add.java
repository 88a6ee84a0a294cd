/*
 * Adds two boxed numbers and keeps Java's own result type. The public add picks a primitive
 * overload from the first operand's runtime type, and that overload picks the arithmetic from the
 * second operand's type. Binary numeric promotion then decides whether the sum comes back as
 * Integer, Long, Float or Double. Byte and Short are widened to int first. Any other Number type
 * on either side, null included, is logged and gives null.
 */
package com.bytedance.adsdk.expression.arithmetic;

import unnamed.LogUtil;
import unnamed.StringUtil;

public class Add {

    /**
     * Every branch promotes to double, so the sum is always a Double; for example 1.5 plus Integer
     * 2 gives 3.5.
     */
    private static Object add(double firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue + secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue + secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue + secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue + secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }


    /**
     * A float plus an int, long or float stays float and boxes to Float; only a Double second
     * operand widens the result to Double, so 1.5f plus Long 2 gives Float 3.5.
     */
    private static Object add(float firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue + secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue + secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue + secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue + secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * An int plus Integer, Short or Byte is int arithmetic and wraps on overflow, so
     * Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE; a Long operand makes the sum a Long, and
     * Float or Double make it floating point.
     */
    private static Object add(int firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue + secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue + secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue + secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue + secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * A long plus any integral type stays long and wraps past Long.MAX_VALUE; a Float or Double
     * operand converts the long to floating point, so very large longs can lose precision.
     */
    private static Object add(long firstValue, Number secondValue) {
        Object object;
        if (secondValue instanceof Integer || secondValue instanceof Short || secondValue instanceof Byte) {
            object = firstValue + secondValue.intValue();
        } else if (secondValue instanceof Long) {
            object = firstValue + secondValue.longValue();
        } else if (secondValue instanceof Float) {
            object = firstValue + secondValue.floatValue();
        } else if (secondValue instanceof Double) {
            object = firstValue + secondValue.doubleValue();
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", secondValue));
            return null;
        }
        return object;
    }

    /**
     * 根据类型计算两个数的和
     * @param firstParam  加数1
     * @param secondParam 加数2
     * @return 计算结果，不支持的类型返回 null
     */
    public static Object add(Number firstParam, Number secondParam) {
        Object sum;
        // Short and Byte take the int path, so Short 3 plus Byte 4 returns Integer 7 rather than a
        // Short.
        if (firstParam instanceof Integer || firstParam instanceof Short || firstParam instanceof Byte) {
            sum = add(firstParam.intValue(), secondParam);
        } else if (firstParam instanceof Long) {
            sum = add(firstParam.longValue(), secondParam);
        } else if (firstParam instanceof Float) {
            sum = add(firstParam.floatValue(), secondParam);
        } else if (firstParam instanceof Double) {
            sum = add(firstParam.doubleValue(), secondParam);
        } else {
            LogUtil.log(StringUtil.concat("This type of addition operation is not supported", firstParam));
            return null;
        }
        return sum;
    }
}
