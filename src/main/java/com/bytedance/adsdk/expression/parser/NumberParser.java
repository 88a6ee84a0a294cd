/*
 * Reads a numeric literal, optionally negative and with at most one decimal point, and pushes it
 * as a number token; input that does not start a number is passed to the parent matcher.
 */
package com.bytedance.adsdk.expression.parser;

import com.bytedance.adsdk.expression.core.node.ExprNode;
import com.bytedance.adsdk.expression.core.node.token.NumberToken;
import com.bytedance.adsdk.expression.core.parser.TokenMatcher;
import com.bytedance.adsdk.expression.core.type.OperatorTable;
import com.bytedance.adsdk.ez.expr.build.CharTests;

import java.util.Deque;

import unnamed.LogUtil;

public class NumberParser extends GreaterTokenRule {

    private boolean startsNumber(String prefix, int cursor, Deque<ExprNode> nodes) {
        char c = charAt(cursor, prefix);
        if ('-' == c) {
            // a '-' only starts a negative number at the beginning or right after an operator
            if(nodes.peek() != null && !OperatorTable.isOperator(nodes.peek().getType())){
                return false;
            }
            // A '-' not followed by a digit, as in -x, is logged and rejected here.
            if (CharTests.isDigit(charAt(cursor + 1, prefix))) {
                return true;
            } else {
                LogUtil.logError("Unrecognized - symbol, not a negative number or operator, problem range:" + prefix.substring(0, cursor));
            }
            return false;
        }
        return CharTests.isDigit(charAt(cursor, prefix));
    }



    @Override
    public int parse(String prefix, int cursor, Deque<ExprNode> nodes, TokenMatcher parent) {
        if (!startsNumber(prefix, cursor, nodes)) {
            return parent.parse(prefix, cursor, nodes);
        }


        int start = cursor;

        if('-' == charAt(cursor, prefix)) {
            cursor++;
        }
        // at most one decimal point is accepted
        boolean seenPoint = false;
        while (true) {
            char c = charAt(cursor, prefix);
            if (CharTests.isDigit(c) || (!seenPoint && c == '.')) {
                cursor++;
                if(c == '.'){
                    seenPoint = true;
                }
            } else {
                // A second '.', as in 1.2.3, logs an error and makes the method return 0; any
                // other non-digit ends the literal, so a trailing point as in 5. stays in the
                // token text.
                if(c != '.') {
                    break;
                }else {
                    LogUtil.logError("Illegal negative number format, problem interval:" + prefix.substring(start, cursor));
                    return 0;
                }
            }
        }

        String number = prefix.substring(start, cursor);

        nodes.push(new NumberToken(number));

        // Returns the index just past the literal, for example 6 after reading -12.5 that starts
        // at index 1.
        return cursor;
    }

}
