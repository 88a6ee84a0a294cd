/*
 * Recognises an operator at the current position and pushes an operator token, trying a
 * two-character match before a single character so that a listed pair is never split; other
 * characters go to the parent matcher.
 */
package com.bytedance.adsdk.expression.parser;

import com.bytedance.adsdk.expression.core.node.ExprNode;
import com.bytedance.adsdk.expression.core.node.token.OperatorToken;
import com.bytedance.adsdk.expression.core.parser.TokenMatcher;
import com.bytedance.adsdk.expression.core.type.OperatorTable;
import com.bytedance.adsdk.ez.expr.build.CharTests;

import java.util.Deque;

import unnamed.StringBuilderUtil;

public class OperatorParser extends GreaterTokenRule {

    @Override
    public int parse(String prefix, int index, Deque<ExprNode> nodes, TokenMatcher parent) {
        if (!CharTests.isOperatorChar(charAt(index, prefix))) {
            return parent.parse(prefix, index, nodes);
        }

        // two-character operators take precedence over single-character ones
        char twoChars[] = {charAt(index, prefix), charAt(index + 1, prefix)};
        String twoCharOperator = new String(twoChars);
        // A pair found in the table yields one token and advances the index by 2, so its second
        // character is never parsed on its own.
        if (OperatorTable.lookup(twoCharOperator) != null) {
            OperatorTable operator = OperatorTable.lookup(twoCharOperator);
            nodes.push(new OperatorToken(operator));
            return index + 2;
        }
        String oneCharOperator = String.valueOf(charAt(index, prefix));
        if (OperatorTable.lookup(oneCharOperator) != null) {
            OperatorTable operator = OperatorTable.lookup(oneCharOperator);
            nodes.push(new OperatorToken(operator));
            return index + 1;
        }
        // A character that passes the operator-character test but matches no table entry throws
        // instead of returning, with the text read so far in the message.
        throw new IllegalArgumentException(StringBuilderUtil.newBuilder("Unrecognized:", oneCharOperator, "examine:").append(prefix.substring(0, index)).toString());
    }

}
