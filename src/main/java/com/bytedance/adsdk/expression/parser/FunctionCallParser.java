/*
 * Handles a closing parenthesis by folding every node pushed since the matching opening point into
 * one node. Nodes are popped until a left parenthesis or an incomplete function-call token is met.
 * A plain group becomes one built expression, while a function call gets its comma-separated
 * arguments built and is marked complete. Any other character goes to the parent matcher.
 */
package com.bytedance.adsdk.expression.parser;

import com.bytedance.adsdk.expression.core.node.ExprNode;
import com.bytedance.adsdk.expression.core.node.token.FunctionToken;
import com.bytedance.adsdk.expression.core.parser.TokenMatcher;
import com.bytedance.adsdk.expression.core.type.TokenKind;
import com.bytedance.adsdk.expression.core.type.TokenType;
import com.bytedance.adsdk.ez.expr.build.ExpressionBuilder;

import java.util.Deque;
import java.util.LinkedList;

import unnamed.LogUtil;

public class FunctionCallParser extends GreaterTokenRule {


    @Override
    public int parse(String prefix, int cursor, Deque<ExprNode> nodes, TokenMatcher parent){
        char c = charAt(cursor, prefix);

        if(')' != c ){
            return parent.parse(prefix, cursor, nodes);
        }

        // collect tokens back to the matching '(' or the still open function call
        LinkedList<ExprNode> list = new LinkedList<ExprNode>();
        ExprNode popNode = null;
        while (true) {
            // Nodes are pushed to the front, so pollFirst takes the most recent one and addFirst
            // restores source order; the stopping node itself is removed and not kept.
            popNode = nodes.pollFirst();
            if (popNode == null || popNode.getType() == TokenType.LEFT_PAREN ||
                    (
                            (popNode instanceof FunctionToken) &&  (popNode.getType() == TokenKind.METHOD) && !((FunctionToken)popNode).isComplete()
                    )

            ) {
                break;
            }
            list.addFirst(popNode);
        }

        // The stack emptied without reaching an opening point, so the error is logged and 0 is
        // returned instead of an advanced cursor.
        if(popNode == null){
            LogUtil.logError(prefix.substring(0, cursor));
            return 0;
        }



        if(popNode.getType() == TokenKind.METHOD){
            FunctionToken paramToken = (FunctionToken) popNode;

            // split the collected tokens into arguments at each comma
            Deque<ExprNode> children = new LinkedList<ExprNode>();
            LinkedList<ExprNode> param = new LinkedList<ExprNode>();
            // For f(a, b+1) the collected tokens a , b + 1 become two arguments; for f() nothing
            // is collected and the call gets an empty argument array.
            while(!list.isEmpty()){
                ExprNode node = list.pollFirst();
                if(node.getType() == TokenType.COMMA){
                    children.add(ExpressionBuilder.build(param, prefix, cursor));
                    param.clear();
                }else {
                    param.addLast(node);
                }
            }


            if(!param.isEmpty()){
                children.add(ExpressionBuilder.build(param, prefix, cursor));
            }

            paramToken.setArguments(children.toArray(new ExprNode[children.size()]));
            paramToken.setComplete(true);

            nodes.push(paramToken);
            return cursor + 1;
        }

        // For a plain group the left parenthesis is dropped and the enclosed tokens are replaced
        // by one built node; the cursor then moves past the ')'.
        nodes.push(ExpressionBuilder.build(list, prefix, cursor));
        return cursor + 1;
    }
}
